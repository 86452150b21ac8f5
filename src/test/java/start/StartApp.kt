/*
 * Drives the app's launch activity in Robolectric with native graphics, shaped by optional system
 * properties, then dumps the visible view tree to stdout and renders the decor view into a PNG.
 * The test builds the intent and runs the activity through setup. It then drains the main looper
 * so that posted work settles, and only after that reads the screen. print walks the hierarchy
 * depth first.
 */
package start

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.elvalia.pip_collage.PipCollageActivity
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app as the launcher would and shows what is on screen (README, "Start the app"):
 * `mvn -B test -Dtest=StartApp [-Dstart.action=A] [-Dstart.data=URI] [-Dstart.image=FILE]`.
 * Prints the resumed activity and its view tree, writes target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val intent = Intent(RuntimeEnvironment.getApplication(), PipCollageActivity::class.java)
        System.getProperty("start.action")?.let { intent.action = it }
        System.getProperty("start.data")?.let { intent.data = Uri.parse(it) }
        System.getProperty("start.image")?.let {
            intent.type = "image/*"
            intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(File(it).absoluteFile))
        }
        // setup() runs create, start, post-create, resume and visible, so the activity is attached
        // and laid out before anything is read from it.
        val activity = Robolectric.buildActivity(PipCollageActivity::class.java, intent).setup().get()
        // Runs the tasks posted to the main looper during startup, so that their view changes show
        // in the dump and the screenshot.
        shadowOf(Looper.getMainLooper()).idle()

        println("Resumed: ${activity.javaClass.name}")
        // Reports an activity the app started during launch, with its extras, if there was one.
        shadowOf(activity).nextStartedActivity?.let { println("Started: $it ${it.extras}") }
        val root = activity.window.decorView
        print(root, "")
        // Uses the decor view's laid-out size; a zero width or height makes createBitmap throw.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // A relative path, so it resolves against the process's working directory.
        val png = File("target/start.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${png.absolutePath}")
    }

    private fun print(view: View, indent: String) {
        // Hidden and gone views are left out, together with their whole subtrees.
        if (view.visibility != View.VISIBLE) return
        // Only positive ids are looked up. An id with no resource entry, such as one from
        // View.generateViewId, throws, and runCatching turns that into an empty label.
        val id = if (view.id > 0) runCatching { "#" + view.resources.getResourceEntryName(view.id) }.getOrDefault("") else ""
        // Any TextView subclass with non-empty text, such as a Button or an EditText, gets a
        // quoted label.
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        println("$indent${view.javaClass.simpleName}$id$text")
        // Each level is indented two spaces more, which gives a depth-first outline.
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), "$indent  ")
    }
}
