package app.homepage.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import template.TemplateModel;

/**
 * Data-binding base for a layout with five FrameLayouts, which subclasses fill from a
 * TemplateModel.
 */
public abstract class FrameLayoutsBinding extends ViewDataBinding {
    public final FrameLayout frameLayoutFifth;
    public final FrameLayout frameLayoutFirst;
    public final FrameLayout frameLayoutFourth;
    public final FrameLayout frameLayoutSecond;
    public final FrameLayout frameLayoutThird;
    /**
     * Holds the last model set through setModel. getModel returns it as stored, and it may be
     * null.
     */
    public TemplateModel mModel;

    /**
     * The frame layouts map by position, first to fifth. Reordering the arguments changes which
     * container each field refers to.
     */
    public FrameLayoutsBinding(Object obj, View view, int i, FrameLayout frameLayout, FrameLayout frameLayout2, FrameLayout frameLayout3, FrameLayout frameLayout4, FrameLayout frameLayout5) {
        super(obj, view, i);
        this.frameLayoutFirst = frameLayout;
        this.frameLayoutSecond = frameLayout2;
        this.frameLayoutThird = frameLayout3;
        this.frameLayoutFourth = frameLayout4;
        this.frameLayoutFifth = frameLayout5;
    }

    public abstract void setModel(TemplateModel templateModel);

    public TemplateModel getModel() {
        return this.mModel;
    }
}
