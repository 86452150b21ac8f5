package app.deeplink

import com.elvalia.deeplinklib.model.DeepLinkObject
import com.elvalia.deeplinklib.model.DeepLinkResult
import com.elvalia.deeplinklib.model.DeepLinkType
import com.elvalia.deeplinklib.model.drip.DeepLinkDripType

class DripDeepLinkHandler : DeepLinkHandler {
    override fun matches(deepLinkObject: DeepLinkObject): Boolean {
        return deepLinkObject.a() == DeepLinkType.DRIP
    }

    override fun resolve(deepLinkObject: DeepLinkObject): DeepLinkResult {
        val tabName = deepLinkObject.b("tab")
        // A missing or unrecognised tab falls back to OVERLAY
        val tab = if (tabName != null) {
            // The tab name must equal an entry's d() exactly; the first equal entry wins.
            DeepLinkDripType.values().firstOrNull { it.d() == tabName }
                ?: DeepLinkDripType.OVERLAY
        } else {
            DeepLinkDripType.OVERLAY
        }
        // dripId, backgroundId and colorId pass through unchanged and may each be null.
        return DeepLinkResult.DripDeepLinkData(
            tab,
            deepLinkObject.b("dripId"),
            deepLinkObject.b("backgroundId"),
            deepLinkObject.b("colorId")
        )
    }

    companion object
}
