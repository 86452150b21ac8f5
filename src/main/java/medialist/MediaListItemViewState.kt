package medialist

import com.elvalia.gallerylib.ui.common.data.SelectionMode
import mediaitem.GalleryMediaItem

/**
 * A grid cell: the image, how often it is in the selected list and where it first stands there
 * (-1 when not selected).
 */
data class MediaListItemViewState(
    val mediaItem: GalleryMediaItem,
    val selectedCount: Int,
    val selectedIndex: Int,
    val selectionMode: SelectionMode,
)
