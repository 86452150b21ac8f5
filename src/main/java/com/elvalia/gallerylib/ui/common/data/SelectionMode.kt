/*
 * The mode value that GallerySelectionType subclasses report through selectionMode.
 */
package com.elvalia.gallerylib.ui.common.data

enum class SelectionMode { SINGLE, MULTIPLE }
