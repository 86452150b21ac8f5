package deeplink

import com.elvalia.deeplinklib.LyrebirdDeepLink

/**
 * Tells the home page mappers whether a link from their JSON leads anywhere.
 */
object DeepLinkValidator {

    /** True when the deep link library parses [deeplink] into a result. */
    fun isValid(deeplink: String): Boolean = LyrebirdDeepLink.getInstance().parse(deeplink) != null
}
