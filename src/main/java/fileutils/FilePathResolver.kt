/*
 * Resolves a picked or shared uri to a path that the file API can open. For a content uri it first
 * tries the media store's data column and keeps that path only when the file is readable.
 * Otherwise it copies the bytes into a cache folder and returns the path of the copy.
 */
package fileutils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import java.io.File
import java.io.IOException

object FilePathResolver {

    /**
     * A readable file path for [uri]: the path of a file uri, the media store's file of a content
     * uri when it can be read, else a copy of the content in the cache. Null when none can be had.
     */
    @JvmStatic
    fun getPath(context: Context, uri: Uri): String? =
        when (uri.scheme) {
            // A uri without a scheme is taken as a plain path.
            null, ContentResolver.SCHEME_FILE -> uri.path
            ContentResolver.SCHEME_CONTENT ->
                dataColumn(context, uri)?.takeIf { File(it).canRead() } ?: copyToCache(context, uri)
            else -> null
        }

    private fun dataColumn(context: Context, uri: Uri): String? =
        query(context, uri, MediaStore.MediaColumns.DATA)

    private fun query(context: Context, uri: Uri, column: String): String? =
        try {
            context.contentResolver.query(uri, arrayOf(column), null, null, null)?.use { cursor ->
                val index = cursor.getColumnIndex(column)
                // Null when the cursor has no such column or no rows.
                if (index >= 0 && cursor.moveToFirst()) cursor.getString(index) else null
            }
        } catch (e: RuntimeException) {
            // Providers that do not know the column throw instead of leaving it out.
            null
        }

    /**
     * Copies the content into the cache under a fresh name that keeps the extension of its display
     * name.
     */
    private fun copyToCache(context: Context, uri: Uri): String? {
        val name = query(context, uri, OpenableColumns.DISPLAY_NAME) ?: uri.lastPathSegment ?: "image"
        // IMG_1.png gives .png, while a name with no dot, or one ending in a dot, gives .jpg.
        val extension = name.substringAfterLast('.', "").let { if (it.isEmpty()) ".jpg" else ".$it" }
        return try {
            val dir = File(context.cacheDir, "picked").apply { mkdirs() }
            // createTempFile adds a random part after the prefix, so repeated picks of the same
            // name do not overwrite each other.
            val file = File.createTempFile("picked_", extension, dir)
            val input = context.contentResolver.openInputStream(uri) ?: return null
            input.use { source -> file.outputStream().use { source.copyTo(it) } }
            file.absolutePath
        } catch (e: IOException) {
            null
        } catch (e: SecurityException) {
            null
        }
    }
}
