/*
 * Abstract data-binding holder for a layout whose only referenced view is a SelectiveViewPager.
 * The pager is passed after the binding component, root and local field count that go to
 * ViewDataBinding.
 */
package app.homepage.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elvalia.homepagelib.utils.SelectiveViewPager;

public abstract class ViewPagerBinding extends ViewDataBinding {
    public final SelectiveViewPager viewPager;

    public ViewPagerBinding(Object bindingComponent, View root, int localFieldCount, SelectiveViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.viewPager = viewPager;
    }
}
