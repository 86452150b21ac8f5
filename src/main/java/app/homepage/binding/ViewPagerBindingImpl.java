/*
 * Concrete binding for the view pager layout, which has no variables. mapBindings fills a one-slot
 * array whose slot 0 is the root, and the array constructor passes it up as the pager. The dirty
 * flag only records that a rebind was requested. executeBindings has nothing to apply, so it just
 * clears the flag, which makes hasPendingBindings false again.
 */
package app.homepage.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.elvalia.homepagelib.utils.SelectiveViewPager;

public class ViewPagerBindingImpl extends ViewPagerBinding {
    public static final IncludedLayouts includedLayouts = null;
    /**
     * This is null because the only mapped view is the root in slot 0, so no id-to-slot table is
     * needed.
     */
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags = -1;

    public ViewPagerBindingImpl(DataBindingComponent dataBindingComponent, View root) {
        // 1 is the slot count, holding only the root, which is also the pager.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 1, includedLayouts, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    /** The layout has no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so a field change never calls for a rebind.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public ViewPagerBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (SelectiveViewPager) objArr[0]);
        this.viewPager.setTag(null);
        setRootTag(view);
        // The flag is set to 1 and a rebind is requested, so hasPendingBindings stays true until
        // the first executeBindings clears it.
        invalidateAll();
    }
}
