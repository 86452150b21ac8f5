/*
 * Holds typed references to the views of the static horizontal-item layout. inflate creates the
 * layout unattached, optionally adds it to the parent, and calls bind. bind finds the six required
 * children in a fixed order and throws a NullPointerException naming the first missing id. The top
 * view is cast to CardView and stored as both root and cardView. Unlike the other item holders,
 * layoutContent is looked up and passed before the square layout.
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

public final class StaticItemBinding {
    /**
     * This is the same object as root, because bind passes the cast top view for both constructor
     * arguments.
     */
    public final CardView cardView;
    public final AppCompatImageView imageViewStaticItem;
    public final ConstraintLayout layoutContent;
    public final HeightBasedSquareLayout layoutStaticItem;
    public final AppCompatTextView textViewBadge;
    public final AppCompatTextView textViewItemName;
    public final View viewBottomLabel;
    public final CardView root;

    public StaticItemBinding(CardView root, CardView cardView, AppCompatImageView imageViewStaticItem, ConstraintLayout layoutContent, HeightBasedSquareLayout layoutStaticItem, AppCompatTextView textViewBadge, AppCompatTextView textViewItemName, View viewBottomLabel) {
        this.root = root;
        this.cardView = cardView;
        this.imageViewStaticItem = imageViewStaticItem;
        this.layoutContent = layoutContent;
        this.layoutStaticItem = layoutStaticItem;
        this.textViewBadge = textViewBadge;
        this.textViewItemName = textViewItemName;
        this.viewBottomLabel = viewBottomLabel;
    }

    public CardView getRoot() {
        return this.root;
    }

    public static StaticItemBinding bind(View root) {
        // The cast comes before every lookup, so a top view that is not a CardView fails with
        // ClassCastException first.
        CardView cardView = (CardView) root;
        // i tracks the id of the lookup in progress so the final throw can name it. For example,
        // if only layoutStaticItem is missing, the first two lookups pass and i is
        // R.id.layoutStaticItem at the throw.
        int i = R.id.imageViewStaticItem;
        AppCompatImageView imageViewStaticItem = ViewBindings.findChildViewById(root, i);
        if (imageViewStaticItem != null) {
            i = R.id.layoutContent;
            ConstraintLayout layoutContent = ViewBindings.findChildViewById(root, i);
            if (layoutContent != null) {
                i = R.id.layoutStaticItem;
                HeightBasedSquareLayout layoutStaticItem = ViewBindings.findChildViewById(root, i);
                if (layoutStaticItem != null) {
                    i = R.id.textViewBadge;
                    AppCompatTextView textViewBadge = ViewBindings.findChildViewById(root, i);
                    if (textViewBadge != null) {
                        i = R.id.textViewItemName;
                        AppCompatTextView textViewItemName = ViewBindings.findChildViewById(root, i);
                        if (textViewItemName != null) {
                            i = R.id.viewBottomLabel;
                            View viewBottomLabel = ViewBindings.findChildViewById(root, i);
                            if (viewBottomLabel != null) {
                                // The arguments follow the constructor's order, in which
                                // layoutContent comes before layoutStaticItem, matching the lookup
                                // order above.
                                return new StaticItemBinding(cardView, cardView, imageViewStaticItem, layoutContent, layoutStaticItem, textViewBadge, textViewItemName, viewBottomLabel);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    public static StaticItemBinding inflate(LayoutInflater layoutInflater, ViewGroup root, boolean attachToRoot) {
        // The parent is used only for layout params while inflating. The view is added through
        // addView when attachToRoot is true, and never twice.
        View view = layoutInflater.inflate(LayoutIds.widget_home_page_template_horizontals_item_static, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }
}
