/*
 * Binds a TemplateModel's five buttons into the five frames of an included layout, each frame
 * getting its background, icon and label through BindingAdapters.setButton. The constructor takes
 * 16 tagged views from mapBindings, hands the frames to the superclass constructor, keeps icons
 * and labels in arrays, and invalidates so that the first pass draws everything. setModel and
 * invalidateAll only set dirty bits and request a rebind. executeBindings later reads and clears
 * those bits under the same lock and redraws all five frames together.
 */
package app.homepage.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import adapters.BindingAdapters;
import buttonconfig.ButtonItem;
import com.elvalia.homepagelib.BR;
import template.TemplateModel;

/**
 * Binding of include_five_buttons (variable model): the frames show, first to fifth, button four,
 * button one, the side main button, button three and button two.
 */
public class IncludeFiveButtonsBinding extends FrameLayoutsBinding {
    public static final IncludedLayouts includedLayouts = null;
    /** Every view with an expression is found through its binding_N tag. */
    public static final SparseIntArray viewIdMap = null;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 2 before any
     * pass reads it.
     */
    public long mDirtyFlags = -1;
    /** Icon (slots 6-10) and label (slots 11-15) of each frame, first to fifth. */
    private final ImageView[] mBoundIcons;
    private final TextView[] mBoundLabels;

    public IncludeFiveButtonsBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 16, includedLayouts, viewIdMap));
    }

    private IncludeFiveButtonsBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slots 1 to 5 are the frames, first to fifth, in the same order as the frames array in
        // executeBindings. The 0 passed means no model fields are observed, so changes inside the
        // model show only after setModel or invalidateAll.
        super(dataBindingComponent, view, 0, (FrameLayout) objArr[1], (FrameLayout) objArr[2], (FrameLayout) objArr[3], (FrameLayout) objArr[4], (FrameLayout) objArr[5]);
        mBoundIcons = new ImageView[5];
        mBoundLabels = new TextView[5];
        for (int i = 0; i < 5; i++) {
            mBoundIcons[i] = (ImageView) objArr[6 + i];
            mBoundLabels[i] = (TextView) objArr[11 + i];
        }
        for (Object bound : objArr) {
            ((View) bound).setTag(null);
        }
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setModel(TemplateModel model) {
        this.mModel = model;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.model == variableId) {
            setModel((TemplateModel) variable);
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
        TemplateModel model = this.mModel;
        // The order here must match the frames array, so index 0 (button four) lands in the first
        // frame. A null model gives five null items, which clears every frame's background, image
        // and text.
        ButtonItem[] buttons = model == null ? new ButtonItem[5] : new ButtonItem[] {
                model.getButtonFour(), model.getButtonOne(), model.getSideMain(), model.getButtonThree(), model.getButtonTwo()};
        FrameLayout[] frames = {frameLayoutFirst, frameLayoutSecond, frameLayoutThird, frameLayoutFourth, frameLayoutFifth};
        for (int i = 0; i < 5; i++) {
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
