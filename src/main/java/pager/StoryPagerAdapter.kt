/*
 * Serves pages from views the pager already holds as children. instantiateItem returns the child
 * at the given position, isViewFromObject compares by identity, and destroyItem leaves the view
 * where it is, so both pages stay laid out the whole time.
 */
package pager

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/**
 * Pages of the home page story pager: the pager's own children from the layout, the story feed
 * first and the native ad second.
 */
class StoryPagerAdapter : PagerAdapter() {

    override fun getCount() = PAGE_COUNT

    override fun isViewFromObject(view: View, `object`: Any) = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any = container.getChildAt(position)

    /** The pages belong to the layout, so they stay in the pager. */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) = Unit

    private companion object {
        const val PAGE_COUNT = 2
    }
}
