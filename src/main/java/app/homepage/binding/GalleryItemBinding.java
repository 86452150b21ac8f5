/*
 * Holds typed references to the gallery-item layout, whose top view is a WidthBasedSquareLayout
 * holding an action image and an item image. inflate creates the layout unattached, adds it to the
 * parent only when asked, and passes it to bind. bind looks up the action image and then the item
 * image, and throws a NullPointerException naming the first id not found.
 */
package app.homepage.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;

import com.elvalia.homepagelib.LayoutIds;
import com.elvalia.homepagelib.R;
import com.elvalia.homepagelib.template.internal.utils.views.WidthBasedSquareLayout;

public final class GalleryItemBinding {
    /**
     * This is the same object as root, because bind casts the top view and passes it for both
     * arguments.
     */
    public final WidthBasedSquareLayout container;
    public final AppCompatImageView imageViewAction;
    public final AppCompatImageView imageViewItem;
    public final WidthBasedSquareLayout root;

    public GalleryItemBinding(WidthBasedSquareLayout root, AppCompatImageView imageViewAction, AppCompatImageView imageViewItem, WidthBasedSquareLayout container) {
        this.root = root;
        this.imageViewAction = imageViewAction;
        this.imageViewItem = imageViewItem;
        this.container = container;
    }

    public WidthBasedSquareLayout getRoot() {
        return this.root;
    }

    public static GalleryItemBinding bind(View root) {
        // The lookups run action first, then item, and i tracks the current one. So when both
        // children are missing, the action image's id is the one reported.
        int i = R.id.imageViewGalleryAction;
        AppCompatImageView imageViewAction = ViewBindings.findChildViewById(root, i);
        if (imageViewAction != null) {
            i = R.id.imageViewGalleryItem;
            AppCompatImageView imageViewItem = ViewBindings.findChildViewById(root, i);
            if (imageViewItem != null) {
                // A top view that is not a WidthBasedSquareLayout fails at this cast with
                // ClassCastException, and only after both children were found.
                return new GalleryItemBinding((WidthBasedSquareLayout) root, imageViewAction, imageViewItem, (WidthBasedSquareLayout) root);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    public static GalleryItemBinding inflate(LayoutInflater layoutInflater, ViewGroup root, boolean attachToRoot) {
        View view = layoutInflater.inflate(LayoutIds.widget_home_page_template_gallery_item, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }
}
