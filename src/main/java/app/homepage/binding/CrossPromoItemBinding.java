/*
 * Wraps a carousel promo card layout and holds typed references to its views. The inflate method
 * builds the layout from LayoutIds without attaching it, adds it to the parent only when asked,
 * and passes the root to bind. bind casts the root to CardView and then looks up four required
 * children one after another. Only when all four are found does it build the binding. Otherwise it
 * throws a NullPointerException that names the resource of the first missing id. The result holds
 * only final references, which callers read through its fields or getCardRoot.
 */
package app.homepage.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.elvalia.homepagelib.LayoutIds;
import com.elvalia.homepagelib.ViewIds;

/** Binding class. */
public final class CrossPromoItemBinding {

    /**
     * The constructor stores its first argument here and its second in cardRootAlias. bind passes
     * the same CardView for both, so in any binding it returns, these two fields are the inflated
     * root itself.
     */
    public final CardView cardRoot;
    public final CardView cardRootAlias;
    /**
     * In every binding returned by bind, each of these four child references is non-null, because
     * bind throws before construction if any lookup fails.
     */
    public final AppCompatImageView imageView;
    public final AppCompatTextView textViewCta;
    public final AppCompatTextView textViewSubtitle;
    public final AppCompatTextView textViewTitle;

    public CrossPromoItemBinding(
            @NonNull final CardView rootView,
            @NonNull final CardView cardRoot,
            @NonNull final AppCompatImageView imageView,
            @NonNull final AppCompatTextView textViewCta,
            @NonNull final AppCompatTextView textViewSubtitle,
            @NonNull final AppCompatTextView textViewTitle) {
        this.cardRoot = rootView;
        this.cardRootAlias = cardRoot;
        this.imageView = imageView;
        this.textViewCta = textViewCta;
        this.textViewSubtitle = textViewSubtitle;
        this.textViewTitle = textViewTitle;
    }

    /**
     * Binds.
     *
     * @param rootView the view
     * @return the binding
     */
    @NonNull
    public static CrossPromoItemBinding bind(@NonNull final View rootView) {
        // The cast runs before any child lookup. A root that is not a CardView therefore fails
        // with ClassCastException, not with the missing-view message.
        CardView cardRoot = (CardView) rootView;

        // id is reassigned before every lookup so that, when the chain stops, it still holds the
        // id that was not found. The throw at the end reports that id. The order is imageView,
        // textViewCta, textViewSubtitle, textViewTitle, so if both textViewCta and textViewTitle
        // are absent, the message names textViewCta.
        int id = ViewIds.imageView;
        AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            id = ViewIds.textViewCta;
            AppCompatTextView textViewCta = ViewBindings.findChildViewById(rootView, id);
            if (textViewCta != null) {
                id = ViewIds.textViewSubtitle;
                AppCompatTextView textViewSubtitle = ViewBindings.findChildViewById(rootView, id);
                if (textViewSubtitle != null) {
                    id = ViewIds.textViewTitle;
                    AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
                    if (textViewTitle != null) {
                        return new CrossPromoItemBinding(
                                cardRoot, cardRoot, imageView, textViewCta, textViewSubtitle, textViewTitle);
                    }
                }
            }
        }
        // This line is reached only after a lookup returned null. getResourceName turns the
        // numeric id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Gets the card root.
     *
     * @return the card root
     */
    @NonNull
    public CardView getCardRoot() {
        return cardRoot;
    }

    /**
     * Inflates.
     *
     * @param inflater the inflater
     * @param parent the parent
     * @param attachToParent the attach to parent
     * @return the binding
     */
    @NonNull
    public static CrossPromoItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {

        // Passing parent while attaching false lets the inflater give the root the parent's layout
        // params without adding it. The explicit addView below does the attaching, so the same
        // root reaches bind in both cases.
        View root = inflater.inflate(LayoutIds.widget_home_page_template_carousel_item_cross_promo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
