/*
 * Binds the home page template layout, whose root is a ContainerView holding a floating action
 * view, a top bar and a widgets view. inflate builds the layout from LayoutIds, optionally adds it
 * to the parent, and passes the root to bind. bind casts the root and then requires all three
 * children. Any missing child ends in a NullPointerException naming its id resource.
 */
package app.homepage.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.elvalia.homepagelib.LayoutIds;
import com.elvalia.homepagelib.ViewIds;
import com.elvalia.homepagelib.template.internal.ui.container.ContainerView;
import com.elvalia.homepagelib.template.internal.ui.floatingaction.FloatingActionView;
import com.elvalia.homepagelib.template.internal.ui.topbar.TopBarView;
import com.elvalia.homepagelib.template.internal.ui.widgets.WidgetsView;

/** Binding class. */
public final class HomePageTemplateBinding {

    /**
     * bind passes the root for both of the first two constructor arguments, so containerRoot and
     * containerRootAlias are one and the same ContainerView.
     */
    public final ContainerView containerRoot;
    public final ContainerView containerRootAlias;
    /**
     * Each of these three references is non-null in any binding produced by bind.
     */
    public final FloatingActionView floatingActionView;
    public final TopBarView topBarView;
    public final WidgetsView widgetsView;

    public HomePageTemplateBinding(
            @NonNull final ContainerView rootView,
            @NonNull final ContainerView containerRoot,
            @NonNull final FloatingActionView floatingActionView,
            @NonNull final TopBarView topBarView,
            @NonNull final WidgetsView widgetsView) {
        this.containerRoot = rootView;
        this.containerRootAlias = containerRoot;
        this.floatingActionView = floatingActionView;
        this.topBarView = topBarView;
        this.widgetsView = widgetsView;
    }

    /**
     * Binds.
     *
     * @param rootView the view
     * @return the binding
     */
    @NonNull
    public static HomePageTemplateBinding bind(@NonNull final View rootView) {
        // The cast comes before the lookups, so a root of the wrong class fails with
        // ClassCastException before any child is checked.
        ContainerView containerRoot = (ContainerView) rootView;

        // The order is floatingActionView, then topBarView, then widgetsView. id is updated before
        // each lookup. If topBarView and widgetsView are both missing, the message reports
        // topBarView.
        int id = ViewIds.floatingActionView;
        FloatingActionView floatingActionView = ViewBindings.findChildViewById(rootView, id);
        if (floatingActionView != null) {
            id = ViewIds.topBarView;
            TopBarView topBarView = ViewBindings.findChildViewById(rootView, id);
            if (topBarView != null) {
                id = ViewIds.widgetsView;
                WidgetsView widgetsView = ViewBindings.findChildViewById(rootView, id);
                if (widgetsView != null) {
                    // This line is reached only when all three children were found.
                    return new HomePageTemplateBinding(
                            containerRoot, containerRoot, floatingActionView, topBarView, widgetsView);
                }
            }
        }
        // getResourceName converts the last id tried into a readable name for the exception text.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Gets the container root.
     *
     * @return the container root
     */
    @NonNull
    public ContainerView getContainerRoot() {
        return containerRoot;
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
    public static HomePageTemplateBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {

        // The parent is used only to build layout params at this point. addView below attaches the
        // root when attachToParent is true.
        View root = inflater.inflate(LayoutIds.fragment_home_page_template, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
