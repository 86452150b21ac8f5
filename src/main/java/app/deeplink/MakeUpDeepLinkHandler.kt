/*
 * Routes deep links whose type is MAKE_UP to the MakeUpDeepLinkData result.
 */
package app.deeplink

import com.elvalia.deeplinklib.model.DeepLinkObject
import com.elvalia.deeplinklib.model.DeepLinkResult
import com.elvalia.deeplinklib.model.DeepLinkType

/**
 * Reads no link parameters, so every matching link yields the identical MakeUpDeepLinkData.
 */
class MakeUpDeepLinkHandler : DeepLinkHandler {
    override fun matches(deepLinkObject: DeepLinkObject): Boolean {
        return deepLinkObject.type() == DeepLinkType.MAKE_UP
    }

    /**
     * Does not recheck the type, so called without matches it returns this result for a link of
     * any type.
     */
    override fun resolve(deepLinkObject: DeepLinkObject): DeepLinkResult {
        return DeepLinkResult.MakeUpDeepLinkData
    }
}
