/*
 * Routes deep links whose type is SCRAP_BOOK to the ScrapBookDeepLinkData result.
 */
package app.deeplink

import com.elvalia.deeplinklib.model.DeepLinkObject
import com.elvalia.deeplinklib.model.DeepLinkResult
import com.elvalia.deeplinklib.model.DeepLinkType

/**
 * Reads no link parameters, so every matching link yields the identical ScrapBookDeepLinkData.
 */
class ScrapBookDeepLinkHandler : DeepLinkHandler {
    override fun matches(deepLinkObject: DeepLinkObject): Boolean {
        return deepLinkObject.type() == DeepLinkType.SCRAP_BOOK
    }

    /**
     * Does not recheck the type, so called without matches it returns this result for a link of
     * any type.
     */
    override fun resolve(deepLinkObject: DeepLinkObject): DeepLinkResult {
        return DeepLinkResult.ScrapBookDeepLinkData
    }
}
