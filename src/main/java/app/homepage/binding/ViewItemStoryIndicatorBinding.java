/*
 * Wraps one ProgressBar, the sole mapped slot, which callers drive directly through the
 * progressBar field. The binding carries no variables, so setVariable refuses every id.
 */
package app.homepage.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of view_item_story_indicator: one bar of a story's page indicator. The layout has no
 * expressions, so a pass only clears the flags.
 */
public class ViewItemStoryIndicatorBinding extends ViewDataBinding {
    public static final IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIdMap = null;
    public final ProgressBar progressBar;
    public long mDirtyFlags = -1;

    public ViewItemStoryIndicatorBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 1, includedLayouts, viewIdMap));
    }

    private ViewItemStoryIndicatorBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0);
        this.progressBar = (ProgressBar) objArr[0];
        this.progressBar.setTag(null);
        setRootTag(view);
        // Sets bit 0, the only flag this binding uses, so hasPendingBindings stays true until the
        // first pass runs.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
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
            // invalidateAll therefore only schedules a pass that resets the flag; the progress
            // bar's state is never touched by it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
