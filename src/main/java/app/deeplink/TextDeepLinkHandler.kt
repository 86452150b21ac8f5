/*
 * Turns a TEXT deep link into TextDeepLinkData built from the text and its font, colour, shadow
 * and alignment parameters.
 */
package app.deeplink

import com.elvalia.deeplinklib.model.DeepLinkObject
import com.elvalia.deeplinklib.model.DeepLinkResult
import com.elvalia.deeplinklib.model.DeepLinkType

class TextDeepLinkHandler : DeepLinkHandler {
    override fun matches(deepLinkObject: DeepLinkObject): Boolean {
        return deepLinkObject.type() == DeepLinkType.TEXT
    }

    override fun resolve(deepLinkObject: DeepLinkObject): DeepLinkResult {
        // Each absent parameter becomes an empty string, so no field is null. Values that look
        // numeric, such as shadowX and shadowY, are passed on as unparsed strings. The positional
        // order here must match the constructor.
        return DeepLinkResult.TextDeepLinkData(
            deepLinkObject.parameter("text") ?: "",
            deepLinkObject.parameter("fontId") ?: "",
            deepLinkObject.parameter("colorId") ?: "",
            deepLinkObject.parameter("strokeColorId") ?: "",
            deepLinkObject.parameter("backgroundColorId") ?: "",
            deepLinkObject.parameter("shadowColorId") ?: "",
            deepLinkObject.parameter("shadow") ?: "",
            deepLinkObject.parameter("shadowX") ?: "",
            deepLinkObject.parameter("shadowY") ?: "",
            deepLinkObject.parameter("alignment") ?: ""
        )
    }

    companion object
}
