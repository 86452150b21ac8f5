/*
 * Holds the horizontals layout's ConstraintLayout root and the single RecyclerView inside it.
 * inflate builds the layout, attaches it to the given parent only on request, and hands it to
 * bind. bind requires only recyclerViewHorizontals; if that child is absent, it throws a
 * NullPointerException naming that id's resource name.
 */
package app.homepage.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.elvalia.homepagelib.LayoutIds;
import com.elvalia.homepagelib.R;

public final class HorizontalsBinding {
    /**
     * There is no getRoot accessor in this class, so callers read this public field directly.
     */
    public final ConstraintLayout root;
    public final RecyclerView recyclerViewHorizontals;

    public HorizontalsBinding(ConstraintLayout root, RecyclerView recyclerViewHorizontals) {
        this.root = root;
        this.recyclerViewHorizontals = recyclerViewHorizontals;
    }

    public static HorizontalsBinding bind(View view) {
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.recyclerViewHorizontals);
        if (recyclerView != null) {
            // The root is cast only after the child lookup succeeds, so a layout with another top
            // view type fails here with ClassCastException.
            return new HorizontalsBinding((ConstraintLayout) view, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.recyclerViewHorizontals)));
    }

    /**
     * The view is inflated unattached so bind gets the inflated layout, then added to
     * layoutInflateRoot only when attachToRoot is true.
     */
    public static HorizontalsBinding inflate(LayoutInflater layoutInflater, ViewGroup layoutInflateRoot, boolean attachToRoot) {
        View view = layoutInflater.inflate(LayoutIds.widget_home_page_template_horizontals, layoutInflateRoot, false);
        if (attachToRoot) {
            layoutInflateRoot.addView(view);
        }
        return bind(view);
    }
}
