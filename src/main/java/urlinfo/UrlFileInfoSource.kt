/*
 * Contract for turning a url string into a UrlFileInfo; UrlFileInfoFactory implements it.
 */
package urlinfo

import com.elvalia.filebox.core.UrlFileInfo

interface UrlFileInfoSource {

    fun create(url: String): UrlFileInfo
}
