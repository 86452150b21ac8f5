/*
 * Abstract data-binding holder for a layout with five FrameLayout slots, named first through
 * fifth, plus one TemplateModel variable. The constructor hands the binding component, root and
 * local field count to ViewDataBinding and keeps the five slots. setModel is left to a subclass,
 * and getModel simply returns whatever mModel holds, which is null until something assigns it.
 */
package app.homepage.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import template.TemplateModel;

public abstract class FrameLayoutsBinding extends ViewDataBinding {
    public final FrameLayout frameLayoutFifth;
    public final FrameLayout frameLayoutFirst;
    public final FrameLayout frameLayoutFourth;
    public final FrameLayout frameLayoutSecond;
    public final FrameLayout frameLayoutThird;
    public TemplateModel mModel;

    public FrameLayoutsBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frameLayoutFirst, FrameLayout frameLayoutSecond, FrameLayout frameLayoutThird, FrameLayout frameLayoutFourth, FrameLayout frameLayoutFifth) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayoutFirst = frameLayoutFirst;
        this.frameLayoutSecond = frameLayoutSecond;
        this.frameLayoutThird = frameLayoutThird;
        this.frameLayoutFourth = frameLayoutFourth;
        this.frameLayoutFifth = frameLayoutFifth;
    }

    public abstract void setModel(TemplateModel templateModel);

    public TemplateModel getModel() {
        return this.mModel;
    }
}
