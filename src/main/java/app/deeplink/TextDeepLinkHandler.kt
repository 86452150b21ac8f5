package app.deeplink

import com.elvalia.deeplinklib.model.DeepLinkObject
import com.elvalia.deeplinklib.model.DeepLinkResult
import com.elvalia.deeplinklib.model.DeepLinkType

class TextDeepLinkHandler : DeepLinkHandler {
    override fun matches(deepLinkObject: DeepLinkObject): Boolean {
        return deepLinkObject.a() == DeepLinkType.TEXT
    }

    override fun resolve(deepLinkObject: DeepLinkObject): DeepLinkResult {
        // Every absent parameter becomes an empty string, never null; shadowX and shadowY stay
        // unparsed text. Arguments are positional, so reordering them silently swaps fields.
        return DeepLinkResult.TextDeepLinkData(
            deepLinkObject.b("text") ?: "",
            deepLinkObject.b("fontId") ?: "",
            deepLinkObject.b("colorId") ?: "",
            deepLinkObject.b("strokeColorId") ?: "",
            deepLinkObject.b("backgroundColorId") ?: "",
            deepLinkObject.b("shadowColorId") ?: "",
            deepLinkObject.b("shadow") ?: "",
            deepLinkObject.b("shadowX") ?: "",
            deepLinkObject.b("shadowY") ?: "",
            deepLinkObject.b("alignment") ?: ""
        )
    }

    companion object
}
