/*
 * Robolectric tests that drive PipActivity end to end and check the pixels it draws. Each test
 * writes a small PNG to the cache folder, launches the editor with that path and a size limit of
 * 2000, and then works its buttons, touch events and dialogs. After each step it idles the main
 * looper, so posted work has run before anything is checked. render draws canvasView into an
 * off-screen bitmap the size of the screen, and the tests read pixels there at points taken from
 * canvasView's translation and maskBounds. The save tests first register MediaProvider under the
 * MediaStore authority so the saved JPEG lands in a known file, then poll until the share screen
 * is started.
 */
package com.elvalia.pipcameralib

import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.net.Uri
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.elvalia.canvastext.CanvasTextView
import com.elvalia.dialogslib.actionbottomsheet.ActionBottomSheetDialog
import com.elvalia.sticker.StickerView
import com.elvalia.imagesharelib.ImageShareActivity
import imagelib.BitmapHelper
import net.elvalia.stickerkeyboardlib.StickerKeyboard
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.FileOutputStream

/**
 * NATIVE graphics mode makes Canvas drawing and Bitmap pixels real, so the colour and stripe
 * checks below have actual pixels to read.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PipActivityTest {

    /**
     * The test application, whose cacheDir and filesDir hold the generated images and the
     * downloaded-style folders.
     */
    private val app: Application = RuntimeEnvironment.getApplication()

    /** 600x300: red and black stripes on the left half, blue and black on the right, 8 px wide. */
    private fun writePhoto(): File = writePng("photo.png", 600, 300) { x, _ ->
        when {
            (x / 8) % 2 == 1 -> Color.BLACK
            x < 300 -> Color.RED
            else -> Color.BLUE
        }
    }

    /**
     * Fills the bitmap one pixel at a time from the (x, y) callback and writes it as PNG, which is
     * lossless, so the quality argument has no effect; a second call with the same name overwrites
     * the file.
     */
    private fun writePng(name: String, w: Int, h: Int, color: (Int, Int) -> Int): File {
        val bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        for (y in 0 until h) for (x in 0 until w) bmp.setPixel(x, y, color(x, y))
        val file = File(app.cacheDir, name)
        FileOutputStream(file).use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /** Starts the editor as PipCollageActivity does: the picked file's path and the size limit. */
    private fun launch(path: String): PipActivity {
        val intent = Intent(app, PipActivity::class.java)
            .putExtra("selectedImagePath", path)
            .putExtra("MAX_SIZE", 2000)
        // setup() takes the activity through create, start, resume and visible, so the canvas is
        // measured and drawn before the test reads it.
        return Robolectric.buildActivity(PipActivity::class.java, intent).setup().get()
    }

    /**
     * Robolectric queues main-looper work until the looper is idled, so every click and result is
     * followed by this call.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun render(a: PipActivity): Bitmap {
        // Uses the screen size so that coordinates from maskBounds and translateX/Y index straight
        // into the bitmap.
        val bmp = Bitmap.createBitmap(a.screenWidth, a.screenHeight, Bitmap.Config.ARGB_8888)
        a.canvasView.drawContent(Canvas(bmp))
        return bmp
    }

    /**
     * Brightness is the sum of the three channels, from 0 for black to 765 for white.
     */
    private fun sum(c: Int) = Color.red(c) + Color.green(c) + Color.blue(c)

    /** Largest difference in brightness along a row: stripes give a lot, a blur very little. */
    private fun spread(bmp: Bitmap, x0: Int, x1: Int, y: Int): Int {
        // The range x0..x1 includes both ends; a row that crosses a red and a black stripe gives
        // 255 - 0 = 255, which is why sharp content is expected to exceed 200.
        val values = (x0..x1).map { sum(bmp.getPixel(it, y)) }
        return values.max() - values.min()
    }

    private fun click(a: PipActivity, id: Int) {
        // performClick returns true only when a click listener ran, so a button with no handler
        // fails here rather than later.
        assertTrue(a.findViewById<View>(id).performClick())
        idle()
    }

    /**
     * Reads the horizontal translation out of the 3x3 values of userMatrix, so a drag can be
     * measured in screen pixels.
     */
    private fun transX(a: PipActivity): Float = FloatArray(9).also { a.userMatrix.getValues(it) }[Matrix.MTRANS_X]

    private fun touch(view: View, action: Int, x: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        // Down time and event time are the same and the meta state is 0; the event goes through
        // the normal dispatch path and is recycled afterwards.
        val event = MotionEvent.obtain(now, now, action, x, y, 0)
        view.dispatchTouchEvent(event)
        event.recycle()
    }

    // A point of the background: inside the square canvas, in its top left corner, clear of the frame.
    private fun cornerX(a: PipActivity) = a.canvasView.translateX.toInt() + 6
    /**
     * Offsetting by 6 px from the canvas origin keeps the sample on the background rather than on
     * the mask or on the edge of the canvas.
     */
    private fun cornerY(a: PipActivity) = a.canvasView.translateY.toInt() + 6

    @Test
    fun firstFrameShowsThePhotoInsideTheMaskOverTheBlurredPhoto() {
        val a = launch(writePhoto().path)
        // The first frame style is selected at launch, at index 1 of the list.
        assertEquals(1, a.selectedIndex)
        val bmp = render(a)
        val mask = a.canvasView.maskBounds
        val cy = mask.centerY().toInt()
        // inside the mask: the photo's sharp stripes, red ones and black ones
        assertTrue(spread(bmp, mask.centerX().toInt() - 30, mask.centerX().toInt() + 30, cy) > 200)
        // outside: the same photo, blurred smooth, red on the left
        val corner = bmp.getPixel(cornerX(a), cornerY(a))
        // Over 21 pixels of the blurred background the brightness varies by less than 30, which
        // separates a blur from the 255-step stripes.
        assertTrue(spread(bmp, cornerX(a), cornerX(a) + 20, cornerY(a)) < 30)
        assertTrue(Color.red(corner) > 60 && Color.red(corner) > Color.blue(corner) + 40)
    }

    @Test
    fun dragMovesThePhotoOnlyWhenItStartsInsideTheMask() {
        val a = launch(writePhoto().path)
        val mask = a.canvasView.maskBounds
        val before = transX(a)

        // The press starts 4 px above and to the left of the mask and moves 20 px right; because
        // it began outside the mask, the translation must stay as it was.
        touch(a.canvasView, MotionEvent.ACTION_DOWN, mask.left - 4, mask.top - 4)
        touch(a.canvasView, MotionEvent.ACTION_MOVE, mask.left + 16, mask.top - 4)
        touch(a.canvasView, MotionEvent.ACTION_UP, mask.left + 16, mask.top - 4)
        assertEquals(before, transX(a), 0.01f)

        // A 20 px drag that starts at the mask centre must move the photo by exactly 20 px.
        touch(a.canvasView, MotionEvent.ACTION_DOWN, mask.centerX(), mask.centerY())
        touch(a.canvasView, MotionEvent.ACTION_MOVE, mask.centerX() + 20, mask.centerY())
        touch(a.canvasView, MotionEvent.ACTION_UP, mask.centerX() + 20, mask.centerY())
        assertEquals(before + 20, transX(a), 0.01f)

        // the photo never uncovers the mask: a long drag stops at the photo's edge
        touch(a.canvasView, MotionEvent.ACTION_DOWN, mask.centerX(), mask.centerY())
        // No ACTION_UP is sent: the clamp is checked while the drag is still in progress, after a
        // 1000 px move that would otherwise push the photo's left edge well past the mask.
        touch(a.canvasView, MotionEvent.ACTION_MOVE, mask.centerX() + 1000, mask.centerY())
        // The photo's own bounds in bitmap pixels, mapped through userMatrix into screen space, so
        // its left edge can be compared with mask.left.
        val photo = android.graphics.RectF(0f, 0f, a.originalBitmap.width.toFloat(), a.originalBitmap.height.toFloat())
        a.userMatrix.mapRect(photo)
        assertEquals(mask.left, photo.left, 0.5f)
    }

    @Test
    fun flipMirrorsTheBackground() {
        val a = launch(writePhoto().path)
        val x = cornerX(a)
        val y = cornerY(a)
        val before = render(a).getPixel(x, y)
        // Before the flip the sampled corner comes from the red left half of the blurred photo.
        assertTrue(Color.red(before) > Color.blue(before))
        click(a, R.id.button_pip_flip)
        val after = render(a).getPixel(x, y)
        // Mirrored, the same point shows the blue right half.
        assertTrue(Color.blue(after) > Color.red(after))
        click(a, R.id.button_pip_flip)
        // A second flip must give back exactly the same ARGB value, so two flips cancel out with
        // no drift.
        assertEquals(before, render(a).getPixel(x, y))
    }

    @Test
    fun foregroundFilterChangesOnlyThePhoto() {
        val a = launch(writePhoto().path)
        val mask = a.canvasView.maskBounds
        val cy = mask.centerY().toInt()
        // A 61-pixel row centred in the mask, which crosses several 8 px stripes.
        val row = (mask.centerX().toInt() - 30)..(mask.centerX().toInt() + 30)
        val cornerBefore = render(a).getPixel(cornerX(a), cornerY(a))

        // The adjust button opens the adjustment panel, and the foreground fx button then shows
        // the filter list for the photo inside the mask.
        click(a, R.id.button_pip_adj)
        click(a, R.id.button_pip_fx_fg)
        val filters = a.findViewById<RecyclerView>(R.id.pip_filter_recycler_view)
        // The RecyclerView is measured and laid out by hand, 200 px tall, so that view holders are
        // bound and findViewHolderForAdapterPosition does not return null.
        filters.measure(View.MeasureSpec.makeMeasureSpec(a.screenWidth, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        filters.layout(0, 0, a.screenWidth, 200)
        // filter 1 is gray
        filters.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle()

        val bmp = render(a)
        // After the gray filter, red minus blue stays under 20 at every pixel of the row, so the
        // red stripes lost their colour.
        assertTrue(row.all { Color.red(bmp.getPixel(it, cy)) - Color.blue(bmp.getPixel(it, cy)) < 20 })
        // The stripes must still be there after filtering: the spread stays above 100.
        assertTrue(spread(bmp, row.first, row.last, cy) > 100)
        // The background pixel must be identical, ARGB for ARGB, which shows the filter touched
        // only the foreground.
        assertEquals(cornerBefore, bmp.getPixel(cornerX(a), cornerY(a)))
    }

    @Test
    fun replacingTheBackgroundShowsTheNewPictureBlurred() {
        val a = launch(writePhoto().path)
        // A 200x100 plain green image, with a different aspect ratio from the photo, to serve as
        // the new background.
        val green = writePng("green.png", 200, 100) { _, _ -> Color.GREEN }

        click(a, R.id.button_pip_replace)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Picks the dialog's second entry; the editor must then start an activity for result under
        // request_code_bg.
        dialog.listView.performItemClick(null, 1, 1)
        idle()
        val request = shadowOf(a).nextStartedActivityForResult
        assertEquals(a.request_code_bg, request.requestCode)
        // Delivers the picked file's URI back to the activity as a successful result for that
        // request.
        shadowOf(a).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(green)))
        idle()

        val corner = render(a).getPixel(cornerX(a), cornerY(a))
        // The corner is now strongly green with little red, so the old red background is fully
        // replaced.
        assertTrue(Color.green(corner) > 200 && Color.red(corner) < 40)
        // the photo inside the mask stays
        val mask = a.canvasView.maskBounds
        assertTrue(spread(render(a), mask.centerX().toInt() - 30, mask.centerX().toInt() + 30, mask.centerY().toInt()) > 200)
    }

    @Test
    fun saveWritesTheComposedJpegAndOpensTheShareScreen() {
        // The file is deleted first, so the bytes read later can only have come from this save.
        val saved = File(app.cacheDir, "saved.jpg").apply { delete() }
        // The provider reads this companion field, so it is set before the provider is registered
        // and before any save.
        MediaProvider.file = saved
        // Registering under MediaStore.AUTHORITY routes the editor's content-resolver calls on
        // MediaStore URIs to MediaProvider.
        Robolectric.setupContentProvider(MediaProvider::class.java, MediaStore.AUTHORITY)
        val a = launch(writePhoto().path)
        // The screen is rendered before the save so the JPEG can be compared with what was shown.
        val screen = render(a)

        val started = saveAndWait(a)
        assertEquals(ImageShareActivity::class.java.name, started.component!!.className)
        // The path handed to the share screen is the one MediaProvider reports in its DATA column.
        assertEquals(saved.path, started.getStringExtra(ImageShareActivity.EXTRA_IMAGE_PATH))

        val bytes = saved.readBytes()
        assertEquals(0xFF.toByte(), bytes[0])
        assertEquals(0xD8.toByte(), bytes[1])
        val jpeg = BitmapFactory.decodeFile(saved.path)
        // The expected side of the saved square, from the same helper and the same 2000 limit the
        // launch intent carries.
        val size = BitmapHelper.getMaxSaveSize(a, 2000f, false)
        assertEquals(size, jpeg.width)
        assertEquals(size, jpeg.height)
        // the saved square is the on-screen canvas scaled up: same background, same stripes in the mask
        val scale = size / a.canvasView.canvasSize
        fun saved(x: Float, y: Float) = jpeg.getPixel(((x - a.canvasView.translateX) * scale).toInt(), ((y - a.canvasView.translateY) * scale).toInt())
        val onScreen = screen.getPixel(cornerX(a), cornerY(a))
        val inJpeg = saved(cornerX(a).toFloat(), cornerY(a).toFloat())
        for (channel in listOf(Color::red, Color::green, Color::blue)) {
            // Each channel may differ by under 25, which leaves room for JPEG compression and
            // resampling.
            assertTrue(Math.abs(channel(onScreen) - channel(inJpeg)) < 25)
        }
        val mask = a.canvasView.maskBounds
        // 61 samples across the mask centre in the JPEG, where the sharp stripes must still show a
        // spread above 200.
        val row = (0..60).map { sum(saved(mask.centerX() - 30 + it, mask.centerY())) }
        assertTrue(row.max() - row.min() > 200)
    }

    /** Waits for the save task and returns what it started. */
    private fun saveAndWait(a: PipActivity): Intent {
        click(a, R.id.button_save_pip_image)
        var started: Intent? = null
        // Allows the save up to 20 seconds: each pass sleeps so the save can progress, idles the
        // looper so its posted result runs, and takes the next started intent; if nothing is
        // started in time, started!! throws and the test fails.
        val end = System.currentTimeMillis() + 20_000
        while (started == null && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            idle()
            started = shadowOf(a).nextStartedActivity
        }
        return started!!
    }

    @Test
    fun aSaveThatFailsOpensNoShareScreen() {
        // MediaStore cannot make the new item: its folder is missing
        MediaProvider.file = File(app.cacheDir, "missing/saved.jpg")
        Robolectric.setupContentProvider(MediaProvider::class.java, MediaStore.AUTHORITY)
        val a = launch(writePhoto().path)
        click(a, R.id.button_save_pip_image)
        // The latest dialog after the click is the save's progress dialog; the loop waits until it
        // is dismissed or 20 seconds pass.
        val progress = ShadowDialog.getLatestDialog()
        val end = System.currentTimeMillis() + 20_000
        while (progress.isShowing && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            idle()
        }
        assertFalse(progress.isShowing)
        // The dialog was closed after the failed insert, yet nothing was started.
        assertNull(shadowOf(a).nextStartedActivity)
    }

    @Test
    fun stickerAndTextAreSavedIntoThePicture() {
        val saved = File(app.cacheDir, "saved.jpg").apply { delete() }
        MediaProvider.file = saved
        Robolectric.setupContentProvider(MediaProvider::class.java, MediaStore.AUTHORITY)
        val a = launch(writePhoto().path)

        click(a, R.id.button_pip_sticker)
        val keyboard = a.findViewById<ViewGroup>(R.id.sticker_keyboard_container).getChildAt(0) as ViewGroup
        keyboard.getChildAt(1).performClick() // the yellow sticker
        idle()
        // The sticker is the container's first child, and the text added afterwards is its second.
        val sticker = a.stickerContainer.getChildAt(0) as StickerView
        click(a, R.id.button_pip_text)
        // The text editor's layout puts the EditText at child 0 and the confirm control at child
        // 1.
        val editor = a.findViewById<ViewGroup>(R.id.pip_text_view_fragment_container).getChildAt(0) as ViewGroup
        (editor.getChildAt(0) as EditText).setText("Hi")
        editor.getChildAt(1).performClick()
        idle()
        val text = a.stickerContainer.getChildAt(1) as CanvasTextView
        assertEquals("Hi", text.textData.text)

        saveAndWait(a)
        val jpeg = BitmapFactory.decodeFile(saved.path)
        // savedAt clamps to the JPEG bounds, because getPixel throws for coordinates outside the
        // bitmap and mapped points can land just past an edge.
        val scale = jpeg.width / a.canvasView.canvasSize
        fun savedAt(p: FloatArray) = jpeg.getPixel(
            ((p[0] - a.canvasView.translateX) * scale).toInt().coerceIn(0, jpeg.width - 1),
            ((p[1] - a.canvasView.translateY) * scale).toInt().coerceIn(0, jpeg.height - 1))
        // the sticker lands at a random offset, perhaps under the text: count its yellow pixels, not one
        val data = sticker.stickerData
        // Samples every 4th pixel of the sticker bitmap from its (xPos, yPos), maps each point
        // through canvasMatrix into screen space and then into the JPEG, and counts yellow: red
        // and green above 200, blue below 60.
        val yellow = (0 until sticker.bitmap.width step 4).flatMap { dx -> (0 until sticker.bitmap.height step 4).map { dy ->
            savedAt(floatArrayOf(data.xPos + dx, data.yPos + dy).also { data.canvasMatrix.mapPoints(it) }) } }
            .count { Color.red(it) > 200 && Color.green(it) > 200 && Color.blue(it) < 60 }
        assertTrue(yellow > 10)
        // the text is white; somewhere along its baseline row band a saved pixel is white
        val t = text.textData
        // Samples a 40 x 26 block that starts at the text's xPos and lies 4 to 29 px above its
        // yPos, 1040 points in all, and needs more than 10 near-white ones.
        val white = (0 until 40).flatMap { dx -> (4 until 30).map { dy -> savedAt(floatArrayOf(t.xPos + dx, t.yPos - dy)) } }
            .count { Color.red(it) > 230 && Color.green(it) > 230 && Color.blue(it) > 230 }
        assertTrue(white > 10)
    }

    @Test
    fun backGoesToTheEmptyPageThenAsksToExitAndClosesTheStickerKeyboardFirst() {
        val a = launch(writePhoto().path)
        // The first back press does not offer to exit: the flipper moves to child 2 and no exit
        // sheet is added.
        a.onBackPressed()
        idle()
        assertEquals(2, a.flipper.displayedChild)
        assertNull(a.supportFragmentManager.findFragmentByTag("PipCameraLibExitDialog"))

        click(a, R.id.button_pip_sticker)
        // With the sticker keyboard open, this back press still adds no exit sheet, and the
        // keyboard check still holds.
        a.onBackPressed()
        idle()
        assertTrue(StickerKeyboard.hasKeyboard(a))
        assertNull(a.supportFragmentManager.findFragmentByTag("PipCameraLibExitDialog"))
        // Only the next back press adds the sheet tagged PipCameraLibExitDialog.
        a.onBackPressed()
        idle()
        assertNotNull(a.supportFragmentManager.findFragmentByTag("PipCameraLibExitDialog"))
    }

    @Test
    fun downloadedStylesJoinTheFrameListOnlyWhenComplete() {
        // Each subfolder of filesDir/pip_items is a downloaded style holding a conf.json and its
        // image files.
        val items = File(app.filesDir, "pip_items")
        fun style(name: String, conf: String, vararg files: String) {
            val dir = File(items, name).apply { mkdirs() }
            File(dir, "conf.json").writeText(conf)
            // Every file is a 100x100 white PNG, written to the cache folder and copied under the
            // name that conf.json refers to.
            for (f in files) writePng("$name-$f", 100, 100) { _, _ -> Color.WHITE }.copyTo(File(dir, f), true)
        }
        val conf = """{"mask": "styles/m.png", "shade": "s.png", "icon": "i.png", "dx": 150, "dy": 150}"""
        // star has all three files, half lacks its icon, and broken has a conf that is not valid
        // JSON; only star must be accepted.
        style("star", conf, "m.png", "s.png", "i.png")
        style("half", conf, "m.png", "s.png")
        style("broken", "not json", "m.png", "s.png", "i.png")

        val a = launch(writePhoto().path)
        assertEquals(listOf("star"), a.downloadedIds)
        // The downloaded style is inserted at index 1, and the list is the built-in defaults plus
        // that one style.
        assertEquals("star", a.items[1].id)
        assertEquals(PipDefaults.entries.size + 1, a.items.size)

        // the downloaded mask is read from its folder and placed at dx, dy on the 100 px shade
        a.adapter.setSelectedItem(1, true)
        val mask = a.canvasView.maskBounds
        val shadeScale = a.canvasView.canvasSize / 100f
        // The shade is 100 px wide and is scaled to canvasSize, so dx 150 lands at 150 * scale;
        // with a canvasSize of 500 the scale is 5 and the mask's left edge is translateX + 750.
        assertEquals(a.canvasView.translateX + 150 * shadeScale, mask.left, 0.5f)
        assertEquals(100 * shadeScale, mask.width(), 0.5f)
    }

    @Test
    fun exitSheetFinishesOnlyOnThePrimaryButton() {
        val a = launch(writePhoto().path)
        // Each call opens the exit sheet from the cancel button and clicks one of its buttons by
        // id, so the two choices are checked on fresh sheets.
        fun sheetButton(id: Int) {
            click(a, R.id.button_cancel_pip_image)
            val sheet = a.supportFragmentManager.findFragmentByTag("PipCameraLibExitDialog") as ActionBottomSheetDialog
            sheet.requireView().findViewById<View>(id).performClick()
            idle()
        }
        sheetButton(com.elvalia.dialogslib.R.id.action_sheet_secondary)
        assertFalse(a.isFinishing)
        sheetButton(com.elvalia.dialogslib.R.id.action_sheet_primary)
        assertTrue(a.isFinishing)
    }

    @Test
    fun unreadableImageClosesTheEditorWithAMessage() {
        // The file does not exist, so the launch must finish the activity and show the
        // loading-error toast.
        val a = launch(File(app.cacheDir, "missing.jpg").path)
        assertTrue(a.isFinishing)
        assertEquals(app.getString(R.string.save_image_lib_loading_error_message), ShadowToast.getTextOfLatestToast())
    }

    /** MediaStore for the save: one new image, stored in [file], whose path it reports. */
    class MediaProvider : ContentProvider() {
        /**
         * file is lateinit and shared by every instance, so a test that reaches the provider
         * without setting it throws UninitializedPropertyAccessException.
         */
        companion object {
            lateinit var file: File
        }

        override fun onCreate() = true
        // like MediaStore, the new item's (empty) file is there from the insert on
        override fun insert(uri: Uri, values: ContentValues?): Uri = Uri.withAppendedPath(uri, "1").also { file.createNewFile() }
        /**
         * Ignores the projection and the filter and returns one row whose DATA column holds the
         * path of file; that is the path the share screen later receives.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            MatrixCursor(arrayOf(MediaStore.MediaColumns.DATA)).apply { addRow(arrayOf(file.path)) }
        /**
         * The requested mode string is turned into file flags and opens file itself, so whatever
         * the editor writes ends up in the test's file.
         */
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode))
        /**
         * Every URI reports the JPEG MIME type.
         */
        override fun getType(uri: Uri): String = "image/jpeg"
        /**
         * Updates and deletes change nothing and report 0 rows.
         */
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    }
}
