/*
 * Covers the side main button, four main buttons, five bottom buttons and the cover.
 */
package com.elvalia.homepagelib

/**
 * Which home page control was tapped; its name goes to analytics with the click.
 */
enum class ButtonType {
    BUTTON_SIDE_MAIN,
    BUTTON_ONE,
    BUTTON_TWO,
    BUTTON_THREE,
    BUTTON_FOUR,
    BOTTOM_BUTTON_ONE,
    BOTTOM_BUTTON_TWO,
    BOTTOM_BUTTON_THREE,
    BOTTOM_BUTTON_FOUR,
    BOTTOM_BUTTON_FIVE,
    COVER
}
