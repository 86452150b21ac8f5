/*
 * Robolectric tests that drive the gallery fragment inside a test host. A test adds images to the
 * fake MediaStore, opens the gallery with a selection type, clicks grid tiles, and compares what
 * the host collected. The grid always starts with two fixed tiles, camera then system picker, so
 * the first image sits at position 2 and the item count is images plus two. Loading runs off the
 * main thread, so every check polls by idling the main looper. The shared results list is cleared
 * before each test.
 */
package com.elvalia.gallerylib.ui

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elvalia.gallerylib.ui.common.data.GallerySelectionType
import com.elvalia.gallerylib.ui.common.data.MediaUriData
import gallery.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class GalleryFragmentTest {

    /** MediaStore's rows; a test that never adds one has no provider, so queries give no cursor. */
    private val media by lazy { Robolectric.setupContentProvider(FakeMediaStoreProvider::class.java, "media") }
    /**
     * Set by open, which each test must call before view or grid.
     */
    private lateinit var controller: ActivityController<GalleryHostActivity>

    @Before
    fun setUp() {
        // results lives in a companion object and survives from one test to the next in the same
        // process, so it is emptied first.
        GalleryHostActivity.results.clear()
    }

    @Test
    fun singlePickReturnsCustomGalleryWithTheRowsUri() {
        media.addImage("/sdcard/DCIM/Camera/a.jpg", 100)
        val newest = media.addImage("/sdcard/DCIM/Camera/b.jpg", 200)
        open(GallerySelectionType.Single())
        // Two images plus two tiles make four items.
        waitUntil { grid().adapter!!.itemCount == 4 }

        // The camera and system-picker tiles come first, then the images newest first.
        clickGridItem(2)

        // CustomGallery carries the uri and its numeric row id; b's later date_added puts it at
        // position 2.
        assertEquals(
            listOf(GalleryFragmentResult.Selected.SingleSelection.CustomGallery(newest, idOf(newest))),
            GalleryHostActivity.results,
        )
    }

    @Test
    fun cameraTileReturnsThePhotoTakenThroughTheAppsFileProvider() {
        // With camera permission already granted, the tile goes straight to capture.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        open(GallerySelectionType.Single())
        clickGridItem(0)

        val capture = shadowOf(controller.get()).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.action)
        // EXTRA_OUTPUT is where the camera writes the photo; the authority ties it to the app's
        // FileProvider.
        val photoUri = capture.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        assertEquals("com.elvalia.pip_collage.provider", photoUri.authority)
        // Sends RESULT_OK back with no data: the result is the output uri given to the camera, not
        // anything returned.
        shadowOf(controller.get()).receiveResult(capture.intent, Activity.RESULT_OK, null)
        idle()

        assertEquals(listOf(GalleryFragmentResult.Selected.SingleSelection.Camera(photoUri)), GalleryHostActivity.results)
    }

    @Test
    fun multiplePickHonoursMinAndMaxAndKeepsTheOrder() {
        // dateAdded runs 99, 98, 97, 96, so uris[i] sits at position i + 2.
        val uris = (1..4).map { media.addImage("/sdcard/DCIM/Camera/$it.jpg", 100L - it) }
        open(GallerySelectionType.Multiple(2, 3, emptyList()))
        val done = view().findViewById<View>(R.id.buttonGalleryDone)

        clickGridItem(2)
        waitUntil { badgeShown(2) }
        // The Done button stays disabled below the minimum of two.
        assertFalse("one pick is below the minimum", done.isEnabled)
        clickGridItem(3)
        waitUntil { badgeShown(3) }
        assertTrue(done.isEnabled)
        clickGridItem(4)
        waitUntil { badgeShown(4) }
        // Three picks reach the maximum, so this tap adds nothing.
        clickGridItem(5) // the list is full: not added
        clickGridItem(3) // a picked image is un-picked
        waitUntil { !badgeShown(3) }
        // Position 5 has no badge, which shows the tap made while full was dropped.
        assertFalse(badgeShown(5))
        clickGridItem(5)
        waitUntil { badgeShown(5) }
        // The counter reads selected over maximum.
        assertEquals("3 / 3", view().findViewById<TextView>(R.id.textViewGallerySelectedCount).text.toString())
        done.performClick()
        idle()

        // Positions 2, 4 and 5 stay picked after 3 was removed, i.e. uris 0, 2 and 3 in tap order.
        val picked = listOf(uris[0], uris[2], uris[3]).map { MediaUriData(it, idOf(it)) }
        assertEquals(listOf(GalleryFragmentResult.Selected.MultipleSelection(picked)), GalleryHostActivity.results)
    }

    @Test
    fun folderFilterNarrowsTheGrid() {
        media.addImage("/sdcard/DCIM/Camera/a.jpg", 100)
        media.addImage("/sdcard/DCIM/Camera/b.jpg", 300)
        media.addImage("/sdcard/DCIM/Camera/old/c.jpg", 50)
        media.addImage("/sdcard/Pictures/Screenshots/s.jpg", 200)
        open(GallerySelectionType.Single())
        // Four images plus two tiles.
        waitUntil { grid().adapter!!.itemCount == 6 }

        // Tapping the folder name opens the folder list.
        view().findViewById<View>(R.id.textViewGalleryFolderName).performClick()
        val folders = view().findViewById<RecyclerView>(R.id.recyclerViewGalleryFolders)
        // All photos plus three buckets gives four rows.
        waitUntil { folders.isShown && folders.childCount == 4 }
        val names = (0 until 4).map { folders.getChildAt(it).findViewById<TextView>(R.id.textViewFolderItemName).text.toString() }
        assertEquals(listOf("All photos", "Camera", "Screenshots", "old"), names)

        // Camera holds a and b; c lies in its subfolder.
        folders.getChildAt(1).performClick()
        // Camera's two images plus two tiles; choosing a folder also closes the list.
        waitUntil { grid().adapter!!.itemCount == 4 && !folders.isShown }
        assertEquals("Camera", view().findViewById<TextView>(R.id.textViewGalleryFolderName).text.toString())
        // Newest first within Camera: b (300) at position 2, a (100) at 3.
        clickGridItem(3)
        assertEquals("a.jpg", pickedPath())
    }

    @Test
    fun noMediaStoreCursorShowsOnlyTheTiles() {
        open(GallerySelectionType.Single())
        // Waiting until position 1 binds lets loading settle before the count is taken, and two
        // items means no image row arrived.
        waitUntil { grid().findViewHolderForAdapterPosition(1) != null }
        assertEquals(2, grid().adapter!!.itemCount)
    }

    @Test
    fun deniedPermissionShowsThePromptUntilGranted() {
        media.addImage("/sdcard/DCIM/Camera/a.jpg", 100)
        // Without the grant, the prompt layout takes the content's place.
        open(GallerySelectionType.Single(), granted = false)
        assertTrue(view().findViewById<View>(R.id.layoutGalleryPermission).isShown)
        assertFalse(view().findViewById<View>(R.id.layoutGalleryContent).isShown)

        view().findViewById<View>(R.id.buttonGalleryAllowPermission).performClick()
        idle()
        // Robolectric records the last permission request so the test can answer it.
        val request = shadowOf(controller.get()).lastRequestedPermission
        assertTrue(request.requestedPermissions.contains(Manifest.permission.READ_MEDIA_IMAGES))
        // An undeclared permission is never granted and the system no longer asks for it: partial access
        // (Android 14+) would be lost and a single refusal would read as permanent.
        val app = RuntimeEnvironment.getApplication()
        // GET_PERMISSIONS fills requestedPermissions with what the manifest declares.
        val declared = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions!!
        assertTrue(declared.toList().containsAll(request.requestedPermissions.toList()))
        // The grant comes first so later permission checks see it, as they would after a real
        // grant.
        grantMediaPermission()
        controller.get().onRequestPermissionsResult(
            request.requestCode,
            request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED },
        )
        // One image plus two tiles.
        waitUntil { grid().adapter!!.itemCount == 3 }
        assertFalse(view().findViewById<View>(R.id.layoutGalleryPermission).isShown)
    }

    @Test
    fun resultListenerIsAttachedAgainAfterRecreationWithoutSecondDelivery() {
        val first = media.addImage("/sdcard/DCIM/Camera/a.jpg", 200)
        // first is newer, so it sits at position 2 and second at 3.
        val second = media.addImage("/sdcard/DCIM/Camera/b.jpg", 100)
        open(GallerySelectionType.Single())
        clickGridItem(2)
        assertEquals(1, GalleryHostActivity.results.size)

        // recreate rebuilds the activity with saved state, so the host attaches the listener again
        // in onCreate.
        controller.recreate()
        waitUntil { grid().adapter!!.itemCount == 4 }
        // The earlier pick is not delivered again after recreation.
        assertEquals(1, GalleryHostActivity.results.size)

        clickGridItem(3)
        // Both picks arrive in order through the old listener and the reattached one.
        assertEquals(listOf(first, second), GalleryHostActivity.results.map { (it as GalleryFragmentResult.Selected.SingleSelection).uri })
    }

    private fun open(selectionType: GallerySelectionType, granted: Boolean = true) {
        // Granting before setup lets the fragment see the permission at its first check.
        if (granted) grantMediaPermission()
        // setup runs the activity through create, start, resume and visible.
        controller = Robolectric.buildActivity(GalleryHostActivity::class.java).setup()
        controller.get().openGallery(selectionType)
        idle()
    }

    private fun grantMediaPermission() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
    }

    /**
     * A holder not yet bound gives null and counts as not shown, so a waitUntil on it keeps
     * polling.
     */
    private fun badgeShown(position: Int) =
        grid().findViewHolderForAdapterPosition(position)?.itemView
            ?.findViewById<View>(R.id.textViewGalleryMediaBadge)?.visibility == View.VISIBLE

    /** The file name of the single image picked, read back from the provider. */
    private fun pickedPath(): String {
        val uri = (GalleryHostActivity.results.single() as GalleryFragmentResult.Selected.SingleSelection).uri
        // Queries the fake by _id directly, bypassing the resolver.
        return media.query(uri, arrayOf("_data"), "_id = ?", arrayOf(idOf(uri).toString()), null)
            .use { it.moveToFirst(); it.getString(0).substringAfterLast('/') }
    }

    /**
     * !! and requireView make a missing fragment or view fail the test at once.
     */
    private fun view(): View = controller.get().supportFragmentManager.findFragmentByTag("GALLERY_FRAGMENT_TAG")!!.requireView()

    private fun grid(): RecyclerView = view().findViewById(R.id.recyclerViewGalleryMedia)

    private fun clickGridItem(position: Int) {
        // Rows fill asynchronously, so it waits until this position is bound.
        waitUntil { grid().findViewHolderForAdapterPosition(position) != null }
        grid().findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    /**
     * The row id is the uri's last segment, as the fake provider builds it.
     */
    private fun idOf(uri: Uri) = uri.lastPathSegment!!.toLong()

    /**
     * Runs every task queued on the main looper now.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Paging and the controller work on background threads: idle the main looper until [condition]. */
    private fun waitUntil(condition: () -> Boolean) {
        // 300 tries with 10 ms sleeps is about three seconds; after that the final assert checks
        // once more and fails with a message.
        repeat(300) {
            idle()
            if (condition()) return
            // The pause gives background threads time to post their work to the main looper.
            Thread.sleep(10)
        }
        assertTrue("condition not met in time", condition())
    }
}
