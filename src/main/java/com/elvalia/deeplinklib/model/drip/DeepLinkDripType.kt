package com.elvalia.deeplinklib.model.drip

/**
 * The drip editor tab a link opens; [d] is the tab name the link's `tab` parameter carries.
 */
enum class DeepLinkDripType(private val tabName: String) {
    OVERLAY("overlay"),
    BACKGROUND("background");

    fun d(): String = tabName
}
