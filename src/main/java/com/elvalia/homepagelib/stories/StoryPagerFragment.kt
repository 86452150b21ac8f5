/*
 * Shows the given stories in a ViewPager. StoryPageAdapter builds one page view per story, and
 * each page steps through its StoryDetail pages with its own index. Taps move forward: to the next
 * page, then to the next story through showNextStory, then to close when the last story ends. A
 * "try" tap parses the page's deep link, passes it to deepLinkListener and closes. StoryNavigator
 * must set the three internal fields before the view is created, and back presses are routed to
 * close while the view exists.
 */
package com.elvalia.homepagelib.stories

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.PagerAdapter
import app.homepage.binding.StoryDetailBinding
import app.homepage.binding.ViewPagerBinding
import com.elvalia.deeplinklib.LyrebirdDeepLink
import com.elvalia.deeplinklib.model.DeepLinkResult
import com.elvalia.homepagelib.R
import com.elvalia.homepagelib.stories.detail.StoryData

/**
 * The story screen: one pager page per story, showing the story's pages one at a time. A tap on
 * the picture goes to the next page (then the next story, then closes); "try" sends the page's
 * deep link and closes; back closes.
 */
class StoryPagerFragment : Fragment() {

    /**
     * Set by StoryNavigator before the fragment is attached; empty after recreation.
     */
    internal var stories: List<StoryData.ModuleStory> = emptyList()
    /**
     * Pager position to open at; ViewPager clamps an out-of-range value to the first or last
     * story.
     */
    internal var startIndex = 0
    internal var deepLinkListener: ((DeepLinkResult?) -> Unit)? = null

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: ViewPagerBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: ViewPagerBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_story_pager, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Restored without its stories (they are not saved): nothing to show.
        if (stories.isEmpty()) {
            close()
            return
        }
        // The adapter is set before currentItem so the position is checked against the real story
        // count.
        binding?.viewPager?.apply {
            adapter = StoryPageAdapter()
            currentItem = startIndex
        }
        // Tied to viewLifecycleOwner, so the callback is removed together with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = close()
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Hides the parent of this fragment's view, the container, before removing the fragment; if
     * the view does not exist yet, only the removal happens.
     */
    private fun close() {
        (view?.parent as? View)?.visibility = View.GONE
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    private fun showNextStory() {
        val pager = binding?.viewPager ?: return
        // Example: with 3 stories at position 2, 3 < 3 is false, so the screen closes.
        if (pager.currentItem + 1 < stories.size) pager.currentItem = pager.currentItem + 1 else close()
    }

    /**
     * Each page is a freshly inflated root view used as its own key, which is why isViewFromObject
     * compares identity.
     */
    private inner class StoryPageAdapter : PagerAdapter() {

        override fun getCount() = stories.size

        override fun isViewFromObject(view: View, `object`: Any) = view === `object`

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val story = stories[position]
            val page: StoryDetailBinding = DataBindingUtil.inflate(
                LayoutInflater.from(container.context), R.layout.fragment_story_item, container, false
            )
            page.imageViewAvatar.setImageResource(story.icon)
            page.layoutStoryProgress.setPageCount(story.items.size)
            // Page index captured by the closures below; when ViewPager instantiates this story
            // again, the index restarts at 0.
            var index = 0
            // executePendingBindings applies the new detail at once, so the picture and the
            // progress bars change in the same step.
            fun show() {
                val detail = story.items[index]
                page.setDetail(detail)
                page.executePendingBindings()
                page.imageViewStory.setImageResource(detail.image)
                page.layoutStoryProgress.setCurrentPage(index)
            }
            show()
            page.imageViewStory.setOnClickListener {
                // Example: with 3 items, taps at index 0 and 1 advance the page, and the tap at
                // index 2 moves to the next story.
                if (index + 1 < story.items.size) {
                    index++
                    show()
                } else {
                    showNextStory()
                }
            }
            page.layoutClickToTry.setOnClickListener {
                // A page without a deep link ignores the tap, and the screen stays open.
                val deepLink = story.items[index].deepLink ?: return@setOnClickListener
                deepLinkListener?.invoke(LyrebirdDeepLink.getInstance().parse(deepLink))
                close()
            }
            // Per the PagerAdapter contract, the page is added to the container here and removed
            // again in destroyItem.
            container.addView(page.root)
            return page.root
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }
    }

    companion object {
        const val TAG = "StoryPagerFragment"
    }
}
