/*
 * Wraps one gallery folder as the state of one row in the folder list.
 */
package folders

import com.elvalia.gallerylib.data.common.model.GalleryFolderItem

data class FoldersListItemViewState(val folderItem: GalleryFolderItem)
