package com.elvalia.deeplinklib.model.segmentation

/**
 * The segmentation editor tab a link opens; [d] is the tab name the link's `tab` parameter carries.
 */
enum class DeepLinkSegmentationType(private val tabName: String) {
    SPIRAL("spiral"),
    BACKGROUND("background");

    fun d(): String = tabName
}
