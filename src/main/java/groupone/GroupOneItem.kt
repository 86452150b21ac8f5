/*
 * Holds the four buttons of the two-by-two group. Default.create gives a fixed set that links to
 * the PIP camera, collage, edit and magic deep links, each with its own icon name and background
 * colour.
 */
package groupone

import buttonconfig.ButtonItem
import buttonconfig.MainButtonConfig
import com.elvalia.deeplinklib.DeepLinks
import com.elvalia.homepagelib.buttonconfig.ButtonBackground

/**
 * Four main buttons in a two by two grid: one left top, two left bottom, three right top, four
 * right bottom.
 */
data class GroupOneItem(
    val buttonOne: ButtonItem,
    val buttonTwo: ButtonItem,
    val buttonThree: ButtonItem,
    val buttonFour: ButtonItem
) : MainButtonConfig {
    object Default {
        fun create() = GroupOneItem(
            buttonOne = ButtonItem(DeepLinks.PIP.deepLink, "PIP Camera", "ic_homepage_pip", ButtonBackground.PINK),
            buttonTwo = ButtonItem(DeepLinks.COLLAGE.deepLink, "Collage", "ic_homepage_collage", ButtonBackground.BLUE),
            buttonThree = ButtonItem(DeepLinks.EDIT.deepLink, "Edit", "ic_homepage_edit", ButtonBackground.GREEN),
            buttonFour = ButtonItem(DeepLinks.MAGIC.deepLink, "Magic", "ic_homepage_magic", ButtonBackground.ORANGE)
        )
    }
}
