/*
 * Binds a GroupOneModel's four buttons into the four frames of an included layout, each through
 * BindingAdapters.setButton. The constructor takes 13 tagged views from mapBindings, keeps the
 * frames as public fields and icons and labels as arrays, and calls invalidateAll so that the
 * first pass draws everything. setModel and invalidateAll only set dirty bits and request a
 * rebind. executeBindings reads and clears those bits under the same lock and then redraws all
 * four frames together.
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
import groupone.GroupOneModel;

/**
 * Binding of include_four_buttons (variable model): buttons one to four, left top, left bottom, right top, right bottom.
 */
public class IncludeFourButtonsBinding extends ViewDataBinding {
    public static final IncludedLayouts includedLayouts = null;
    /** Every view with an expression is found through its binding_N tag. */
    public static final SparseIntArray viewIdMap = null;
    public final FrameLayout buttonLeftTop;
    public final FrameLayout buttonLeftBottom;
    public final FrameLayout buttonRightTop;
    public final FrameLayout buttonRightBottom;
    public GroupOneModel mModel;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 2 before any
     * pass reads it.
     */
    public long mDirtyFlags = -1;
    /** Icon (slots 5-8) and label (slots 9-12) of each frame, in field order. */
    private final ImageView[] mBoundIcons;
    private final TextView[] mBoundLabels;

    public IncludeFourButtonsBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 13, includedLayouts, viewIdMap));
    }

    private IncludeFourButtonsBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 0 passed means no model fields are observed; onFieldChange therefore never fires,
        // and a change inside the model shows only after setModel or invalidateAll.
        super(dataBindingComponent, view, 0);
        // Slots 1 to 4 hold the frames in the same order as the frames array in executeBindings,
        // and that order is what puts each button in its place.
        this.buttonLeftTop = (FrameLayout) objArr[1];
        this.buttonLeftBottom = (FrameLayout) objArr[2];
        this.buttonRightTop = (FrameLayout) objArr[3];
        this.buttonRightBottom = (FrameLayout) objArr[4];
        mBoundIcons = new ImageView[4];
        mBoundLabels = new TextView[4];
        for (int i = 0; i < 4; i++) {
            mBoundIcons[i] = (ImageView) objArr[5 + i];
            mBoundLabels[i] = (TextView) objArr[9 + i];
        }
        // Clears the binding_N tags once every view is held in a field or an array.
        for (Object bound : objArr) {
            ((View) bound).setTag(null);
        }
        setRootTag(view);
        invalidateAll();
    }

    public void setModel(GroupOneModel model) {
        this.mModel = model;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    public GroupOneModel getModel() {
        return mModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id returns false so that the caller knows it is unknown. A value of
        // the wrong type fails at the cast with ClassCastException.
        if (BR.model == variableId) {
            setModel((GroupOneModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and reset under the lock, so a setModel that arrives during this
        // pass sets a fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // bit 0: model changed, bit 1: everything invalidated
        if ((dirtyFlags & 3) == 0) {
            return;
        }
        GroupOneModel model = this.mModel;
        // Index i goes to frames[i], so button two lands in buttonLeftBottom and button three in
        // buttonRightTop. A null model gives four null items, which clears every frame's
        // background, image and text.
        ButtonItem[] buttons = model == null ? new ButtonItem[4] : new ButtonItem[] {model.getButtonOne(), model.getButtonTwo(), model.getButtonThree(), model.getButtonFour()};
        FrameLayout[] frames = {buttonLeftTop, buttonLeftBottom, buttonRightTop, buttonRightBottom};
        for (int i = 0; i < 4; i++) {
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
