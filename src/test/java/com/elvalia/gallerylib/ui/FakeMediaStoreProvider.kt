/*
 * An in-memory SQLite table behind a ContentProvider. Tests add rows with addImage, and the code
 * under test reads them through the Bundle query form that paged loading uses, where limit and
 * offset become a SQL LIMIT clause. Every uri maps to the same table, and writes through the
 * resolver change nothing.
 */
package com.elvalia.gallerylib.ui

import android.content.ContentProvider
import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.provider.MediaStore

/**
 * Stands in for MediaStore's image rows in tests: an in-memory table queried with the caller's
 * selection, sort order, limit and offset.
 */
class FakeMediaStoreProvider : ContentProvider() {

    private lateinit var db: SQLiteDatabase

    override fun onCreate(): Boolean {
        // A null path opens a database that lives only in memory, so each provider instance starts
        // empty.
        db = SQLiteDatabase.create(null)
        // _id as INTEGER PRIMARY KEY stands for the rowid, so insert returns the new _id.
        db.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY, _data TEXT, bucket_display_name TEXT, date_added INTEGER)")
        return true
    }

    /** Adds an image at [path] (its folder's name is the bucket) and returns its content uri. */
    fun addImage(path: String, dateAdded: Long): Uri {
        val values = ContentValues().apply {
            put("_data", path)
            // /sdcard/DCIM/Camera/a.jpg gives Camera; /sdcard/DCIM/Camera/old/c.jpg gives old, a
            // bucket of its own.
            put("bucket_display_name", path.substringBeforeLast('/').substringAfterLast('/'))
            put("date_added", dateAdded)
        }
        // The row id becomes the uri's last segment, which the tests read back as the image id.
        return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, db.insert("images", null, values))
    }

    override fun query(uri: Uri, projection: Array<String>?, queryArgs: Bundle?, cancellationSignal: CancellationSignal?): Cursor {
        val args = queryArgs ?: Bundle.EMPTY
        // SQLite's LIMIT takes offset,count: offset 40 with limit 20 gives "40,20". A missing
        // offset reads as 0, getInt's default.
        val limit =
            if (args.containsKey(ContentResolver.QUERY_ARG_LIMIT)) {
                "${args.getInt(ContentResolver.QUERY_ARG_OFFSET)},${args.getInt(ContentResolver.QUERY_ARG_LIMIT)}"
            } else {
                null
            }
        // No GROUP BY or HAVING; the selection, sort order and paging come from the caller's
        // Bundle.
        return db.query(
            "images",
            projection,
            args.getString(ContentResolver.QUERY_ARG_SQL_SELECTION),
            args.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS),
            null,
            null,
            args.getString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER),
            limit,
        )
    }

    /**
     * The older query form has no paging; the tests use it to read rows directly.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor =
        db.query("images", projection, selection, selectionArgs, null, null, sortOrder)

    /**
     * Every uri reports JPEG, whatever its row.
     */
    override fun getType(uri: Uri): String = "image/jpeg"

    /**
     * Inserts through the resolver store nothing; rows enter only through addImage.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    /**
     * Deletes and updates report zero rows changed.
     */
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0
}
