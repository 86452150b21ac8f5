/*
 * Picks the first TemplateTheme constant whose name equals theme, ignoring case, so "dark" or
 * "Dark" gives DARK; a null theme never matches.
 */
package background

import com.elvalia.homepagelib.template.internal.json.datasource.common.model.TemplateTheme

/**
 * Reads the template's `theme` (case ignored); a missing or unknown name gives DARK.
 */
internal class HomePageBackgroundMapper {
    fun map(theme: String?): TemplateTheme =
        TemplateTheme.entries.firstOrNull { it.name.equals(theme, ignoreCase = true) } ?: TemplateTheme.DARK
}
