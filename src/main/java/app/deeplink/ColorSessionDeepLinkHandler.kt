/*
 * Maps a deep link whose type is COLOR_SESSION to the fixed ColorSessionDeepLinkData result and
 * ignores any parameters the link carries.
 */
package app.deeplink

import com.elvalia.deeplinklib.model.DeepLinkObject
import com.elvalia.deeplinklib.model.DeepLinkResult
import com.elvalia.deeplinklib.model.DeepLinkType

class ColorSessionDeepLinkHandler : DeepLinkHandler {
    override fun matches(deepLinkObject: DeepLinkObject): Boolean {
        return deepLinkObject.type() == DeepLinkType.COLOR_SESSION
    }

    override fun resolve(deepLinkObject: DeepLinkObject): DeepLinkResult {
        return DeepLinkResult.ColorSessionDeepLinkData
    }
}
