/*
 * Defines the two before/after animations; the features view holder builds a different ViewState
 * for each, and only the slide one has a divider.
 */
package com.elvalia.homepagelib.template.internal.ui.common

/**
 * How a before/after item animates; [key] is the value of `animationType` in the template JSON.
 */
enum class BeforeAfterAnimationType(val key: String) {
    FADE_IN_FADE_OUT("fade_in_fade_out"),
    SLIDE_HALF_AND_CONTINUE("slide_half_and_continue")
}
