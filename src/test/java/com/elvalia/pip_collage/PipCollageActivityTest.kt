/*
 * Runs PipCollageActivity end to end under Robolectric, launched with plain, deep-link, share and
 * splash intents, and checks which fragment fills each container or which activity is started.
 * launch always grants image permission, targets the activity and idles the looper. Gallery images
 * are written as real PNG files and registered in the media provider so the in-app gallery lists
 * them. Gallery helpers work inside the fragment tagged GALLERY_FRAGMENT_TAG, and pickGridItem
 * waits for a cell to be bound before tapping it. Tests that change the shared settings store or
 * premium status restore them in finally.
 */
package com.elvalia.pip_collage

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.homepage.binding.SettingsBinding
import com.elvalia.billinguilib.fragment.SubscriptionFragment
import com.elvalia.collagelib.CollageActivity
import com.elvalia.deeplinklib.model.DeepLinkResult
import com.elvalia.gallerylib.ui.FakeMediaStoreProvider
import com.elvalia.gallerylib.ui.common.extensions.isGalleryFragmentShown
import com.elvalia.homepagelib.HomePageType
import com.elvalia.homepagelib.HomePageViewFragment
import com.elvalia.homepagelib.container.HomePageContainerFragment
import com.elvalia.homepagelib.settings.SettingsData
import com.elvalia.homepagelib.settings.SettingsDataSource
import com.elvalia.homepagelib.settings.SettingsFragment
import com.elvalia.homepagelib.template.HomePageTemplateFragment
import com.elvalia.photoactivity.R
import com.elvalia.photoeditorlib.main.PhotoEditorActivity
import com.elvalia.pipcameralib.PipActivity
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import premium.PremiumStatus
import standin.EditorStandInActivity

