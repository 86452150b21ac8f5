/*
 * Holds typed references to the views of the before/after carousel card. inflate builds the layout
 * without attaching it, adds it to the parent when asked, and hands the root to bind. bind looks
 * up the four children by id in a fixed order and builds the binding only when all of them are
 * found.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.elvalia.homepagelib.R;
import com.elvalia.homepagelib.template.internal.utils.views.beforeafter.BeforeAfterImageView;

/** Binding class of the before/after carousel card. */
public final class CarouselWidgetBeforeAfterItemBinding {
    /**
     * root and card are the same CardView.
     */
    public final CardView root;
    public final CardView card;
    public final BeforeAfterImageView beforeAfter;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView ctaView;

    public CarouselWidgetBeforeAfterItemBinding(
            @NonNull CardView root,
            @NonNull BeforeAfterImageView beforeAfter,
            @NonNull AppCompatTextView titleView,
            @NonNull AppCompatTextView subtitleView,
            @NonNull AppCompatTextView ctaView) {
        this.root = root;
        this.card = root;
        this.beforeAfter = beforeAfter;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.ctaView = ctaView;
    }

    @NonNull
    public CardView getRoot() {
        return root;
    }

    /**
     * Binds; throws NullPointerException naming the first child view that is missing.
     */
    @NonNull
    public static CarouselWidgetBeforeAfterItemBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so when a lookup fails it still holds the id of the
        // missing view, and the message below can name it.
        int id = R.id.imageViewBeforeAfter;
        BeforeAfterImageView beforeAfter = ViewBindings.findChildViewById(rootView, id);
        if (beforeAfter != null) {
            id = R.id.textViewTitle;
            AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView != null) {
                id = R.id.textViewSubtitle;
                AppCompatTextView subtitleView = ViewBindings.findChildViewById(rootView, id);
                if (subtitleView != null) {
                    id = R.id.textViewCta;
                    AppCompatTextView ctaView = ViewBindings.findChildViewById(rootView, id);
                    if (ctaView != null) {
                        // The root is cast, so a layout whose root is not a CardView throws
                        // ClassCastException instead of the missing-view error.
                        return new CarouselWidgetBeforeAfterItemBinding(
                                (CardView) rootView, beforeAfter, titleView, subtitleView, ctaView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static CarouselWidgetBeforeAfterItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent without attaching lets the root's layout params be resolved against the
        // parent while the returned view stays the card itself. The card is added by hand below
        // when attachToParent is set.
        View root = inflater.inflate(R.layout.widget_home_page_template_carousel_item_before_after, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
