// Stand-in for the maker's photo editor (com.elvalia.photoeditorlib): what the editor is opened with.
package com.elvalia.photoeditorlib.main

import com.elvalia.deeplinklib.model.DeepLinkResult

data class PhotoEditorFragmentBundle(
    val path: String?,
    val maxSize: Int,
    val tabConfig: PhotoEditorTabConfig,
    val deepLinkResult: DeepLinkResult?
)