@RunWith(RobolectricTestRunner::class)
class PipCollageActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    /** MediaStore's image rows, as the in-app gallery lists them. */
    private val media by lazy { Robolectric.setupContentProvider(FakeMediaStoreProvider::class.java, "media") }

    /**
     * Reassigned by every launch, so a test that launches twice checks only the latest activity.
     */
    private lateinit var activity: PipCollageActivity

    @Test
    fun plainLaunchShowsTheHomePageAndNoGallery() {
        // An intent with no action, data or extras, so no deep link is handled.
        launch(Intent())

        val home = activity.supportFragmentManager.findFragmentById(R.id.homeContainer)
        assertTrue(home is HomePageContainerFragment)
        assertFalse(isGalleryFragmentShown(activity.supportFragmentManager))
        // No activity was started from the plain launch.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun pipLinkOpensTheGalleryAndThePickStartsPipActivityWithItsPathAndMaxSize() {
        val image = writeImage(File(app.filesDir, "photo.png"))
        media.addImage(image.absolutePath, 100)
        launch(link("pipcollage://pip"))
        assertTrue(isGalleryFragmentShown(activity.supportFragmentManager))

        // Position 2 is the only image, after the two leading tiles.
        pickGridItem(2)

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(PipActivity::class.java.name, started.component!!.className)
        assertEquals(image.absolutePath, started.getStringExtra("selectedImagePath"))
        // The longest side the 16 MB heap of Robolectric's device leaves for one image, under 2000.
        assertEquals(512, started.getIntExtra("MAX_SIZE", -1))
    }

    @Test
    fun defaultLinkPickStartsThePhotoEditorWithTheLink() {
        val image = writeImage(File(app.filesDir, "photo.png"))
        media.addImage(image.absolutePath, 100)
        launch(link("pipcollage://edit"))

        pickGridItem(2)

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(PhotoEditorActivity::class.java.name, started.component!!.className)
        // The path and link travel under EditorStandInActivity's extra keys; the link is compared
        // as a parcelled DeepLinkResult.
        assertEquals(image.absolutePath, started.getStringExtra(EditorStandInActivity.EXTRA_PATH))
        assertEquals(
            DeepLinkResult.EditDeepLinkData,
            started.getParcelableExtra<DeepLinkResult>(EditorStandInActivity.EXTRA_DEEP_LINK)
        )
    }

    @Test
    fun sharedContentImageIsCopiedAndOpensThePhotoEditor() {
        // Another app shares a content uri with no file path behind it for this app.
        val image = writeImage(File(app.filesDir, "shared.png"))
        val uri = Uri.parse("content://com.example.gallery/images/shared.png")
        // The resolver opens this uri to the image's bytes, so the activity can only reach it
        // through a stream.
        shadowOf(app.contentResolver).registerInputStream(uri, image.inputStream())
        launch(Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, uri))

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(PhotoEditorActivity::class.java.name, started.component!!.className)
        val path = started.getStringExtra(EditorStandInActivity.EXTRA_PATH)!!
        // The shared image is copied into the cache directory, byte for byte.
        assertTrue(path.startsWith(app.cacheDir.absolutePath))
        assertTrue(image.readBytes().contentEquals(File(path).readBytes()))
    }

    @Test
    fun collageLinkOpensTheMultiplePickerAndTheCollagesAddImagesReopensItWithThem() {
        val images = (1..2).map { writeImage(File(app.filesDir, "c$it.png")) }
        images.forEachIndexed { i, image -> media.addImage(image.absolutePath, 100L - i) }
        launch(link("pipcollage://collage"))
        // The counter starts with nothing selected.
        assertEquals("0 / 15", selectedCount())

        pickGridItem(2)
        pickGridItem(3)
        galleryView().findViewById<View>(gallery.R.id.buttonGalleryDone).performClick()
        idle()
        // Started for a result, so its result can be fed back through receiveResult.
        val collageIntent = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(CollageActivity::class.java.name, collageIntent.component!!.className)

        // The collage screen's "Add images" hands its images back; the gallery opens again with them.
        val collage = Robolectric.buildActivity(CollageActivity::class.java, collageIntent).setup().get()
        val addImages = ArrayList<View>()
        // The button is found by its visible text; single() requires exactly one match.
        collage.window.decorView.findViewsWithText(addImages, "Add images", View.FIND_VIEWS_WITH_TEXT)
        addImages.single().performClick()
        // Robolectric does not route results between activities, so the collage's result code and
        // intent are handed back by hand.
        shadowOf(activity).receiveResult(collageIntent, shadowOf(collage).resultCode, shadowOf(collage).resultIntent)
        idle()

        assertTrue(isGalleryFragmentShown(activity.supportFragmentManager))
        // The gallery reopens with the two images the collage returned already selected.
        assertEquals("2 / 15", selectedCount())
    }

    @Test
    fun appSettingsLinkShowsSettingsInTheHomeContainer() {
        launch(link("pipcollage://app_settings"))

        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.homeContainer) is SettingsFragment)
    }

    @Test
    fun homePageSwitchInSettingsShowsTheOtherPageAfterBack() {
        val store = SettingsDataSource.getInstance(app)
        // Switchable, so the settings row appears; finally saves default SettingsData so the
        // process-wide store does not carry this into other tests.
        runBlocking { store.saveSettingsData(SettingsData(isHomePageSwitchable = true)) }
        try {
            launch(Intent())
            val container = activity.supportFragmentManager.findFragmentById(R.id.homeContainer)!!
            // The stored type is not NEW, so the container first shows HomePageViewFragment.
            waitUntil { container.childFragmentManager.fragments.singleOrNull() is HomePageViewFragment }
            container.requireView().findViewById<View>(com.elvalia.homepagelib.R.id.settingsImageView).performClick()
            idle()
            // Settings replace the container in homeContainer, so their view is bound from
            // whatever fragment is there now.
            val settings = SettingsBinding.bind(activity.supportFragmentManager.findFragmentById(R.id.homeContainer)!!.requireView())
            waitUntil { settings.layoutSettingsHomePageType.visibility == View.VISIBLE }

            settings.switchHomePageType.performClick()
            // The write lands off the main thread, so the store is polled.
            waitUntil { runBlocking { store.getSettingsData().first() }.selectedHomePageType == HomePageType.NEW }
            settings.imageViewBack.performClick()
            // After back, the container swaps its child for the template fragment that NEW
            // selects.
            waitUntil { container.childFragmentManager.fragments.singleOrNull() is HomePageTemplateFragment }
        } finally {
            runBlocking { store.saveSettingsData(SettingsData()) }
        }
    }

    @Test
    fun subscriptionLinkShowsThePaywall() {
        launch(link("pipcollage://subscription?source=push"))

        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.subscription_container) is SubscriptionFragment)
    }

    @Test
    fun sessionStartPaywallFollowsTheSplashOnlyForUsersWhoAreNotPremium() {
        // A launch right after the splash shows the paywall while the user is not premium.
        launch(Intent().putExtra("splashShowed", true))
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.subscription_container) is SubscriptionFragment)

        PremiumStatus.setPremiumForTest(true)
        try {
            // A new activity is built while premium is on, and no paywall is added.
            launch(Intent().putExtra("splashShowed", true))
            assertNull(activity.supportFragmentManager.findFragmentById(R.id.subscription_container))
        } finally {
            PremiumStatus.setPremiumForTest(false)
        }
    }

    @Test
    fun cameraDeniedAfterBeingAskedShowsTheNeverAskSnackbar() {
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA)
        // The stored flag marks the camera permission as asked before; with the permission denied,
        // the activity shows the never-ask snackbar and neither requests the permission nor starts
        // anything.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("permissionasked67", true).commit()

        launch(link("pipcollage://camera"))

        val text = activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        assertEquals(app.getString(R.string.permission_neverask), text.text.toString())
        assertNull(shadowOf(activity).nextStartedActivity)
        assertNull(shadowOf(activity).lastRequestedPermission)
    }

    private fun link(link: String) = Intent(Intent.ACTION_VIEW, Uri.parse(link))

    private fun launch(intent: Intent) {
        // Granted on every launch so the gallery can list images; the camera test denies only
        // CAMERA.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // setClass makes the intent explicit, so the view and share intents reach this activity.
        intent.setClass(app, PipCollageActivity::class.java)
        activity = Robolectric.buildActivity(PipCollageActivity::class.java, intent).setup().get()
        idle()
    }

    private fun writeImage(file: File): File {
        file.parentFile!!.mkdirs()
        // A 40x30 image of one colour; PNG is lossless, so the quality argument has no effect.
        val bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFF3366CC.toInt()) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    private fun galleryView(): View =
        activity.supportFragmentManager.findFragmentByTag("GALLERY_FRAGMENT_TAG")!!.requireView()

    private fun selectedCount(): String =
        galleryView().findViewById<TextView>(gallery.R.id.textViewGallerySelectedCount).text.toString()

    /** Taps a cell of the gallery's grid once it is bound: the camera and picker tiles, then the images. */
    private fun pickGridItem(position: Int) {
        val grid = galleryView().findViewById<RecyclerView>(gallery.R.id.recyclerViewGalleryMedia)
        // Up to 50 rounds of idling and sleeping while the cell is unbound; once it is bound, the
        // remaining rounds do nothing, and !! fails the test if it never binds.
        repeat(50) {
            if (grid.findViewHolderForAdapterPosition(position) == null) {
                idle()
                Thread.sleep(20)
            }
        }
        grid.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Idles until [done] holds; settings are read and written off the main thread. */
    private fun waitUntil(done: () -> Boolean) {
        // 200 rounds of 20 ms bound the wait to about four seconds plus idle time.
        repeat(200) {
            idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }
}
