package com.elvalia.homepagelib.container

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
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

    private val results = mutableListOf<HomePageContainerFragmentResult>()
    private lateinit var activity: FragmentActivity

    private val context: Application = RuntimeEnvironment.getApplication()
    private val media by lazy { Robolectric.setupContentProvider(FakeMediaStoreProvider::class.java, "media") }
    private lateinit var photo: android.net.Uri

    @Before
    fun givePhotos() {
        photo = media.addImage("/sdcard/DCIM/Camera/photo.jpg", 1L)
    }

    private fun showHomePage(photosAllowed: Boolean = true) {
        if (photosAllowed) shadowOf(context).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        runBlocking {
            SettingsDataSource.getInstance(context)
                .saveSettingsData(SettingsData(selectedHomePageType = HomePageType.NEW))
        }
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val container = FrameLayout(activity).apply { id = View.generateViewId() }
        activity.setContentView(container)
        // The call PhotoActivity makes.
        launchHomePageContainerFragment(activity.supportFragmentManager, activity, container.id) { results += it }
    }

    /** Runs the main looper until [done] holds; loading runs on background threads as well. */
    private fun waitUntil(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    private fun widgets(): RecyclerView? = activity.findViewById(R.id.widgetsView)

    @Test
    fun settingsNewShowTheTemplatePageWithTheAssetSections() {
        showHomePage()
        waitUntil { (widgets()?.adapter?.itemCount ?: 0) > 0 }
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
        waitUntil { widgets()?.findViewHolderForAdapterPosition(1) != null }
        val tools = widgets()!!.findViewHolderForAdapterPosition(1)!!.itemView as RecyclerView
        waitUntil { tools.findViewHolderForAdapterPosition(1) != null }
        // The asset's second tool is the collage.
        tools.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitUntil { results.isNotEmpty() }
        assertEquals(
            HomePageContainerFragmentResult.DeepLink(LyrebirdDeepLink.getInstance().parse(DeepLinks.COLLAGE.deepLink)),
            results.single()
        )
    }

    @Test
    fun galleryPhotoClickDeliversItsUri() {
        showHomePage()
        waitUntil { widgets()?.findViewHolderForAdapterPosition(3) != null }
        val gallery = widgets()!!.findViewHolderForAdapterPosition(3)!!.itemView
            .findViewById<RecyclerView>(R.id.recyclerViewGallery)
        waitUntil { gallery.findViewHolderForAdapterPosition(0) != null }
        gallery.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitUntil { results.isNotEmpty() }
        assertEquals(HomePageContainerFragmentResult.Media(photo), results.single())
    }

    @Test
    fun allowingPhotosInTheGalleryWidgetShowsThem() {
        showHomePage(photosAllowed = false)
        waitUntil { widgets()?.findViewHolderForAdapterPosition(3) != null }
        val prompt = { widgets()!!.findViewHolderForAdapterPosition(3)!!.itemView.findViewById<View>(R.id.layoutAllowPermission) }
        assertEquals(View.VISIBLE, prompt().visibility)

        widgets()!!.findViewHolderForAdapterPosition(3)!!.itemView.findViewById<View>(R.id.textViewAllowPermission).performClick()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.READ_MEDIA_IMAGES), request.requestedPermissions.toList())
        shadowOf(context).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        activity.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED)
        )
        waitUntil { prompt().visibility == View.GONE }
    }
}
