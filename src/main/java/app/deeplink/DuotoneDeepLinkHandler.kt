/*
 * Maps a DUOTONE deep link to DuotoneDeepLinkData, which carries the item id from the link.
 */
package app.deeplink

import com.elvalia.deeplinklib.model.DeepLinkObject
import com.elvalia.deeplinklib.model.DeepLinkResult
import com.elvalia.deeplinklib.model.DeepLinkType

class DuotoneDeepLinkHandler : DeepLinkHandler {
    override fun matches(deepLinkObject: DeepLinkObject): Boolean {
        return deepLinkObject.type() == DeepLinkType.DUOTONE
    }

    override fun resolve(deepLinkObject: DeepLinkObject): DeepLinkResult {
        // When the link has no itemId, the result gets an empty string instead of null.
        val itemId = deepLinkObject.parameter("itemId") ?: ""
        return DeepLinkResult.DuotoneDeepLinkData(itemId)
    }

    companion object
}
