/*
 * Maps a FACE_EDITOR deep link to FaceEditorDeepLinkData, which carries the link's category id.
 */
package app.deeplink

import com.elvalia.deeplinklib.model.DeepLinkObject
import com.elvalia.deeplinklib.model.DeepLinkResult
import com.elvalia.deeplinklib.model.DeepLinkType

class FaceEditorDeepLinkHandler : DeepLinkHandler {
    override fun matches(deepLinkObject: DeepLinkObject): Boolean {
        return deepLinkObject.type() == DeepLinkType.FACE_EDITOR
    }

    override fun resolve(deepLinkObject: DeepLinkObject): DeepLinkResult {
        // The categoryId is passed on as read, so it stays null when the link lacks it.
        return DeepLinkResult.FaceEditorDeepLinkData(
            deepLinkObject.parameter("categoryId")
        )
    }

    companion object
}
