package buttonconfig

/**
 * Decides how a bottom button label that is too long for its slot is shown.
 */
object ButtonLabelHelper {

    /** Labels longer than this do not fit under a bottom button icon. */
    private const val MAX_LABEL_LENGTH = 9

    /** A label that does not fit scrolls (marquee); one that fits is ellipsized if ever needed. */
    fun shouldMarquee(button: ButtonItem): Boolean = button.text.length > MAX_LABEL_LENGTH
}
