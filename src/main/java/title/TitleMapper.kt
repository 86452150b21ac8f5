/*
 * Turns the optional title from template JSON into a home page title, filling any gap from the
 * defaults and choosing the text color from the theme.
 */
package title

import com.elvalia.homepagelib.R
import com.elvalia.homepagelib.template.HomePageTemplate.HomePageTemplateTitle
import com.elvalia.homepagelib.template.internal.json.datasource.common.model.TemplateTheme
import com.elvalia.homepagelib.template.internal.json.datasource.common.model.TitleJsonData

/**
 * Title of the recent photos section, used when the template gives none.
 */
class TitleDefaults {
    val deeplink = "none"
    val gallery = "res://hpt_gallery_title"
}

/**
 * Builds a section title; missing parts come from [TitleDefaults].
 */
internal class TitleMapper(private val defaults: TitleDefaults) {

    /**
     * A null title or a null field takes the default: with no title at all, the link is "none" and
     * the text is the gallery resource string. The size never varies. The when has no else branch,
     * so a new theme value must be added here.
     */
    fun mapGalleryTitle(title: TitleJsonData?, theme: TemplateTheme) = HomePageTemplateTitle(
        deepLink = title?.deeplink ?: defaults.deeplink,
        titleText = title?.textUri ?: defaults.gallery,
        titleTextColor = when (theme) {
            TemplateTheme.LIGHT -> R.color.hpt_features_title_text_color_light
            TemplateTheme.DARK -> R.color.hpt_features_title_text_color
        },
        titleTextSize = R.dimen.hpt_features_title_text_size
    )
}
