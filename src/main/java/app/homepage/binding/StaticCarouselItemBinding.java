/*
 * Wraps a static carousel card layout with a CardView root, an image view and three text views.
 * inflate creates the layout from LayoutIds, optionally adds it to the parent, and sends the root
 * to bind. bind casts the root, then requires the four children in a fixed order. It returns a
 * binding only when all four exist, and otherwise throws a NullPointerException naming the first
 * missing id.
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
public final class StaticCarouselItemBinding {

    /**
     * The constructor puts its first argument here and its second in cardRootAlias. bind gives the
     * same root for both, so the two fields refer to one CardView.
     */
    public final CardView cardRoot;
    public final CardView cardRootAlias;
    /**
     * In any binding that bind returns, these four references are non-null, since construction
     * happens only after every lookup succeeds.
     */
    public final AppCompatImageView imageView;
    public final AppCompatTextView textViewCta;
    public final AppCompatTextView textViewSubtitle;
    public final AppCompatTextView textViewTitle;

    /**
     * Three parameters share the type AppCompatTextView. A call that swaps two of them compiles
     * but attaches the wrong text views.
     */
    public StaticCarouselItemBinding(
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
    public static StaticCarouselItemBinding bind(@NonNull final View rootView) {
        // Casting before the lookups means a non-CardView root throws ClassCastException before
        // any id is searched.
        CardView cardRoot = (CardView) rootView;

        // The lookup order is imageView, textViewCta, textViewSubtitle, textViewTitle, and id
        // tracks the current one. If only textViewTitle is missing, the first three succeed and
        // the message names textViewTitle.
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
                        // This line is reached only when all four lookups found their views.
                        return new StaticCarouselItemBinding(
                                cardRoot, cardRoot, imageView, textViewCta, textViewSubtitle, textViewTitle);
                    }
                }
            }
        }
        // The text is built from the resource name of the id in hand when the chain stopped.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Gets the card root.
     *
     * @return the card root
     */
    @NonNull
    public CardView getCardRoot() {
        // Returns the same object as cardRootAlias.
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
    public static StaticCarouselItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {

        // Inflates without attaching so the parent's layout params can apply. addView below
        // performs the attachment when requested.
        View root = inflater.inflate(LayoutIds.widget_home_page_template_carousel_item_static, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind throws if any of the four required ids is absent from this layout.
        return bind(root);
    }
}
