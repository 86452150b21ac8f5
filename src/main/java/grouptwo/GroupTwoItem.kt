/*
 * Holds the two buttons of the side-by-side group. Default.create fills them with the PIP camera
 * and collage deep links, the same first two buttons as in the four-button default.
 */
package grouptwo

import buttonconfig.ButtonItem
import buttonconfig.MainButtonConfig
import com.elvalia.deeplinklib.DeepLinks
import com.elvalia.homepagelib.buttonconfig.ButtonBackground

/**
 * Two large main buttons side by side.
 */
data class GroupTwoItem(
    val buttonOne: ButtonItem,
    val buttonTwo: ButtonItem
) : MainButtonConfig {
    object Default {
        fun create() = GroupTwoItem(
            buttonOne = ButtonItem(DeepLinks.PIP.deepLink, "PIP Camera", "ic_homepage_pip", ButtonBackground.PINK),
            buttonTwo = ButtonItem(DeepLinks.COLLAGE.deepLink, "Collage", "ic_homepage_collage", ButtonBackground.BLUE)
        )
    }
}
