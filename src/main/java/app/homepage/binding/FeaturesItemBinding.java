/*
 * Binds a feature item layout whose root is a CardView. The layout holds three square containers,
 * three image views (animated, before/after and static) and two text views. inflate creates the
 * layout from LayoutIds, optionally adds it to the parent, and hands the root to bind. bind casts
 * the root and then checks the eight children in a fixed order. It builds the binding only if all
 * eight exist, and otherwise throws a NullPointerException naming the first missing id. A caller
 * can therefore rely on every field being non-null once it holds an instance.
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
import com.elvalia.homepagelib.template.internal.utils.views.WidthBasedSquareLayout;
import com.elvalia.homepagelib.template.internal.utils.views.beforeafter.BeforeAfterImageView;

/** Binding class. */
public final class FeaturesItemBinding {

    /**
     * bind supplies the same CardView as both constructor arguments, so cardRoot and cardRootAlias
     * refer to one object, the inflated root.
     */
    public final CardView cardRoot;
    public final CardView cardRootAlias;
    /**
     * All eight child fields are required. None is allowed to be null, so the layout must contain
     * every one of these ids for bind to succeed.
     */
    public final AppCompatImageView imageViewAnimated;
    public final BeforeAfterImageView imageViewBeforeAfter;
    public final AppCompatImageView imageViewStatic;
    /**
     * These three containers are typed as WidthBasedSquareLayout. A view with the matching id but
     * a different class makes the assignment in bind throw ClassCastException.
     */
    public final WidthBasedSquareLayout layoutAnimatedFeature;
    public final WidthBasedSquareLayout layoutBeforeAfterFeature;
    public final WidthBasedSquareLayout layoutStaticFeature;
    public final AppCompatTextView textViewBadge;
    public final AppCompatTextView textViewFeatureName;

    /**
     * Arguments are stored in the order they arrive. Three parameters share the type
     * WidthBasedSquareLayout and two share AppCompatImageView, so swapping two arguments in a call
     * still compiles but binds the wrong views.
     */
    public FeaturesItemBinding(
            @NonNull final CardView rootView,
            @NonNull final CardView cardRoot,
            @NonNull final AppCompatImageView imageViewAnimated,
            @NonNull final BeforeAfterImageView imageViewBeforeAfter,
            @NonNull final AppCompatImageView imageViewStatic,
            @NonNull final WidthBasedSquareLayout layoutAnimatedFeature,
            @NonNull final WidthBasedSquareLayout layoutBeforeAfterFeature,
            @NonNull final WidthBasedSquareLayout layoutStaticFeature,
            @NonNull final AppCompatTextView textViewBadge,
            @NonNull final AppCompatTextView textViewFeatureName) {
        this.cardRoot = rootView;
        this.cardRootAlias = cardRoot;
        this.imageViewAnimated = imageViewAnimated;
        this.imageViewBeforeAfter = imageViewBeforeAfter;
        this.imageViewStatic = imageViewStatic;
        this.layoutAnimatedFeature = layoutAnimatedFeature;
        this.layoutBeforeAfterFeature = layoutBeforeAfterFeature;
        this.layoutStaticFeature = layoutStaticFeature;
        this.textViewBadge = textViewBadge;
        this.textViewFeatureName = textViewFeatureName;
    }

    /**
     * Binds.
     *
     * @param rootView the view
     * @return the binding
     */
    @NonNull
    public static FeaturesItemBinding bind(@NonNull final View rootView) {
        // Casting up front means a wrong root type is reported before any child is searched.
        CardView cardRoot = (CardView) rootView;

        // Lookups run in declaration order, and id always holds the id currently being checked.
        // For example, if textViewBadge and textViewFeatureName are both missing, the chain stops
        // at textViewBadge and the message names only that one.
        int id = ViewIds.imageViewAnimated;
        AppCompatImageView imageViewAnimated = ViewBindings.findChildViewById(rootView, id);
        if (imageViewAnimated != null) {
            id = ViewIds.imageViewBeforeAfter;
            // findChildViewById is generic. The assignment to BeforeAfterImageView inserts a cast,
            // so a view with this id but another class throws ClassCastException instead of
            // reaching the null check.
            BeforeAfterImageView imageViewBeforeAfter = ViewBindings.findChildViewById(rootView, id);
            if (imageViewBeforeAfter != null) {
                id = ViewIds.imageViewStatic;
                AppCompatImageView imageViewStatic = ViewBindings.findChildViewById(rootView, id);
                if (imageViewStatic != null) {
                    id = ViewIds.layoutAnimatedFeature;
                    WidthBasedSquareLayout layoutAnimatedFeature = ViewBindings.findChildViewById(rootView, id);
                    if (layoutAnimatedFeature != null) {
                        id = ViewIds.layoutBeforeAfterFeature;
                        WidthBasedSquareLayout layoutBeforeAfterFeature = ViewBindings.findChildViewById(rootView, id);
                        if (layoutBeforeAfterFeature != null) {
                            id = ViewIds.layoutStaticFeature;
                            WidthBasedSquareLayout layoutStaticFeature = ViewBindings.findChildViewById(rootView, id);
                            if (layoutStaticFeature != null) {
                                id = ViewIds.textViewBadge;
                                AppCompatTextView textViewBadge = ViewBindings.findChildViewById(rootView, id);
                                if (textViewBadge != null) {
                                    id = ViewIds.textViewFeatureName;
                                    AppCompatTextView textViewFeatureName = ViewBindings.findChildViewById(rootView, id);
                                    if (textViewFeatureName != null) {
                                        // This line is reached only after all eight lookups return
                                        // non-null views. The argument order here must match the
                                        // constructor's parameter order.
                                        return new FeaturesItemBinding(
                                                cardRoot,
                                                cardRoot,
                                                imageViewAnimated,
                                                imageViewBeforeAfter,
                                                imageViewStatic,
                                                layoutAnimatedFeature,
                                                layoutBeforeAfterFeature,
                                                layoutStaticFeature,
                                                textViewBadge,
                                                textViewFeatureName);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any null result falls through the nested ifs to this line. The message carries the
        // resource name of the last id assigned, which is the first one not found.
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
    public static FeaturesItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {

        // Inflating against parent without attaching lets the parent's layout params apply to the
        // root. Attaching is then done by hand, so bind sees an identical root whether or not it
        // was added.
        View root = inflater.inflate(LayoutIds.widget_home_page_template_features, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind may throw if the inflated layout lacks any of the eight ids.
        return bind(root);
    }
}
