/*
 * Holds typed references to the views of the animated horizontal-item layout. inflate creates that
 * layout without attaching it, adds it to the parent only when asked, and then calls bind. bind
 * looks up each required child by id in a fixed order and stops at the first one it cannot find.
 * In that case it throws a NullPointerException that names the missing id's resource name. The top
 * view is cast to CardView and stored twice, as both root and cardView.
 */
package app.homepage.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.elvalia.homepagelib.LayoutIds;
import com.elvalia.homepagelib.R;
import com.elvalia.homepagelib.template.internal.utils.views.HeightBasedSquareLayout;

public final class AnimatedItemBinding {
    /**
     * This is the same object as root, because bind passes the cast top view for both constructor
     * arguments.
     */
    public final CardView cardView;
    public final AppCompatImageView imageViewAnimatedItem;
    public final HeightBasedSquareLayout layoutAnimatedItem;
    public final ConstraintLayout layoutContent;
    public final AppCompatTextView textViewBadge;
    public final AppCompatTextView textViewItemName;
    public final View viewBottomLabel;
    public final CardView root;

    public AnimatedItemBinding(CardView root, CardView cardView, AppCompatImageView imageViewAnimatedItem, HeightBasedSquareLayout layoutAnimatedItem, ConstraintLayout layoutContent, AppCompatTextView textViewBadge, AppCompatTextView textViewItemName, View viewBottomLabel) {
        this.root = root;
        this.cardView = cardView;
        this.imageViewAnimatedItem = imageViewAnimatedItem;
        this.layoutAnimatedItem = layoutAnimatedItem;
        this.layoutContent = layoutContent;
        this.textViewBadge = textViewBadge;
        this.textViewItemName = textViewItemName;
        this.viewBottomLabel = viewBottomLabel;
    }

    public CardView getRoot() {
        return this.root;
    }

    public static AnimatedItemBinding bind(View root) {
        // The cast runs before any child lookup, so a layout whose top view is not a CardView
        // fails here with ClassCastException.
        CardView cardView = (CardView) root;
        // i always holds the id currently being looked up, so the single throw at the end can
        // report whichever lookup failed. For example, if textViewBadge is missing, i equals
        // R.id.textViewBadge when the message is built.
        int i = R.id.imageViewAnimatedItem;
        AppCompatImageView imageViewAnimatedItem = ViewBindings.findChildViewById(root, i);
        if (imageViewAnimatedItem != null) {
            i = R.id.layoutAnimatedItem;
            HeightBasedSquareLayout layoutAnimatedItem = ViewBindings.findChildViewById(root, i);
            if (layoutAnimatedItem != null) {
                i = R.id.layoutContent;
                ConstraintLayout layoutContent = ViewBindings.findChildViewById(root, i);
                if (layoutContent != null) {
                    i = R.id.textViewBadge;
                    AppCompatTextView textViewBadge = ViewBindings.findChildViewById(root, i);
                    if (textViewBadge != null) {
                        i = R.id.textViewItemName;
                        AppCompatTextView textViewItemName = ViewBindings.findChildViewById(root, i);
                        if (textViewItemName != null) {
                            i = R.id.viewBottomLabel;
                            View viewBottomLabel = ViewBindings.findChildViewById(root, i);
                            if (viewBottomLabel != null) {
                                // The holder is built only once all six children have been found,
                                // so none of its fields is ever null.
                                return new AnimatedItemBinding(cardView, cardView, imageViewAnimatedItem, layoutAnimatedItem, layoutContent, textViewBadge, textViewItemName, viewBottomLabel);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    public static AnimatedItemBinding inflate(LayoutInflater layoutInflater, ViewGroup root, boolean attachToRoot) {
        // Passing the parent with attachToRoot false lets the inflater build layout params for
        // that parent without adding the view. The view is then added at most once, by addView
        // below.
        View view = layoutInflater.inflate(LayoutIds.widget_home_page_template_horizontals_item_animated, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }
}
