/*
 * Maps a SUBSCRIPTION deep link to SubscriptionDeepLinkData, which carries the source the link
 * names.
 */
package app.deeplink

import com.elvalia.deeplinklib.model.DeepLinkObject
import com.elvalia.deeplinklib.model.DeepLinkResult
import com.elvalia.deeplinklib.model.DeepLinkType

class SubscriptionDeepLinkHandler : DeepLinkHandler {
    override fun matches(deepLinkObject: DeepLinkObject): Boolean {
        return deepLinkObject.type() == DeepLinkType.SUBSCRIPTION
    }

    override fun resolve(deepLinkObject: DeepLinkObject): DeepLinkResult {
        // A link without a source parameter gives "unknown", so the result always holds a non-null
        // source.
        return DeepLinkResult.SubscriptionDeepLinkData(
            deepLinkObject.parameter("source") ?: "unknown"
        )
    }

    companion object
}
