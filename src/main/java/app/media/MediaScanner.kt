package app.media

import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri

import java.io.File

/**
 * Media scanner.
 * It provides ability to scan media files.
 *
 * @param file media file
 */
class MediaScanner(context: Context, file: File) : MediaScannerConnection.MediaScannerConnectionClient {

    private val filePath: String = file.absolutePath
    private var connection: MediaScannerConnection = MediaScannerConnection(context, this)

    init {
        // Connecting in init starts the work on construction. The scan itself waits for
        // onMediaScannerConnected.
        connection.connect()
    }

    /**
     * When scanning completed, disconnects the connection
     */
    override fun onScanCompleted(path: String, uri: Uri?) {
        // One scan per instance. The connection is closed after it completes.
        connection?.disconnect()
    }

    /**
     * After connected, scans the file
     */
    override fun onMediaScannerConnected() {
        // A null mime type lets the scanner infer it from the file extension.
        connection?.scanFile(filePath, null)
    }
}
