/*
 * Holds the five bottom bar buttons. Default.create builds a fresh set on every call, with each
 * button opening one DeepLinks link and naming its icon drawable. None sets a background, so all
 * keep the null default. The fifth label, "PIP", is kept even though the home page binds only four
 * labels.
 */
package buttonconfig

import com.elvalia.deeplinklib.DeepLinks

/**
 * The five buttons of the bottom bar, left to right. The fifth has an icon but no label.
 */
data class BottomButtonConfig(
    val buttonOne: ButtonItem,
    val buttonTwo: ButtonItem,
    val buttonThree: ButtonItem,
    val buttonFour: ButtonItem,
    val buttonFive: ButtonItem
) {
    object Default {
        fun create() = BottomButtonConfig(
            buttonOne = ButtonItem(DeepLinks.POP_ART.deepLink, "Pop Art", "ic_homepage_pop_art"),
            buttonTwo = ButtonItem(DeepLinks.DOUBLE_EXPOSURE.deepLink, "Double Exposure", "ic_homepage_double_exposure"),
            buttonThree = ButtonItem(DeepLinks.DUOTONE.deepLink, "Duotone", "ic_homepage_duotone"),
            buttonFour = ButtonItem(DeepLinks.SCRAP_BOOK.deepLink, "Scrapbook", "ic_homepage_scrap_book"),
            buttonFive = ButtonItem(DeepLinks.PIP.deepLink, "PIP", "ic_homepage_pip")
        )
    }
}
