package app.homepage.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvalia.homepagelib.LayoutIds;

/** Binding class. */
public final class HomePageContainerBinding {
    /**
     * Both fields hold the same FrameLayout, because bind passes the root view for each.
     */
    public final FrameLayout rootLayout;
    public final FrameLayout rootLayoutAlias;

    public HomePageContainerBinding(
            @NonNull final FrameLayout rootView, @NonNull final FrameLayout rootLayout) {
        this.rootLayout = rootView;
        this.rootLayoutAlias = rootLayout;
    }

    /**
     * Binds.
     *
     * @param rootView the view
     * @return the binding
     */
    @NonNull
    public static HomePageContainerBinding bind(@NonNull final View rootView) {
        // The cast below would let null through, so without this check the binding could hold null
        // roots.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout root is not a FrameLayout.
        FrameLayout rootLayout = (FrameLayout) rootView;

        return new HomePageContainerBinding(rootLayout, rootLayout);
    }

    /**
     * Gets the root layout.
     *
     * @return the root layout
     */
    @NonNull
    public FrameLayout getRootLayout() {
        return rootLayout;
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
    public static HomePageContainerBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {

        View root = inflater.inflate(LayoutIds.fragment_home_page_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Inflates.
     *
     * @param inflater the inflater
     * @return the binding
     */
    @NonNull
    public static HomePageContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no parent-derived layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }
}
