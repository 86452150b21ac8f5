package app.deeplink

import com.elvalia.deeplinklib.model.DeepLinkObject
import com.elvalia.deeplinklib.model.DeepLinkResult
import com.elvalia.deeplinklib.model.DeepLinkType
import com.elvalia.deeplinklib.model.drip.DeepLinkDripType

class DripDeepLinkHandler : DeepLinkHandler {
    override fun matches(deepLinkObject: DeepLinkObject): Boolean {
        return deepLinkObject.type() == DeepLinkType.DRIP
    }

    override fun resolve(deepLinkObject: DeepLinkObject): DeepLinkResult {
        val tabName = deepLinkObject.parameter("tab")
        // A missing or unrecognised tab falls back to OVERLAY
        val tab = if (tabName != null) {
            // The tab name must equal an entry's tabName() exactly; the first equal entry wins.
            DeepLinkDripType.values().firstOrNull { it.tabName() == tabName }
                ?: DeepLinkDripType.OVERLAY
        } else {
            DeepLinkDripType.OVERLAY
        }
        // dripId, backgroundId and colorId pass through unchanged and may each be null.
        return DeepLinkResult.DripDeepLinkData(
            tab,
            deepLinkObject.parameter("dripId"),
            deepLinkObject.parameter("backgroundId"),
            deepLinkObject.parameter("colorId")
        )
    }

    companion object
}
