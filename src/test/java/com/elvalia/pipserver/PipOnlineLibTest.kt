/*
 * Robolectric tests of the PIP editor's online style library against a local com.sun HttpServer
 * that serves files from stubs/pipserver. startServer binds a free loopback port, rewrites the
 * host inside .txt lists, and points PipHttpClient's thread pool and the pip.baseUrl property at
 * the server; stopServer undoes both. Per test, errors and bodies override individual paths so
 * failures can be injected. The counting pool lets settle wait until all client requests and their
 * main-looper posts have finished, so the tests can assert on grid rows, downloaded folders and
 * dialogs without fixed sleeps. The last tests check the bookkeeping of PipIconAdapter and
 * PipSectionAdapter positions directly.
 */
package com.elvalia.pipserver

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvalia.pipcameralib.PipActivity
import com.elvalia.pipcameralib.PipCameraId
import com.elvalia.pipcameralib.PipCameraLayout
import com.elvalia.pipcameralib.R
import com.squareup.picasso.PicassoProvider
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.io.FileOutputStream
import java.net.InetSocketAddress
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/** The online style library of the PIP editor against the style-server stand-in, served on 127.0.0.1. */
@RunWith(RobolectricTestRunner::class)
class PipOnlineLibTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Relative to the working directory of the test run; request paths are resolved beneath it.
     */
    private val root = File("stubs/pipserver")
    /**
     * Set anew in startServer before each test.
     */
    private lateinit var server: HttpServer

    /** Paths the server answers with 500, and paths whose body it replaces. */
    private val errors = mutableSetOf<String>()
    /**
     * Keyed by the request path; a replaced body takes precedence over the file on disk.
     */
    private val bodies = mutableMapOf<String, String>()

    /** The client's requests now running: counted when handed to the pool, so none is missed. */
    private val running = AtomicInteger()
    /**
     * With no core threads and a SynchronousQueue, every task gets its own thread at once, and
     * nothing ever waits in a queue where the count could not see it.
     */
    private val pool = object : ThreadPoolExecutor(0, Int.MAX_VALUE, 60, TimeUnit.SECONDS, SynchronousQueue()) {
        override fun execute(task: Runnable) {
            // Counting before the hand-off means settle cannot see zero between submitting a task
            // and its start.
            running.incrementAndGet()
            // The decrement sits in finally, so a request that throws is still counted as
            // finished.
            super.execute { try { task.run() } finally { running.decrementAndGet() } }
        }
    }

    @Before
    fun startServer() {
        // Port 0 lets the system choose a free port, and backlog 0 takes the default.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        val host = "127.0.0.1:${server.address.port}"
        server.createContext("/") { ex ->
            val path = ex.requestURI.path
            val file = File(root, path)
            // The list names its icons on the README's port 8000: point them at this server.
            val body = bodies[path]?.toByteArray()
                ?: if (!file.isFile) null
                else if (path.endsWith(".txt")) file.readText().replace("127.0.0.1:8000", host).toByteArray()
                else file.readBytes()
            // An error path returns 500 even when a file or a replaced body exists; a path with
            // neither returns 404.
            val status = if (path in errors) 500 else if (body == null) 404 else 200
            val reply = if (status == 200) body!! else "error $status".toByteArray()
            // The length is sent up front so the client reads exactly this many bytes.
            ex.sendResponseHeaders(status, reply.size.toLong())
            ex.responseBody.write(reply)
            // Closing the exchange ends the response.
            ex.close()
        }
        server.start()
        // All of the client's requests go through the counting pool from here on.
        PipHttpClient.client.threadPool = pool
        System.setProperty("pip.baseUrl", "http://$host/")
    }

    @After
    fun stopServer() {
        // Cleared so that later tests do not reach a server that is already stopped.
        System.clearProperty("pip.baseUrl")
        server.stop(0)
        // Interrupts any request still running.
        pool.shutdownNow()
    }

    private fun launch(): PipActivity {
        // Robolectric creates no provider of the manifest: register Picasso's as a device would.
        Robolectric.setupContentProvider(PicassoProvider::class.java, "com.elvalia.pip_collage.com.squareup.picasso")
        // A plain 300x300 red photo is enough here, because these tests check only the library and
        // not the pixels.
        val bmp = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        val photo = File(app.cacheDir, "photo.png")
        FileOutputStream(photo).use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val intent = Intent(app, PipActivity::class.java)
            .putExtra("selectedImagePath", photo.path)
            .putExtra("MAX_SIZE", 2000)
        return Robolectric.buildActivity(PipActivity::class.java, intent).setup().get()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until no request of the shared client is running and nothing is queued. */
    private fun settle() {
        // Gives up after 30 seconds; check throws IllegalStateException with the message shown.
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            idle()
            // A worker posts its result before it counts itself done: zero running, then an idle looper, is quiet.
            if (running.get() == 0 && shadowOf(Looper.getMainLooper()).isIdle) return
            check(System.currentTimeMillis() < end) { "requests still running" }
            Thread.sleep(10)
        }
    }

    private fun openLibrary(a: PipActivity) {
        // The click must reach a listener, and settle waits until the list fetch and its UI update
        // are done.
        assertTrue(a.findViewById<View>(R.id.pip_online_open_lib).performClick())
        settle()
    }

    /** The grid's rows: "#title" for a header, else the style name. */
    private fun rows(a: PipActivity): List<String> {
        val lib = a.onLine
        val adapter = lib.recyclerView.adapter as PipSectionAdapter
        return (0 until adapter.itemCount).map {
            // Header rows have no item of their own; for other rows getInnerPosition gives the
            // item index, so with "#Water, drop, drop2" row 2 maps to item 1.
            if (adapter.isSectionPosition(it)) "#" + adapter.sectionsByPosition.get(it).title
            else lib.items[adapter.getInnerPosition(it)].styleName
        }
    }

    /** Clicks the cell of a style as a user would. */
    private fun clickStyle(a: PipActivity, name: String) {
        val lib = a.onLine
        val row = rows(a).indexOf(name)
        // Scrolls to the row and lays the grid out at 600x2000, so its holder is bound before it
        // is looked up.
        lib.recyclerView.scrollToPosition(row)
        lib.recyclerView.measure(
            View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        lib.recyclerView.layout(0, 0, 600, 2000)
        val holder = lib.recyclerView.findViewHolderForAdapterPosition(row) as PipIconAdapter.IconViewHolder
        assertTrue(holder.imageView.performClick())
        settle()
    }

    private fun latestDialogMessage(): CharSequence {
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        val message = dialog.findViewById<TextView>(android.R.id.message)!!.text
        // Dismissing the dialog lets the next call read the next dialog and not this one again.
        dialog.dismiss()
        idle()
        return message
    }

    @Test
    fun listShowsSectionsAndStylesAndAClickDownloadsInsertsAndSelectsTheStyle() {
        val a = launch()
        // The number of built-in styles, counted before anything is downloaded.
        val builtIns = a.items.size
        openLibrary(a)
        assertEquals(listOf("#Water", "drop", "drop2", "#Glass", "jar"), rows(a))

        clickStyle(a, "drop")
        val dir = File(app.filesDir, "pip_items/drop")
        // The style's folder must hold exactly these four files, no more and no fewer.
        assertEquals(setOf("conf.json", "mask.png", "shade.png", "icon.png"), dir.list()!!.toSet())
        assertEquals(builtIns + 1, a.items.size)
        assertEquals("drop", a.items[1].id)
        assertEquals(1, a.selectedIndex)
        assertEquals(View.GONE, a.onLine.visibility)
        // The downloaded style is dropped from the grid without reopening the library.
        assertEquals(listOf("#Water", "drop2", "#Glass", "jar"), rows(a))
    }

    @Test
    fun anAlreadyDownloadedStyleIsNotListedButOneWithALongerNameIs() {
        val dir = File(app.filesDir, "pip_items/drop").apply { mkdirs() }
        // Copying the server's files into pip_items makes drop count as downloaded before the
        // launch.
        File(root, "pip_style_drop").listFiles()!!.forEach { it.copyTo(File(dir, it.name)) }
        val a = launch()
        assertEquals("drop", a.items[1].id)
        openLibrary(a)
        // Only drop is hidden, while drop2, whose name merely starts with drop, is still listed.
        assertEquals(listOf("#Water", "drop2", "#Glass", "jar"), rows(a))
    }

    @Test
    fun serverErrorsShowTheFailureDialogAndALaterClickStillWorks() {
        val a = launch()
        // A failing list request makes the library show one dialog, tagged "dialog", and close
        // again.
        errors += "/icon_list_3.txt"
        openLibrary(a)
        // the list is fetched once, so one failure dialog shows
        assertEquals(1, a.supportFragmentManager.fragments.count { it.tag == "dialog" })
        assertEquals(app.getString(R.string.pip_lib_download_error), latestDialogMessage())
        assertEquals(View.GONE, a.onLine.visibility)

        errors.clear()
        errors += "/pip_style_jar/shade.png"
        // drop2's conf cannot be parsed and jar's shade returns 500; each case must end in the
        // file-download error dialog.
        bodies["/pip_style_drop2/conf.json"] = "not a style"
        openLibrary(a)
        assertEquals(listOf("#Water", "drop", "drop2", "#Glass", "jar"), rows(a))
        val failed = app.getString(R.string.pip_lib_file_download_error)
        clickStyle(a, "drop2")
        assertEquals(failed, latestDialogMessage())
        openLibrary(a)
        clickStyle(a, "jar")
        assertEquals(failed, latestDialogMessage())

        openLibrary(a)
        clickStyle(a, "drop")
        // A working style can still be installed after those failures.
        assertEquals("drop", a.items[1].id)
        assertEquals(1, a.selectedIndex)
    }

    @Test
    fun rowsShowAndReportTheirCurrentItemsAfterTheListChanges() {
        Robolectric.setupContentProvider(PicassoProvider::class.java, "com.elvalia.pip_collage.com.squareup.picasso")
        // Four items named a to d, whose icon URLs point at this server.
        fun items() = arrayListOf("a", "b", "c", "d").map { PipOnlineItem("http://127.0.0.1:${server.address.port}/$it.png", it) }.toCollection(ArrayList())
        // Without an item animator, changes show up at the next layout with no animation step.
        fun grid() = RecyclerView(app).apply { layoutManager = GridLayoutManager(app, 3); itemAnimator = null }
        fun RecyclerView.layOut() {
            measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
            layout(0, 0, 600, 2000)
        }
        fun RecyclerView.shown(): List<String> {
            layOut()
            // Holders are sorted by layout position because child order need not follow adapter
            // order; icon rows are identified by the PipOnlineItem in the image's tag.
            return (0 until childCount).map { getChildViewHolder(getChildAt(it)) }.sortedBy { it.layoutPosition }.map {
                if (it is PipSectionAdapter.SectionViewHolder) "#" + it.titleView.text
                else ((it as PipIconAdapter.IconViewHolder).imageView.tag as PipOnlineItem).styleName
            }
        }

        // a click on a row that a removal moved reports the item's new index
        val clicked = mutableListOf<Int>()
        val icons = PipIconAdapter(app, items()).apply { setOnItemClickListener { clicked += it } }
        val plain = grid().apply { adapter = icons }
        plain.layOut()
        // Removing item 0 moves b to position 0; clicking that row must report 0, its current
        // index, and not 1.
        icons.removeItem(0)
        plain.layOut()
        assertTrue((plain.findViewHolderForAdapterPosition(0) as PipIconAdapter.IconViewHolder).imageView.performClick())
        assertEquals(listOf(0), clicked)

        // under headers, a changed or removed item changes its own row
        val listed = items()
        val inner = PipIconAdapter(app, listed)
        val sectioned = grid()
        val sections = PipSectionAdapter(app, PipCameraLayout.section, PipCameraId.section_text, sectioned, inner)
        // Sections start at item 0 ("A") and item 2 ("B"), which gives the rows #A a b #B c d.
        sections.setSections(arrayOf(PipSectionAdapter.Section(0, "A"), PipSectionAdapter.Section(2, "B")))
        sectioned.adapter = sections
        assertEquals(listOf("#A", "a", "b", "#B", "c", "d"), sectioned.shown())
        // Replaces item 2 in the same list the inner adapter holds; notifyItemChanged on the inner
        // adapter must redraw its row inside the sectioned grid.
        listed[2] = PipOnlineItem(listed[2].iconUrl, "e")
        inner.notifyItemChanged(2)
        assertEquals(listOf("#A", "a", "b", "#B", "e", "d"), sectioned.shown())
        inner.removeItem(1)
        // Section B still begins at item index 2, so after b is removed, e at index 1 moves under
        // A and only d is left under B.
        assertEquals(listOf("#A", "a", "e", "#B", "d"), sectioned.shown())
    }

    @Test
    fun noNetworkShowsTheNoNetworkDialog() {
        val a = launch()
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network, opening the library must show the connection error and leave
        // onLine null.
        shadowOf(cm).setActiveNetworkInfo(null)
        openLibrary(a)
        assertEquals(app.getString(R.string.pip_lib_connection_error), latestDialogMessage())
        assertNull(a.onLine)
    }
}
