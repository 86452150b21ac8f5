package com.elvalia.gallerylib.data.controller

import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import com.elvalia.gallerylib.data.common.model.GalleryFolderItem
import com.elvalia.gallerylib.ui.common.data.MediaUriData
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mediaitem.GalleryMediaItem

/**
 * Reads the device's images from MediaStore: the image folders and pages of images, newest first.
 * The gallery fragment and the home page's gallery widget both use it. A query that gives no
 * cursor reads as no images.
 */
class GalleryController(context: Context, val config: GalleryConfiguration) {

    private val contentResolver = context.applicationContext.contentResolver
    private val collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

    /**
     * The folders that hold images, the one with the newest image first. A folder is the
     * directory of its images; its preview is its newest image.
     */
    suspend fun loadFolders(): List<GalleryFolderItem> =
        withContext(Dispatchers.IO) {
            val folders = LinkedHashMap<String, GalleryFolderItem>()
            val (selection, args) = selectionFor(null)
            contentResolver.query(collection, PROJECTION, selection, args, SORT_ORDER)?.use { cursor ->
                while (cursor.moveToNext()) {
                    val path = cursor.getString(2)?.let { File(it).parent } ?: continue
                    if (path !in folders) {
                        val name = cursor.getString(1) ?: File(path).name
                        folders[path] = GalleryFolderItem(name, path, uriOf(cursor))
                    }
                }
            }
            folders.values.toList()
        }

    /**
     * Up to [limit] images from [offset] on, newest first: of every folder for a null
     * [folderPath], else of that folder alone (not of its subfolders).
     */
    suspend fun loadMediaItems(folderPath: String?, offset: Int, limit: Int): List<GalleryMediaItem> =
        withContext(Dispatchers.IO) {
            val (selection, args) = selectionFor(folderPath)
            val cursor =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val queryArgs = Bundle().apply {
                        putString(ContentResolver.QUERY_ARG_SQL_SELECTION, selection)
                        putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, args)
                        putString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER, SORT_ORDER)
                        putInt(ContentResolver.QUERY_ARG_LIMIT, limit)
                        putInt(ContentResolver.QUERY_ARG_OFFSET, offset)
                    }
                    contentResolver.query(collection, PROJECTION, queryArgs, null)
                } else {
                    contentResolver.query(collection, PROJECTION, selection, args, "$SORT_ORDER LIMIT $limit OFFSET $offset")
                }
            val items = mutableListOf<GalleryMediaItem>()
            cursor?.use {
                while (it.moveToNext()) {
                    items.add(GalleryMediaItem(MediaUriData(uriOf(it), it.getLong(0))))
                }
            }
            items
        }

    private fun uriOf(cursor: Cursor) = ContentUris.withAppendedId(collection, cursor.getLong(0))

    /**
     * Images of the folder (none of its subfolders) or of all folders, never of an excluded
     * folder or its subfolders. Paths go in as arguments.
     */
    private fun selectionFor(folderPath: String?): Pair<String?, Array<String>?> {
        val clauses = mutableListOf<String>()
        val args = mutableListOf<String>()
        if (folderPath != null) {
            clauses.add("$DATA LIKE ? AND $DATA NOT LIKE ?")
            args.add("$folderPath/%")
            args.add("$folderPath/%/%")
        }
        config.excludedFolders.forEach {
            clauses.add("$DATA NOT LIKE ?")
            args.add("$it/%")
        }
        if (clauses.isEmpty()) return null to null
        return clauses.joinToString(" AND ") to args.toTypedArray()
    }

    private companion object {
        @Suppress("DEPRECATION")
        const val DATA = MediaStore.Images.Media.DATA
        val PROJECTION =
            arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME, DATA)
        const val SORT_ORDER =
            "${MediaStore.Images.Media.DATE_ADDED} DESC, ${MediaStore.Images.Media._ID} DESC"
    }
}
