/*
 * A main-button config made of five fixed slots, with a built-in default set to use when no other
 * set is available.
 */
package template

import buttonconfig.ButtonItem
import buttonconfig.MainButtonConfig
import com.elvalia.deeplinklib.DeepLinks
import com.elvalia.homepagelib.buttonconfig.ButtonBackground

/**
 * Five main buttons: a large side button and four smaller ones beside it.
 */
data class TemplateItem(
    val sideMain: ButtonItem,
    val buttonOne: ButtonItem,
    val buttonTwo: ButtonItem,
    val buttonThree: ButtonItem,
    val buttonFour: ButtonItem
) : MainButtonConfig {
    object Default {
        /**
         * Each call builds a new instance. Each slot pairs a deep link, a label, an icon name and
         * a background, and PIP Camera takes the large side button.
         */
        fun create() = TemplateItem(
            sideMain = ButtonItem(DeepLinks.PIP.deepLink, "PIP Camera", "ic_homepage_pip", ButtonBackground.PINK),
            buttonOne = ButtonItem(DeepLinks.COLLAGE.deepLink, "Collage", "ic_homepage_collage", ButtonBackground.BLUE),
            buttonTwo = ButtonItem(DeepLinks.EDIT.deepLink, "Edit", "ic_homepage_edit", ButtonBackground.GREEN),
            buttonThree = ButtonItem(DeepLinks.MAGIC.deepLink, "Magic", "ic_homepage_magic", ButtonBackground.ORANGE),
            buttonFour = ButtonItem(DeepLinks.POSTER.deepLink, "Poster", "ic_homepage_poster", ButtonBackground.TURQUOISE)
        )
    }
}
