package app.deeplink

import com.elvalia.deeplinklib.model.DeepLinkObject
import com.elvalia.deeplinklib.model.DeepLinkResult
import com.elvalia.deeplinklib.model.DeepLinkType
import com.elvalia.deeplinklib.model.segmentation.DeepLinkSegmentationType

/**
 * Builds segmentation data from link parameters; every field except tab may be null.
 */
class SegmentationDeepLinkHandler : DeepLinkHandler {
    override fun matches(deepLinkObject: DeepLinkObject): Boolean {
        return deepLinkObject.a() == DeepLinkType.SEGMENTATION
    }

    override fun resolve(deepLinkObject: DeepLinkObject): DeepLinkResult {
        val tabName = deepLinkObject.b("tab")
        // A missing or unrecognised tab falls back to SPIRAL
        val tab = if (tabName != null) {
            DeepLinkSegmentationType.values().firstOrNull { it.d() == tabName }
                ?: DeepLinkSegmentationType.SPIRAL
        } else {
            DeepLinkSegmentationType.SPIRAL
        }
        val spiralId = deepLinkObject.b("spiralId")
        val backgroundId = deepLinkObject.b("backgroundId")
        // An absent hasBlur stays null rather than becoming false; any text other than "true" in
        // any case reads as false, and runCatching turns a throw into null.
        val hasBlur = runCatching { deepLinkObject.b("hasBlur")?.toBoolean() }.getOrNull()
        val hasMotion = runCatching { deepLinkObject.b("hasMotion")?.toBoolean() }.getOrNull()
        return DeepLinkResult.SegmentationDeepLinkData(
            tab,
            spiralId,
            backgroundId,
            hasMotion,
            hasBlur
        )
    }

    companion object
}
