/*
 * Robolectric tests of the home page container. launch starts it in a bare activity and polls
 * until the HomePageView shows a config, then each test clicks views and compares the deep link
 * results collected in results. The config comes from the bundled file, or from a JSON string
 * stored under config in the home_page shared preferences before launch.
 */
package com.elvalia.homepagelib

import android.content.Context
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.edit
import androidx.fragment.app.FragmentActivity
import com.elvalia.deeplinklib.model.DeepLinkResult
import com.elvalia.homepagelib.container.HomePageContainerFragmentResult
import com.elvalia.homepagelib.container.launchHomePageContainerFragment
import com.elvalia.homepagelib.stories.StoryPagerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomePageViewFragmentTest {

    /**
     * Filled by the container's callback. It starts empty for each test, since JUnit creates a new
     * test instance for every test method.
     */
    private val results = ArrayList<HomePageContainerFragmentResult>()

    /**
     * Starts the home page container as the app does, collecting what it delivers, and waits until
     * its page shows a config that [ready] accepts.
     */
    private fun launch(ready: (HomePageView) -> Boolean = { it.binding.storiesGridView.adapter!!.itemCount > 0 }): Pair<FragmentActivity, HomePageView> {
        // setup brings the activity to resumed so the fragment can attach.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        launchHomePageContainerFragment(activity.supportFragmentManager, activity, android.R.id.content) { results.add(it) }
        // Settings and the config are read off the main thread; wait until the page shows it.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            val page = findHomePageView(activity.findViewById(android.R.id.content))
            if (page != null && ready(page)) return activity to page
            Thread.sleep(10)
        }
        // About three seconds of polling without a matching page fails the test.
        throw AssertionError("home page not shown")
    }

    /**
     * Searches the view tree depth first; the first HomePageView found wins.
     */
    private fun findHomePageView(view: View): HomePageView? = when (view) {
        is HomePageView -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findHomePageView(view.getChildAt(it)) }
        else -> null
    }

    /**
     * Runs the main looper after the click so posted work and results arrive before the asserts.
     */
    private fun click(view: View) {
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun freshInstallShowsHomePageViewWhosePipButtonDeliversThePipDeepLink() {
        val (activity, page) = launch()
        // single() also asserts there is exactly one fragment, the container, which in turn holds
        // exactly one child.
        val container = activity.supportFragmentManager.fragments.single()
        assertTrue(container.childFragmentManager.fragments.single() is HomePageViewFragment)
        // The bundled config puts PIP on the side main button of the five-button group.
        assertEquals(View.VISIBLE, page.binding.groupThree.root.visibility)
        // The bundled config shows group three only.
        assertEquals(View.GONE, page.binding.groupOne.root.visibility)
        click(page.binding.groupThree.frameLayoutThird)
        // One tap gives exactly one PIP result.
        assertEquals(listOf(HomePageContainerFragmentResult.DeepLink(DeepLinkResult.PIPDeepLinkData)), results)
    }

    @Test
    fun settingsAndProIconsDeliverTheirDeepLinks() {
        val (_, page) = launch()
        click(page.binding.settingsImageView)
        click(page.binding.proImageView)
        // Results arrive in click order; the pro icon passes the source main.
        assertEquals(
            listOf(
                HomePageContainerFragmentResult.DeepLink(DeepLinkResult.AppSettingsDeepLinkData),
                HomePageContainerFragmentResult.DeepLink(DeepLinkResult.SubscriptionDeepLinkData("main"))
            ),
            results
        )
    }

    @Test
    fun storyTapOpensTheStoryScreen() {
        val (activity, page) = launch()
        val grid = page.binding.storiesGridView
        // Measured and laid out by hand so row 0 has a view holder to click.
        grid.measure(0, 0)
        grid.layout(0, 0, 1000, 200)
        click(grid.findViewHolderForAdapterPosition(0)!!.itemView)
        assertEquals(View.VISIBLE, page.binding.storyContainer.visibility)
        // The story pager is added to the activity's own fragment manager and found by its tag.
        val story = activity.supportFragmentManager.findFragmentByTag(StoryPagerFragment.TAG)
        assertNotNull(story)
        // The first story's title appears in its page.
        assertTrue(findText(story!!.requireView(), "PIP Camera"))
    }

    /**
     * Depth first; true if any TextView's text matches exactly.
     */
    private fun findText(view: View, text: String): Boolean = when (view) {
        is android.widget.TextView -> view.text.toString() == text
        is android.view.ViewGroup -> (0 until view.childCount).any { findText(view.getChildAt(it), text) }
        else -> false
    }

    @Test
    fun cachedConfigWithoutStoriesHidesTheStorySectionAndShowsItsButtonGroup() {
        val context = RuntimeEnvironment.getApplication()
        // core-ktx's edit applies the change after the block runs.
        context.getSharedPreferences("home_page", Context.MODE_PRIVATE).edit {
            putString("config", CONFIG_WITHOUT_STORIES)
        }
        // ready waits for group two rather than for stories, since this config has none.
        val (_, page) = launch { it.binding.groupTwo.root.visibility == View.VISIBLE }
        assertEquals(View.GONE, page.binding.sectionStoryLayout.visibility)
        // The layout name group_two shows only group two; the bundled group three stays gone.
        assertEquals(View.GONE, page.binding.groupThree.root.visibility)
        click(page.binding.groupTwo.buttonTwo)
        // The second button of group two carries the pip link.
        assertEquals(listOf(HomePageContainerFragmentResult.DeepLink(DeepLinkResult.PIPDeepLinkData)), results)
    }

    @Test
    fun cachedConfigThatDoesNotParseFallsBackToTheBundledOne() {
        val context = RuntimeEnvironment.getApplication()
        // Only four buttons for the five-button layout: not a full config.
        context.getSharedPreferences("home_page", Context.MODE_PRIVATE).edit {
            // Renames the layout to template and leaves the button list as it was.
            putString("config", CONFIG_WITHOUT_STORIES.replace("group_two", "template"))
        }
        val (_, page) = launch()
        assertEquals(View.VISIBLE, page.binding.sectionStoryLayout.visibility)
        // The bundled config's three stories and group three are back.
        assertEquals(3, page.binding.storiesGridView.adapter!!.itemCount)
        assertEquals(View.VISIBLE, page.binding.groupThree.root.visibility)
    }

    private companion object {
        /**
         * A dark config with no stories, two main buttons under group_two, and five bottom
         * buttons.
         */
        val CONFIG_WITHOUT_STORIES = """
            {"theme": "dark", "stories": [],
             "mainButtons": {"layout": "group_two", "buttons": [
               {"deepLink": "pipcollage://collage", "text": "Collage", "icon": "ic_homepage_collage", "background": "blue"},
               {"deepLink": "pipcollage://pip", "text": "PIP", "icon": "ic_homepage_pip", "background": "pink"}]},
             "bottomButtons": {"buttons": [
               {"deepLink": "pipcollage://pop_art", "text": "Pop Art", "icon": "ic_homepage_pop_art"},
               {"deepLink": "pipcollage://duotone", "text": "Duotone", "icon": "ic_homepage_duotone"},
               {"deepLink": "pipcollage://magic", "text": "Magic", "icon": "ic_homepage_magic"},
               {"deepLink": "pipcollage://poster", "text": "Poster", "icon": "ic_homepage_poster"},
               {"deepLink": "pipcollage://pip", "text": "PIP", "icon": "ic_homepage_pip"}]}}
        """.trimIndent()
    }
}
