/*
 * Drives the home page container end to end under Robolectric. Each test stores settings that
 * select the NEW home page, builds a bare FragmentActivity and launches the container into a
 * FrameLayout with a generated id. Every HomePageContainerFragmentResult the container's callback
 * delivers is recorded in results. Loading runs partly off the main thread, so tests poll with
 * waitUntil, which idles the main looper between short sleeps, before looking up view holders by
 * adapter position in the widgets RecyclerView. One image is inserted into the media provider
 * before each test, so the gallery widget has exactly one item to show and click.
 */
package com.elvalia.homepagelib.container

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.elvalia.deeplinklib.DeepLinks
import com.elvalia.deeplinklib.LyrebirdDeepLink
import com.elvalia.gallerylib.ui.FakeMediaStoreProvider
import com.elvalia.homepagelib.HomePageType
import com.elvalia.homepagelib.R
import com.elvalia.homepagelib.settings.SettingsData
import com.elvalia.homepagelib.settings.SettingsDataSource
import com.elvalia.homepagelib.template.HomePageTemplateFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomePageContainerTest {

    /**
     * Filled in the order the callbacks fire; tests read it with single(), so each interaction
     * must produce exactly one result.
     */
    private val results = mutableListOf<HomePageContainerFragmentResult>()
    private lateinit var activity: FragmentActivity

    private val context: Application = RuntimeEnvironment.getApplication()
    /**
     * Registered on first access, which is givePhotos before each test.
     */
    private val media by lazy { Robolectric.setupContentProvider(FakeMediaStoreProvider::class.java, "media") }
    private lateinit var photo: android.net.Uri

    @Before
    fun givePhotos() {
        // photo keeps the uri of the inserted row, which the gallery click must report back
        // unchanged.
        photo = media.addImage("/sdcard/DCIM/Camera/photo.jpg", 1L)
    }

    private fun showHomePage(photosAllowed: Boolean = true) {
        // Granted before the activity is built so the gallery widget can list images at once; with
        // false the widget shows its allow prompt instead, as the last test checks.
        if (photosAllowed) shadowOf(context).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // Blocks until the settings are stored, so the container reads NEW when it picks its page;
        // the first test shows that NEW gives a HomePageTemplateFragment child.
        runBlocking {
            SettingsDataSource.getInstance(context)
                .saveSettingsData(SettingsData(selectedHomePageType = HomePageType.NEW))
        }
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // launchHomePageContainerFragment takes a container id, so the FrameLayout gets a fresh
        // one and is set as the content view before the launch.
        val container = FrameLayout(activity).apply { id = View.generateViewId() }
        activity.setContentView(container)
        // The call PhotoActivity makes.
        launchHomePageContainerFragment(activity.supportFragmentManager, activity, container.id) { results += it }
    }

    /** Runs the main looper until [done] holds; loading runs on background threads as well. */
    private fun waitUntil(done: () -> Boolean) {
        // 200 rounds with 20 ms sleeps bound the wait to about four seconds plus idle time; done
        // is checked right after each idle, so work posted to the main thread from background
        // threads is counted.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    /**
     * Nullable because the RecyclerView only exists once the template fragment has inflated its
     * view; callers use ?. while they wait.
     */
    private fun widgets(): RecyclerView? = activity.findViewById(R.id.widgetsView)

    @Test
    fun settingsNewShowTheTemplatePageWithTheAssetSections() {
        showHomePage()
        waitUntil { (widgets()?.adapter?.itemCount ?: 0) > 0 }
        // The !! fails the test if nothing is registered under the container's tag.
        val container = activity.supportFragmentManager.findFragmentByTag(HOME_PAGE_CONTAINER_FRAGMENT_TAG)!!
        assertTrue(container.childFragmentManager.fragments.single() is HomePageTemplateFragment)
        val adapter = widgets()!!.adapter!!
        // carousel, tools, gallery title + gallery, features title + six features, horizontals title + row
        assertEquals(
            listOf(1, 2, 3, 6, 3, 4, 4, 4, 4, 4, 4, 3, 5),
            (0 until adapter.itemCount).map { adapter.getItemViewType(it) }
        )
    }

    @Test
    fun toolClickDeliversItsDeepLinkToTheHost() {
        showHomePage()
        // Position 1 is the tools row (view type 2 in the first test's list), whose item view is
        // itself a RecyclerView.
        waitUntil { widgets()?.findViewHolderForAdapterPosition(1) != null }
        val tools = widgets()!!.findViewHolderForAdapterPosition(1)!!.itemView as RecyclerView
        // The nested list binds its own children later, so a second wait is needed before its
        // second item can be clicked.
        waitUntil { tools.findViewHolderForAdapterPosition(1) != null }
        // Only tools this app has an editor for: background, collage, filter, edit.
        assertEquals(4, tools.adapter!!.itemCount)
        // The asset's second tool is the collage.
        tools.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitUntil { results.isNotEmpty() }
        // The expected value is built by parsing the same COLLAGE link, so the check compares the
        // two results with equals.
        assertEquals(
            HomePageContainerFragmentResult.DeepLink(LyrebirdDeepLink.getInstance().parse(DeepLinks.COLLAGE.deepLink)),
            results.single()
        )
    }

    @Test
    fun beforeAfterCarouselCardShowsItsTextsInTheAnimatedImageColoursAndSizes() {
        showHomePage()
        waitUntil { widgets()?.findViewHolderForAdapterPosition(0) != null }
        // Position 0 is the carousel, another nested RecyclerView.
        val carousel = widgets()!!.findViewHolderForAdapterPosition(0)!!.itemView as RecyclerView
        // The asset's second card is the before/after one.
        carousel.scrollToPosition(1)
        // Scrolling to the second card gives it a view holder; the wait then lets its binding
        // finish.
        waitUntil { carousel.findViewHolderForAdapterPosition(1) != null }
        val card = carousel.findViewHolderForAdapterPosition(1)!!.itemView
        assertNotNull(card.findViewById(R.id.imageViewBeforeAfter))
        // Each Triple pairs a text view id with the colour and the dimension resource that view
        // must use.
        listOf(
            Triple(R.id.textViewTitle, R.color.hpt_carousel_animated_image_title_color, R.dimen.hpt_carousel_animated_image_title_text_size),
            Triple(R.id.textViewSubtitle, R.color.hpt_carousel_animated_image_subtitle_color, R.dimen.hpt_carousel_animated_image_subtitle_text_size),
            Triple(R.id.textViewCta, R.color.hpt_carousel_animated_image_cta_text_color, R.dimen.hpt_carousel_animated_image_cta_text_size),
        ).forEach { (id, color, size) ->
            val text = card.findViewById<TextView>(id)
            assertEquals(context.getColor(color), text.currentTextColor)
            // textSize and getDimension are both in pixels, so they can be compared exactly, with
            // a delta of zero.
            assertEquals(context.resources.getDimension(size), text.textSize, 0f)
        }
    }

    @Test
    fun galleryPhotoClickDeliversItsUri() {
        showHomePage()
        // Position 3 is the gallery widget (view type 6, after its title of type 3 at position 2).
        waitUntil { widgets()?.findViewHolderForAdapterPosition(3) != null }
        val gallery = widgets()!!.findViewHolderForAdapterPosition(3)!!.itemView
            .findViewById<RecyclerView>(R.id.recyclerViewGallery)
        waitUntil { gallery.findViewHolderForAdapterPosition(0) != null }
        // The single inserted photo is the first item; clicking it should deliver its uri as a
        // Media result.
        gallery.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitUntil { results.isNotEmpty() }
        assertEquals(HomePageContainerFragmentResult.Media(photo), results.single())
    }

    @Test
    fun allowingPhotosInTheGalleryWidgetShowsThem() {
        showHomePage(photosAllowed = false)
        waitUntil { widgets()?.findViewHolderForAdapterPosition(3) != null }
        // A lambda, so each call looks up the holder at position 3 again instead of keeping a view
        // that may have been rebound.
        val prompt = { widgets()!!.findViewHolderForAdapterPosition(3)!!.itemView.findViewById<View>(R.id.layoutAllowPermission) }
        assertEquals(View.VISIBLE, prompt().visibility)

        widgets()!!.findViewHolderForAdapterPosition(3)!!.itemView.findViewById<View>(R.id.textViewAllowPermission).performClick()
        // Robolectric records the last requestPermissions call, so the test can check that exactly
        // READ_MEDIA_IMAGES was requested.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.READ_MEDIA_IMAGES), request.requestedPermissions.toList())
        // Granted before the result is delivered, so any permission check the widget makes
        // afterwards sees the permission as granted.
        shadowOf(context).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // Robolectric does not answer permission requests by itself, so the test sends the result
        // with the recorded request code and permissions.
        activity.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED)
        )
        // The prompt is gone once the widget has reacted to the grant.
        waitUntil { prompt().visibility == View.GONE }
    }
}
