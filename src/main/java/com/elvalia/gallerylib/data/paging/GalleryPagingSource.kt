package com.elvalia.gallerylib.data.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.elvalia.gallerylib.data.controller.GalleryController
import mediaitem.GalleryMediaItem

/**
 * Pages of one folder's images (all folders for a null path), keyed by offset, [pageSize] images a
 * page. It always starts from the newest image; a short page is the last.
 */
class GalleryPagingSource(
    private val galleryController: GalleryController,
    private val folderPath: String?,
    private val pageSize: Int,
) : PagingSource<Int, GalleryMediaItem>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, GalleryMediaItem> {
        val offset = params.key ?: 0
        val items = galleryController.loadMediaItems(folderPath, offset, pageSize)
        return LoadResult.Page(
            data = items,
            prevKey = null,
            nextKey = if (items.size < pageSize) null else offset + items.size,
        )
    }

    override fun getRefreshKey(state: PagingState<Int, GalleryMediaItem>): Int? = null
}
