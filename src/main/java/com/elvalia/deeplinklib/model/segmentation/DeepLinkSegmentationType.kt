package com.elvalia.deeplinklib.model.segmentation

/**
 * The segmentation editor tab a link opens; [tabName] is what the link's `tab` parameter carries.
 */
enum class DeepLinkSegmentationType(private val tabName: String) {
    SPIRAL("spiral"),
    BACKGROUND("background");

    fun tabName(): String = tabName
}
