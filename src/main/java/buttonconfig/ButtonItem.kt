package buttonconfig

import com.elvalia.homepagelib.buttonconfig.ButtonBackground

/**
 * One home page button: the deep link a tap opens, its label, the drawable name of its icon and,
 * for the main buttons, its background. A null deep link makes the button do nothing.
 */
data class ButtonItem(
    val deepLink: String?,
    val text: String,
    val icon: String,
    val background: ButtonBackground? = null
)
