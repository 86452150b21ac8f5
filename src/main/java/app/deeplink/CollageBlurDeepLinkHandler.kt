/*
 * Routes deep links whose type is COLLAGE_BLUR to the CollageBlurDeepLinkData result.
 */
package app.deeplink

import com.elvalia.deeplinklib.model.DeepLinkObject
import com.elvalia.deeplinklib.model.DeepLinkResult
import com.elvalia.deeplinklib.model.DeepLinkType

/**
 * Reads no link parameters, so every matching link yields the identical CollageBlurDeepLinkData.
 */
class CollageBlurDeepLinkHandler : DeepLinkHandler {
    override fun matches(deepLinkObject: DeepLinkObject): Boolean {
        return deepLinkObject.type() == DeepLinkType.COLLAGE_BLUR
    }

    /**
     * Does not recheck the type, so called without matches it returns this result for a link of
     * any type.
     */
    override fun resolve(deepLinkObject: DeepLinkObject): DeepLinkResult {
        return DeepLinkResult.CollageBlurDeepLinkData
    }
}
