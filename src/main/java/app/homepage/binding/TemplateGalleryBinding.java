/*
 * Holds the gallery template layout's views: a card, a permission prompt area with title,
 * description and action texts, and the gallery RecyclerView. inflate creates the layout
 * unattached, adds it to the parent only when asked, and passes it to bind. bind looks up all six
 * children by id in a fixed order. At the first child not found, it throws a NullPointerException
 * naming that id's resource name. Here cardView is a child found by id, not the top view.
 */
package app.homepage.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.elvalia.homepagelib.LayoutIds;
import com.elvalia.homepagelib.R;

public final class TemplateGalleryBinding {
    /**
     * The top view, cast from the bound view. There is no getRoot accessor, so callers read this
     * field directly.
     */
    public final ConstraintLayout root;
    /**
     * Unlike the item holders, this card is looked up as a descendant, so the root and the card
     * are different views.
     */
    public final CardView cardView;
    public final ConstraintLayout layoutAllowPermission;
    public final RecyclerView recyclerViewGallery;
    public final AppCompatTextView textViewAllowGalleryDescription;
    public final AppCompatTextView textViewAllowGalleryTitle;
    public final AppCompatTextView textViewAllowPermission;

    public TemplateGalleryBinding(ConstraintLayout root, CardView cardView, ConstraintLayout layoutAllowPermission, RecyclerView recyclerViewGallery, AppCompatTextView textViewAllowGalleryDescription, AppCompatTextView textViewAllowGalleryTitle, AppCompatTextView textViewAllowPermission) {
        this.root = root;
        this.cardView = cardView;
        this.layoutAllowPermission = layoutAllowPermission;
        this.recyclerViewGallery = recyclerViewGallery;
        this.textViewAllowGalleryDescription = textViewAllowGalleryDescription;
        this.textViewAllowGalleryTitle = textViewAllowGalleryTitle;
        this.textViewAllowPermission = textViewAllowPermission;
    }

    public static TemplateGalleryBinding bind(View root) {
        // i is updated before each lookup, so the throw names the failing id. For example, if the
        // description text is missing, the card, prompt area and list are found first, and i is
        // R.id.textViewAllowGalleryDescription at the throw.
        int i = R.id.cardView;
        CardView cardView = ViewBindings.findChildViewById(root, i);
        if (cardView != null) {
            i = R.id.layoutAllowPermission;
            ConstraintLayout layoutAllowPermission = ViewBindings.findChildViewById(root, i);
            if (layoutAllowPermission != null) {
                i = R.id.recyclerViewGallery;
                RecyclerView recyclerViewGallery = ViewBindings.findChildViewById(root, i);
                if (recyclerViewGallery != null) {
                    i = R.id.textViewAllowGalleryDescription;
                    AppCompatTextView textViewAllowGalleryDescription = ViewBindings.findChildViewById(root, i);
                    if (textViewAllowGalleryDescription != null) {
                        i = R.id.textViewAllowGalleryTitle;
                        AppCompatTextView textViewAllowGalleryTitle = ViewBindings.findChildViewById(root, i);
                        if (textViewAllowGalleryTitle != null) {
                            i = R.id.textViewAllowPermission;
                            AppCompatTextView textViewAllowPermission = ViewBindings.findChildViewById(root, i);
                            if (textViewAllowPermission != null) {
                                // The root is cast only after all six lookups succeed, so a wrong
                                // top view type fails here with ClassCastException rather than
                                // with the missing-view message.
                                return new TemplateGalleryBinding((ConstraintLayout) root, cardView, layoutAllowPermission, recyclerViewGallery, textViewAllowGalleryDescription, textViewAllowGalleryTitle, textViewAllowPermission);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    public static TemplateGalleryBinding inflate(LayoutInflater layoutInflater, ViewGroup root, boolean attachToRoot) {
        // Inflating against the parent without attaching keeps its layout params. addView then
        // attaches the view once, only when attachToRoot is true.
        View view = layoutInflater.inflate(LayoutIds.widget_home_page_template_gallery, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }
}
