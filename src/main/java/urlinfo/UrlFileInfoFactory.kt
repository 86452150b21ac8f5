/*
 * Builds a UrlFileInfo for a url from its parsed file name, its md5 result, its parsed file type
 * and the url itself.
 */
package urlinfo

import com.elvalia.filebox.core.UrlFileInfo

class UrlFileInfoFactory : UrlFileInfoSource {
    override fun create(url: String): UrlFileInfo {
        return UrlFileInfo(
            url.parseFileName(),
            url.md5(),
            url.parseFileType(),
            url
        )
    }
}
