/*
 * Binds a native ad carousel item whose root is a CardView holding a RelativeLayout and a
 * LinearLayout. inflate creates the layout from LayoutIds, optionally adds it to the parent, and
 * passes the root to bind. bind requires both children, and it casts the root only when
 * constructing the binding. Unlike the other item bindings shown, it keeps no alias field for the
 * root.
 */
package app.homepage.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.elvalia.homepagelib.LayoutIds;
import com.elvalia.homepagelib.ViewIds;

/** Binding class. */
public final class NativeAdItemBinding {

    /**
     * This is the root view itself, cast to CardView inside bind.
     */
    public final CardView cardRoot;
    public final RelativeLayout layoutNativeAd;
    public final LinearLayout nativeAdContainerFront;

    /**
     * Only the root and two children are stored, so the constructor takes three arguments rather
     * than a duplicated root.
     */
    public NativeAdItemBinding(
            @NonNull final CardView rootView,
            @NonNull final RelativeLayout layoutNativeAd,
            @NonNull final LinearLayout nativeAdContainerFront) {
        this.cardRoot = rootView;
        this.layoutNativeAd = layoutNativeAd;
        this.nativeAdContainerFront = nativeAdContainerFront;
    }

    /**
     * Binds.
     *
     * @param rootView the view
     * @return the binding
     */
    @NonNull
    public static NativeAdItemBinding bind(@NonNull final View rootView) {

        // No cast happens before the lookups here. A missing child is therefore reported before a
        // wrong root type would be. The order is layoutNativeAd, then nativeAdContainerFront.
        int id = ViewIds.layoutNativeAd;
        RelativeLayout layoutNativeAd = ViewBindings.findChildViewById(rootView, id);
        if (layoutNativeAd != null) {
            id = ViewIds.nativeAdContainerFront;
            LinearLayout nativeAdContainerFront = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdContainerFront != null) {
                // The root cast is inline. A root that is not a CardView throws ClassCastException
                // only after both children were found.
                return new NativeAdItemBinding((CardView) rootView, layoutNativeAd, nativeAdContainerFront);
            }
        }
        // If layoutNativeAd is absent, id still holds its value, so the message names it and
        // nativeAdContainerFront is never checked.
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
    public static NativeAdItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {

        // Inflates without attaching so the parent's layout params apply. The manual addView
        // handles attachment.
        View root = inflater.inflate(LayoutIds.widget_home_page_template_carousel_item_native_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
