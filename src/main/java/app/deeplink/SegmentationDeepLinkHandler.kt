/*
 * Turns a SEGMENTATION deep link into SegmentationDeepLinkData. It picks the tab by matching
 * tabName and passes the spiral and background ids through unchanged, null when absent.
 */
package app.deeplink

import com.elvalia.deeplinklib.model.DeepLinkObject
import com.elvalia.deeplinklib.model.DeepLinkResult
import com.elvalia.deeplinklib.model.DeepLinkType
import com.elvalia.deeplinklib.model.segmentation.DeepLinkSegmentationType

class SegmentationDeepLinkHandler : DeepLinkHandler {
    override fun matches(deepLinkObject: DeepLinkObject): Boolean {
        return deepLinkObject.type() == DeepLinkType.SEGMENTATION
    }

    override fun resolve(deepLinkObject: DeepLinkObject): DeepLinkResult {
        val tabName = deepLinkObject.parameter("tab")
        // A missing or unrecognised tab falls back to SPIRAL
        val tab = if (tabName != null) {
            DeepLinkSegmentationType.values().firstOrNull { it.tabName() == tabName }
                ?: DeepLinkSegmentationType.SPIRAL
        } else {
            DeepLinkSegmentationType.SPIRAL
        }
        val spiralId = deepLinkObject.parameter("spiralId")
        val backgroundId = deepLinkObject.parameter("backgroundId")
        // String.toBoolean gives true only for "true" in any letter case, so "TRUE" gives true and
        // "yes" gives false. The value is null when the parameter is absent or reading it throws.
        val hasBlur = runCatching { deepLinkObject.parameter("hasBlur")?.toBoolean() }.getOrNull()
        val hasMotion = runCatching { deepLinkObject.parameter("hasMotion")?.toBoolean() }.getOrNull()
        // The arguments are positional, and hasMotion comes before hasBlur here, which is the
        // reverse of the order they are read above.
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
