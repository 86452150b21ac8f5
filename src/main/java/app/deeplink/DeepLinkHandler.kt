/*
 * Declares a two-step contract for one link route: first a test of the link, then building the
 * result for a link that passed it.
 */
package app.deeplink

import com.elvalia.deeplinklib.model.DeepLinkObject
import com.elvalia.deeplinklib.model.DeepLinkResult

/**
 * One route of [DeepLinkHandlerRegistry]: accepts the links of its type and builds their result.
 */
interface DeepLinkHandler {
    fun matches(deepLinkObject: DeepLinkObject): Boolean

    fun resolve(deepLinkObject: DeepLinkObject): DeepLinkResult
}
