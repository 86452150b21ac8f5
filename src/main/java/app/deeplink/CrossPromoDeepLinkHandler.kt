/*
 * Maps a CROSS_PROMO deep link to CrossPromoDeepLinkData, which carries the link's package name
 * and scheme.
 */
package app.deeplink

import com.elvalia.deeplinklib.model.DeepLinkObject
import com.elvalia.deeplinklib.model.DeepLinkResult
import com.elvalia.deeplinklib.model.DeepLinkType

class CrossPromoDeepLinkHandler : DeepLinkHandler {
    override fun matches(deepLinkObject: DeepLinkObject): Boolean {
        return deepLinkObject.type() == DeepLinkType.CROSS_PROMO
    }

    override fun resolve(deepLinkObject: DeepLinkObject): DeepLinkResult {
        // Both parameters are passed on exactly as read, so either one is null when the link lacks
        // it.
        return DeepLinkResult.CrossPromoDeepLinkData(
            deepLinkObject.parameter("packageName"),
            deepLinkObject.parameter("scheme")
        )
    }

    companion object
}
