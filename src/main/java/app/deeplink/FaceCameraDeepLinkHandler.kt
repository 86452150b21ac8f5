/*
 * Maps a deep link whose type is FACE_CAMERA to the fixed FaceCameraDeepLinkData result and
 * ignores any parameters the link carries.
 */
package app.deeplink

import com.elvalia.deeplinklib.model.DeepLinkObject
import com.elvalia.deeplinklib.model.DeepLinkResult
import com.elvalia.deeplinklib.model.DeepLinkType

class FaceCameraDeepLinkHandler : DeepLinkHandler {
    override fun matches(deepLinkObject: DeepLinkObject): Boolean {
        return deepLinkObject.type() == DeepLinkType.FACE_CAMERA
    }

    override fun resolve(deepLinkObject: DeepLinkObject): DeepLinkResult {
        return DeepLinkResult.FaceCameraDeepLinkData
    }
}
