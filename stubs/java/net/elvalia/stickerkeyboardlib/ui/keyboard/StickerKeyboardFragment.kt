// Stand-in for the maker's sticker keyboard (net.elvalia.stickerkeyboardlib): a row of plain coloured
// stickers, each adding a StickerView in the middle of the sticker container, and a Close button.
package net.elvalia.stickerkeyboardlib.ui.keyboard

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.elvalia.sticker.StickerFrameLayout
import com.elvalia.sticker.StickerView

class StickerKeyboardFragment : Fragment() {

    private var stickerViewContainer: StickerFrameLayout? = null
    private var onHide: () -> Unit = {}

    fun setStickerViewContainer(container: StickerFrameLayout) {
        stickerViewContainer = container
    }

    fun setOnHideListener(listener: () -> Unit) {
        onHide = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val size = (56 * resources.displayMetrics.density).toInt()
        val row = LinearLayout(context).apply { setBackgroundColor(Color.DKGRAY) }
        for (color in STICKER_COLORS) {
            val cell = View(context).apply {
                setBackgroundColor(color)
                setOnClickListener { addSticker(color) }
            }
            row.addView(cell, LinearLayout.LayoutParams(size, size).apply { setMargins(size / 8, size / 8, size / 8, size / 8) })
        }
        row.addView(Button(context).apply {
            text = "Close"
            setOnClickListener { onHide() }
        })
        return row
    }

    private fun addSticker(color: Int) {
        val container = stickerViewContainer ?: return
        val side = (96 * resources.displayMetrics.density).toInt()
        val bitmap = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        val sticker = StickerView(container.context, bitmap)
        sticker.stickerData.xPos = (container.width - side) / 2f
        sticker.stickerData.yPos = (container.height - side) / 2f
        container.addView(sticker, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    companion object {
        private val STICKER_COLORS = intArrayOf(Color.RED, Color.YELLOW, Color.GREEN, Color.MAGENTA)

        fun newInstance(keyboardType: Int, isFullHeight: Boolean): StickerKeyboardFragment =
            StickerKeyboardFragment().apply {
                arguments = bundleOf("keyboard_type" to keyboardType, "is_full_height" to isFullHeight)
            }
    }
}
