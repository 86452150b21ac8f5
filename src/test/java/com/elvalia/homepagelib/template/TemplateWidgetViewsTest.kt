/*
 * Exercises two parts of the template page in native graphics mode, so bitmaps are really drawn.
 * The before/after slide drawers and BeforeAfterImageView are judged by the number of running
 * ValueAnimators, which running() reads process-wide; each test compares against the count it
 * started with. The static-image horizontal card holder is judged by the colour of a pixel from
 * the image Glide put into it. Holders are laid out at a fixed size and bound, then the main
 * looper is polled until the shown images stop changing.
 */
package com.elvalia.homepagelib.template

import android.animation.ValueAnimator
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.RectF
import android.graphics.drawable.LayerDrawable
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.elvalia.homepagelib.R
import com.elvalia.homepagelib.template.internal.downloader.FileDownloadState
import com.elvalia.homepagelib.template.internal.ui.widgets.items.horizontals.HorizontalState
import com.elvalia.homepagelib.template.internal.ui.widgets.items.horizontals.adapter.HorizontalWidgetStaticImageViewHolder
import com.elvalia.homepagelib.template.internal.utils.views.beforeafter.BeforeAfterImageView
import com.elvalia.homepagelib.template.internal.utils.views.beforeafter.ViewState
import com.elvalia.homepagelib.template.internal.utils.views.beforeafter.drawer.ClipSlideDrawer
import com.elvalia.homepagelib.template.internal.utils.views.beforeafter.drawer.ScaleSlideDrawer
import resolver.TemplateImageSource
import resolver.TextValue
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The template page's card holders and before/after drawers. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TemplateWidgetViewsTest {

    private val context: Application = RuntimeEnvironment.getApplication()

    /**
     * The absolute count depends on what else is running, so only differences from a starting
     * value are compared.
     */
    private fun running() = ValueAnimator.getCurrentAnimationsCount()

    @Test
    fun stoppedSlideDrawersStayStoppedAndANewStateStopsTheOldDrawer() {
        val bmp = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        val rect = RectF(0f, 0f, 100f, 100f)
        val before = running()
        // Binding starts a drawer's animation and stop is called at once; an unchanged count means
        // the animation was cancelled and did not restart.
        ScaleSlideDrawer().apply { bind(View(context), rect, ViewState.ZoomAndSlideWithDividerState(bmp, bmp), {}) }.stop()
        assertEquals(before, running())
        ClipSlideDrawer().apply { bind(View(context), rect, ViewState.SlideHalfAndBackWithDividerState(bmp, bmp), {}) }.stop()
        assertEquals(before, running())

        // Laid out first so the view has a size when a state is set.
        val view = BeforeAfterImageView(context).apply { layout(0, 0, 100, 100) }
        view.setViewState(ViewState.ZoomAndSlideWithDividerState(bmp, bmp))
        view.setViewState(ViewState.ZoomAndSlideWithDividerState(bmp, bmp))
        // Two states set one after another leave one extra animator, so setting the second state
        // stopped the first drawer's animation.
        assertEquals(before + 1, running())
    }

    /**
     * The given card source is used for both card images, and the last argument is a resource
     * image; when the card source fails, the holder is expected to show that resource.
     */
    private fun card(card: TemplateImageSource, image: Int) = HorizontalState.Item.StaticImage(
        0, "pipcollage://pip", android.R.color.black, android.R.color.black, android.R.color.white,
        TextValue.PlainText("card"), null, card, card, TemplateImageSource.ResourceSource(image)
    )

    /** A holder laid out at 300x300, so that Glide knows the size of its image view. */
    private fun holder() = HorizontalWidgetStaticImageViewHolder.create(FrameLayout(context), null).apply {
        val exactly = View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY)
        itemView.measure(exactly, exactly)
        itemView.layout(0, 0, 300, 300)
    }

    /** The colour of the image Glide put in [view] (the last layer of a cross-fade), or null. */
    private fun shown(view: ImageView): Int? {
        val drawable = view.drawable ?: return null
        val image = if (drawable is LayerDrawable) drawable.getDrawable(drawable.numberOfLayers - 1) else drawable
        // Drawn into a 10x10 bitmap and read at the centre, so one pixel stands for the colour of
        // the image.
        val bmp = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)
        image.setBounds(0, 0, 10, 10)
        image.draw(Canvas(bmp))
        return bmp.getPixel(5, 5)
    }

    @Test
    fun aCardWhoseCardImageFailsShowsItsImageAndALateLoadOfAnEarlierItemIsDropped() {
        // The expected pixel colours; each test image is compared only through them.
        val pink = Color.rgb(0xF2, 0x24, 0x8F)
        val purple = Color.rgb(0x7D, 0x24, 0xF2)

        // a card image that fails to load
        val failed = holder()
        failed.bind(card(TemplateImageSource.AssetSource("file:///android_asset/none.png"), R.drawable.hpt_media_poster_after))
        val failedImage = failed.itemView.findViewById<ImageView>(R.id.imageViewStaticItem)

        // rebound before the first item's card image is loaded; the second one's is still downloading
        val recycled = holder()
        recycled.bind(card(TemplateImageSource.ResourceSource(R.drawable.hpt_media_spiral_before), R.drawable.hpt_media_spiral_after))
        // The second bind comes before the first item's load has landed; a FileSource still
        // Downloading offers no file yet, so the holder must show this item's resource image and
        // ignore the earlier load.
        recycled.bind(card(TemplateImageSource.FileSource("https://example.com/card.png", FileDownloadState.Downloading(50)), R.drawable.hpt_media_poster_after))
        val recycledImage = recycled.itemView.findViewById<ImageView>(R.id.imageViewStaticItem)

        var settled = 0
        // Up to 300 rounds of 20 ms; settled counts the rounds in which the check held and is
        // never reset, so the loop stops on the 25th such round.
        for (round in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idle()
            // Either colour passes for the recycled holder while polling, so a late load has
            // rounds to land; the final assertions require purple for both.
            val done = shown(failedImage) == purple && shown(recycledImage) in listOf(pink, purple)
            // some more rounds for a late load to land
            if (done && ++settled == 25) break
            Thread.sleep(20)
        }
        assertEquals(purple, shown(failedImage))
        assertEquals(purple, shown(recycledImage))
    }
}
