/*
 * Turns parsed tool entries into a HomePageTemplateTool for the given theme. Only Icon entries
 * whose deep link DeepLinkResources reports as available are kept. Each one gets theme-dependent
 * colors, an optional "new" badge, and icons that fall back to the DeepLinkResources defaults when
 * the entry gives none.
 */
package tools

import com.elvalia.homepagelib.R
import com.elvalia.homepagelib.template.HomePageTemplate
import com.elvalia.homepagelib.template.internal.json.datasource.common.model.TemplateTheme
import com.elvalia.homepagelib.template.internal.json.datasource.common.model.ToolsItemJsonData

internal class ToolsItemMapper(private val toolsDefaults: DeepLinkResources) {

    suspend fun mapTools(
        jsonToolsItemList: List<ToolsItemJsonData>,
        theme: TemplateTheme
    ) = HomePageTemplate.HomePageTemplateTool(
        items = jsonToolsItemList.mapNotNull { item ->
            when (item) {
                is ToolsItemJsonData.Icon -> item.run {
                    // isNew is nullable, so both null and false produce no badge.
                    val badge = if (isNew == true) {
                        HomePageTemplate.HomePageTemplateTool.Badge(
                            text = R.string.hpt_tools_icon_badge_new,
                            textColor = R.color.hpt_tools_icon_badge_text_color,
                            background = R.drawable.hpt_tools_icon_badge_background
                        )
                    } else null

                    // Passing this check means getIcon and getTextIcon below return non-empty
                    // strings.
                    if (!toolsDefaults.isAvailable(deeplink)) return@mapNotNull null

                    // When the entry gives no icon or tintedIcon, both fall back to the same
                    // getIcon default.
                    HomePageTemplate.HomePageTemplateTool.Item.Icon(
                        deepLinkKey = deeplink,
                        icon = icon ?: toolsDefaults.getIcon(deeplink),
                        tintedIcon = tintedIcon ?: toolsDefaults.getIcon(deeplink),
                        tintColor = getTintColor(theme),
                        backgroundColor = getBackgroundColor(theme),
                        badge = badge,
                        overlayText = toolsDefaults.getTextIcon(deeplink),
                        overlayTextColor = getTextColor(theme),
                        overlayTextSize = R.dimen.hpt_tools_icon_text_size
                    )
                }
                else -> null
            }
        }
    )

    /**
     * Each of these when expressions covers both TemplateTheme values, so adding a theme value
     * fails to compile until all three mappings handle it.
     */
    fun getBackgroundColor(theme: TemplateTheme) = when (theme) {
        TemplateTheme.LIGHT -> R.color.hpt_tools_icon_background_color_light
        TemplateTheme.DARK -> R.color.hpt_tools_icon_background_color
    }

    fun getTintColor(theme: TemplateTheme) = when (theme) {
        TemplateTheme.LIGHT -> R.color.hpt_tools_icon_tint_color_light
        TemplateTheme.DARK -> R.color.hpt_tools_icon_tint_color
    }

    fun getTextColor(theme: TemplateTheme) = when (theme) {
        TemplateTheme.LIGHT -> R.color.hpt_tools_icon_text_color_light
        TemplateTheme.DARK -> R.color.hpt_tools_icon_text_color
    }
}
