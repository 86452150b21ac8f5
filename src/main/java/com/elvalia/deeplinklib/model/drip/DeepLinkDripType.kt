package com.elvalia.deeplinklib.model.drip

/**
 * The drip editor tab a link opens; [tabName] is what the link's `tab` parameter carries.
 */
enum class DeepLinkDripType(private val tabName: String) {
    OVERLAY("overlay"),
    BACKGROUND("background");

    fun tabName(): String = tabName
}
