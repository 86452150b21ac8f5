/*
 * Turns the gallery part of the home page JSON into the template's gallery section, with the title
 * supplied by the caller. A missing count falls back to the default of 8, and coerceAtLeast lifts
 * 0 or a negative count to 1.
 */
package gallery

import com.elvalia.homepagelib.template.HomePageTemplate.HomePageTemplateGallery
import com.elvalia.homepagelib.template.HomePageTemplate.HomePageTemplateTitle
import com.elvalia.homepagelib.template.internal.json.datasource.common.model.GalleryJsonData

/**
 * Number of recent photos the gallery widget shows when the template does not say.
 */
class GalleryDefaults {
    val itemCount = 8
}

/**
 * Builds the recent photos section; none in the template means no section. The item count is
 * at least one.
 */
internal class GalleryTemplateMapper(private val defaults: GalleryDefaults) {

    fun map(gallery: GalleryJsonData?, title: HomePageTemplateTitle): HomePageTemplateGallery? {
        gallery ?: return null
        return HomePageTemplateGallery(
            title = title,
            itemCount = (gallery.itemCount ?: defaults.itemCount).coerceAtLeast(1)
        )
    }
}
