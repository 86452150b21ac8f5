/*
 * Holds typed references to the views of the before/after horizontal-item layout, whose main
 * picture is a BeforeAfterImageView. inflate creates the layout unattached, adds it to the parent
 * only on request, and passes it to bind. bind checks the six required children one by one and
 * throws a NullPointerException naming the first id it cannot find. The top view is cast to
 * CardView and serves as both root and cardView.
 */
package app.homepage.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.elvalia.homepagelib.LayoutIds;
import com.elvalia.homepagelib.R;
import com.elvalia.homepagelib.template.internal.utils.views.HeightBasedSquareLayout;
import com.elvalia.homepagelib.template.internal.utils.views.beforeafter.BeforeAfterImageView;

public final class BeforeAfterItemBinding {
    /**
     * This is the same object as root, because bind passes the cast top view for both constructor
     * arguments.
     */
    public final CardView cardView;
    public final BeforeAfterImageView imageViewBeforeAfterItem;
    public final HeightBasedSquareLayout layoutBeforeAfterItem;
    public final ConstraintLayout layoutContent;
    public final AppCompatTextView textViewBadge;
    public final AppCompatTextView textViewItemName;
    public final View viewBottomLabel;
    public final CardView root;

    public BeforeAfterItemBinding(CardView root, CardView cardView, BeforeAfterImageView imageViewBeforeAfterItem, HeightBasedSquareLayout layoutBeforeAfterItem, ConstraintLayout layoutContent, AppCompatTextView textViewBadge, AppCompatTextView textViewItemName, View viewBottomLabel) {
        this.root = root;
        this.cardView = cardView;
        this.imageViewBeforeAfterItem = imageViewBeforeAfterItem;
        this.layoutBeforeAfterItem = layoutBeforeAfterItem;
        this.layoutContent = layoutContent;
        this.textViewBadge = textViewBadge;
        this.textViewItemName = textViewItemName;
        this.viewBottomLabel = viewBottomLabel;
    }

    public CardView getRoot() {
        return this.root;
    }

    public static BeforeAfterItemBinding bind(View root) {
        // This cast happens before any lookup, so a different top view type fails with
        // ClassCastException rather than with the missing-view message.
        CardView cardView = (CardView) root;
        // i is reassigned before each lookup so the throw reports the id that failed. For example,
        // a layout lacking viewBottomLabel but having the other five reaches the throw with i set
        // to R.id.viewBottomLabel.
        int i = R.id.imageViewBeforeAfterItem;
        BeforeAfterImageView imageViewBeforeAfterItem = ViewBindings.findChildViewById(root, i);
        if (imageViewBeforeAfterItem != null) {
            i = R.id.layoutBeforeAfterItem;
            HeightBasedSquareLayout layoutBeforeAfterItem = ViewBindings.findChildViewById(root, i);
            if (layoutBeforeAfterItem != null) {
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
                                // Reached only when every lookup succeeded, so each field of the
                                // returned holder is non-null.
                                return new BeforeAfterItemBinding(cardView, cardView, imageViewBeforeAfterItem, layoutBeforeAfterItem, layoutContent, textViewBadge, textViewItemName, viewBottomLabel);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    public static BeforeAfterItemBinding inflate(LayoutInflater layoutInflater, ViewGroup root, boolean attachToRoot) {
        // The view is inflated against the parent but not attached, which keeps parent-specific
        // layout params. If attachToRoot is true, it is added exactly once by addView.
        View view = layoutInflater.inflate(LayoutIds.widget_home_page_template_horizontals_item_beforeafter, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }
}
