// Shared by the stand-ins of the maker's other editors (photoeditorlib, doubleexposurelib, popartlib, duotonelib,
// imageposterlib, magiclib): a screen that shows the image it was given, decoded with the given maximum size,
// and the deep-link data it received.
package standin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.elvalia.deeplinklib.model.DeepLinkResult
import imageloader.BitmapUtils
import java.io.File

abstract class EditorStandInActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val path = intent.getStringExtra(EXTRA_PATH)
        val maxSize = intent.getIntExtra(EXTRA_MAX_SIZE, 0)
        val deepLinkResult = intent.getParcelableExtra<DeepLinkResult>(EXTRA_DEEP_LINK)
        val bitmap = path?.let { BitmapUtils.decodeFile(File(it), maxSize) }

        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply {
                text = "${this@EditorStandInActivity.javaClass.simpleName}\n$path (max size $maxSize)\n${deepLinkResult ?: "no deep link"}"
            })
            addView(ImageView(context).apply {
                adjustViewBounds = true
                bitmap?.let(::setImageBitmap)
            })
        })
    }

    companion object {
        const val EXTRA_PATH = "path"
        const val EXTRA_MAX_SIZE = "max_size"
        const val EXTRA_DEEP_LINK = "deep_link"

        fun newIntent(
            context: Context,
            activity: Class<out EditorStandInActivity>,
            path: String?,
            maxSize: Int,
            deepLinkResult: DeepLinkResult?
        ): Intent = Intent(context, activity)
            .putExtra(EXTRA_PATH, path)
            .putExtra(EXTRA_MAX_SIZE, maxSize)
            .putExtra(EXTRA_DEEP_LINK, deepLinkResult)
    }
}
