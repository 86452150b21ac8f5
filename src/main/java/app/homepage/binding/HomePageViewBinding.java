package app.homepage.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvalia.homepagelib.HomePageView;
import com.elvalia.homepagelib.LayoutIds;

/** Binding class. */
public final class HomePageViewBinding {
    /**
     * Both fields reference the same HomePageView after bind.
     */
    public final HomePageView homePageRoot;
    public final HomePageView homePageRootAlias;

    public HomePageViewBinding(
            @NonNull final HomePageView rootView, @NonNull final HomePageView homePageRoot) {
        this.homePageRoot = rootView;
        this.homePageRootAlias = homePageRoot;
    }

    /**
     * Binds.
     *
     * @param rootView the view
     * @return the binding
     */
    @NonNull
    public static HomePageViewBinding bind(@NonNull final View rootView) {
        // The cast below accepts null, so this check keeps a null root from being stored in both
        // fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the inflated root is not a HomePageView.
        HomePageView homePageRoot = (HomePageView) rootView;

        return new HomePageViewBinding(homePageRoot, homePageRoot);
    }

    /**
     * Gets the home page root.
     *
     * @return the home page root
     */
    @NonNull
    public HomePageView getHomePageRoot() {
        return homePageRoot;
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
    public static HomePageViewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {

        View root = inflater.inflate(LayoutIds.fragment_home_page_view, parent, false);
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
    public static HomePageViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root has no parent-derived layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }
}
