/*
 * Keeps two side-by-side button frames in step with a GroupTwoModel. setModel stores the model and
 * sets dirty bit 0, and invalidateAll sets bit 1; either one requests a rebind. The later
 * executeBindings pass reads the model's two ButtonItems and hands each one, with its frame, icon
 * and label, to BindingAdapters.setButton. mDirtyFlags is the only state that callers and that
 * pass share, and it is read and written under the binding's lock.
 */
package app.homepage.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import buttonconfig.ButtonItem;
import com.elvalia.homepagelib.BR;
import grouptwo.GroupTwoModel;

/**
 * Binding of include_two_buttons (variable model): buttons one and two, side by side.
 */
public class IncludeTwoButtonsBinding extends ViewDataBinding {
    public static final IncludedLayouts includedLayouts = null;
    /** Every view with an expression is found through its binding_N tag. */
    public static final SparseIntArray viewIdMap = null;
    public final FrameLayout buttonOne;
    public final FrameLayout buttonTwo;
    public GroupTwoModel mModel;
    public long mDirtyFlags = -1;
    /** Icon (slots 3-4) and label (slots 5-6) of each frame, in field order. */
    private final ImageView[] mBoundIcons;
    private final TextView[] mBoundLabels;

    public IncludeTwoButtonsBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 7, includedLayouts, viewIdMap));
    }

    private IncludeTwoButtonsBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0);
        this.buttonOne = (FrameLayout) objArr[1];
        this.buttonTwo = (FrameLayout) objArr[2];
        mBoundIcons = new ImageView[2];
        mBoundLabels = new TextView[2];
        // Slot order fixes the pairing: i = 0 takes icon slot 3 and label slot 5 for buttonOne,
        // and i = 1 takes slots 4 and 6 for buttonTwo, the same order as the frames array in
        // executeBindings.
        for (int i = 0; i < 2; i++) {
            mBoundIcons[i] = (ImageView) objArr[3 + i];
            mBoundLabels[i] = (TextView) objArr[5 + i];
        }
        for (Object bound : objArr) {
            ((View) bound).setTag(null);
        }
        setRootTag(view);
        // Replaces the initial -1 with bit 1 alone, so the first pass binds both frames even if no
        // model is ever set.
        invalidateAll();
    }

    public void setModel(GroupTwoModel model) {
        this.mModel = model;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    public GroupTwoModel getModel() {
        return mModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.model == variableId) {
            setModel((GroupTwoModel) variable);
            return true;
        }
        return false;
    }

    /**
     * No observed fields are registered, so a change inside the model never triggers a rebind;
     * only setModel or invalidateAll does.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are taken and cleared in one locked step, so a setModel that lands during this
        // pass sets its bit again and is bound on the next pass rather than lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // bit 0: model changed, bit 1: everything invalidated
        if ((dirtyFlags & 3) == 0) {
            return;
        }
        GroupTwoModel model = this.mModel;
        // With no model both items are null, and setButton still runs for both frames, e.g. after
        // setModel(null).
        ButtonItem[] buttons = model == null ? new ButtonItem[2] : new ButtonItem[] {model.getButtonOne(), model.getButtonTwo()};
        FrameLayout[] frames = {buttonOne, buttonTwo};
        for (int i = 0; i < 2; i++) {
            BindingAdapters.setButton(frames[i], mBoundIcons[i], mBoundLabels[i], buttons[i]);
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
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }
}
