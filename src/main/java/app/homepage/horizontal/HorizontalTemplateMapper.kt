/*
 * Builds the homepage horizontal-section template from optional parsed JSON and a light or dark
 * theme. Each JSON item is checked against the deep-link tables. Supported items become animated,
 * static or before/after image items whose titles and colours come from the tables and the theme,
 * while image URIs from the JSON override the table defaults. Unsupported items and unknown item
 * kinds are dropped, and the section header falls back to default text when the JSON has no title.
 * The result is null only when no JSON is given.
 */
package app.homepage.horizontal

import android.content.Context
import com.elvalia.homepagelib.DimenResources
import com.elvalia.homepagelib.DrawableResources
import com.elvalia.homepagelib.ModeColorRes
import com.elvalia.homepagelib.StringResources
import com.elvalia.homepagelib.template.HomePageTemplate
import com.elvalia.homepagelib.template.internal.json.datasource.common.model.HorizontalItemJsonData
import com.elvalia.homepagelib.template.internal.json.datasource.common.model.HorizontalJsonData
import com.elvalia.homepagelib.template.internal.json.datasource.common.model.TemplateTheme
import com.elvalia.homepagelib.template.internal.ui.common.BeforeAfterAnimationType

/**
 * Holds a context for resolving pixel sizes, plus the deep-link tables that decide support and
 * supply fallback resources.
 */
internal class HorizontalTemplateMapper(
    private val appContext: Context,
    private val horizontalItemsDefaults: HorizontalDeepLinks
) {
    suspend fun createTemplate(
        dataSource: HorizontalJsonData?,
        theme: TemplateTheme
    ): HomePageTemplate.HomePageTemplateHorizontal? {
        // Missing JSON yields no section at all, while JSON with an empty item list still yields a
        // section with no items.
        dataSource ?: return null

        // mapNotNull drops every item whose branch returns null, so one unsupported deep link
        // removes only that item and the rest keep their JSON order; any item kind not matched
        // below also maps to null.
        val items = dataSource.items.mapNotNull {
            when (it) {
                is HorizontalItemJsonData.AnimatedItem -> {

                    // Comparing with true means a null or false badge flag both leave the item
                    // without a badge.
                    val badge = if (it.badge == true) {
                        HomePageTemplate.HomePageTemplateHorizontal.Badge(
                            textResId = StringResources.hpt_horizontals_badge_new,
                            textColorResId = ModeColorRes.hpt_horizontals_badge_text_color,
                            backgroundResId = DrawableResources.hpt_horizontals_badge_background
                        )
                    } else {
                        null
                    }

                    // Support is decided only from the deep link and its table entries, so URIs in
                    // the JSON cannot make an unknown deep link appear.
                    if (horizontalItemsDefaults.isHorizontalSupported(it.deeplink)) {
                        // When the JSON omits a URI, both before and after fall back to the
                        // table's after link; for example, with only after set in the JSON,
                        // beforeUri becomes the table's after image.
                        HomePageTemplate.HomePageTemplateHorizontal.Item.AnimatedImage(
                            deepLink = it.deeplink,
                            titleText = horizontalItemsDefaults.getTitleText(it.deeplink),
                            itemBackground = itemBackgroundColor(theme),
                            titleBackground = titleBackgroundColor(theme),
                            titleTextColor = titleTextColor(theme),
                            afterUri = it.after ?: horizontalItemsDefaults.getAfterLink(it.deeplink),
                            beforeUri = it.before ?: horizontalItemsDefaults.getAfterLink(it.deeplink),
                            badge = badge
                        )
                    } else {
                        null
                    }
                }

                is HorizontalItemJsonData.StaticItem -> {
                    val badge = if (it.badge == true) {
                        HomePageTemplate.HomePageTemplateHorizontal.Badge(
                            textResId = StringResources.hpt_horizontals_badge_new,
                            textColorResId = ModeColorRes.hpt_horizontals_badge_text_color,
                            backgroundResId = DrawableResources.hpt_horizontals_badge_background
                        )
                    } else {
                        null
                    }

                    // Same rules as the animated branch: table titles, theme colours, and the
                    // table's after link as the fallback for both URIs.
                    if (horizontalItemsDefaults.isHorizontalSupported(it.deeplink)) {
                        HomePageTemplate.HomePageTemplateHorizontal.Item.StaticImage(
                            deepLink = it.deeplink,
                            titleText = horizontalItemsDefaults.getTitleText(it.deeplink),
                            itemBackground = itemBackgroundColor(theme),
                            titleBackground = titleBackgroundColor(theme),
                            titleTextColor = titleTextColor(theme),
                            afterUri = it.after ?: horizontalItemsDefaults.getAfterLink(it.deeplink),
                            beforeUri = it.before ?: horizontalItemsDefaults.getAfterLink(it.deeplink),
                            badge = badge
                        )
                    } else {
                        null
                    }
                }

                is HorizontalItemJsonData.BeforeAfterItem -> {
                    val badge = if (it.badge == true) {
                        HomePageTemplate.HomePageTemplateHorizontal.Badge(
                            textResId = StringResources.hpt_horizontals_badge_new,
                            textColorResId = ModeColorRes.hpt_horizontals_badge_text_color,
                            backgroundResId = DrawableResources.hpt_horizontals_badge_background
                        )
                    } else {
                        null
                    }

                    // The table entry is read before the support check; for an unknown deep link
                    // it is the all-empty fallback set, but that case returns null below.
                    val item = horizontalItemsDefaults.getBeforeAfterItem(it.deeplink)
                    val afterUri = it.after ?: item.after
                    val beforeUri = it.before ?: item.before
                    // The preview never comes from the JSON: it is always the table's
                    // previewAfter, even when the JSON overrides after.
                    val afterPreviewUri = item.previewAfter

                    // The check looks at the table entry, not at the overridden URIs, so before or
                    // after values in the JSON do not affect it.
                    if (horizontalItemsDefaults.isBeforeAfterSupported(it.deeplink)) {
                        // Inside find, item is the enum entry and shadows the table entry above,
                        // while it is still the JSON item; an animation key that is null or
                        // matches no entry falls back to FADE_IN_FADE_OUT.
                        HomePageTemplate.HomePageTemplateHorizontal.Item.BeforeAfterImage(
                            deepLink = it.deeplink,
                            titleText = horizontalItemsDefaults.getTitleText(it.deeplink),
                            itemBackground = itemBackgroundColor(theme),
                            titleBackground = titleBackgroundColor(theme),
                            titleTextColor = titleTextColor(theme),
                            previewUri = afterPreviewUri,
                            afterUri = afterUri,
                            beforeUri = beforeUri,
                            badge = badge,
                            animationType = BeforeAfterAnimationType.entries.find { item -> item.key == it.animationType } ?: BeforeAfterAnimationType.FADE_IN_FADE_OUT,
                        )
                    } else {
                        null
                    }
                }

                else -> null
            }
        }

        // Without a JSON title, the header deep link is the literal "none" and the text is the
        // default title resource; the height dimension is resolved to pixels through the context
        // each time a template is built.
        return HomePageTemplate.HomePageTemplateHorizontal(
            title = HomePageTemplate.HomePageTemplateTitle(
                deepLink = dataSource.title?.deeplink ?: "none",
                titleText = dataSource.title?.textUri ?: horizontalItemsDefaults.titleLink,
                titleTextColor = titleTextColorForTheme(theme),
                titleTextSize = DimenResources.hpt_horizontals_title_text_size
            ),
            items = items,
            style = HomePageTemplate.HomePageTemplateHorizontal.Style(
                height = appContext.resources.getDimensionPixelSize(DimenResources.hpt_horizontals_height)
            )
        )
    }

    /**
     * Each colour helper picks a resource per theme, and the when has no else branch, so a new
     * TemplateTheme value must be handled here before the code compiles.
     */
    private fun itemBackgroundColor(theme: TemplateTheme): Int {
        return when (theme) {
            TemplateTheme.LIGHT -> ModeColorRes.hpt_horizontals_item_background_color_light
            TemplateTheme.DARK -> ModeColorRes.hpt_horizontals_item_background_color
        }
    }

    /**
     * Background behind the item title, in its light or dark variant.
     */
    private fun titleBackgroundColor(theme: TemplateTheme): Int {
        return when (theme) {
            TemplateTheme.LIGHT -> ModeColorRes.hpt_horizontals_title_background_color_light
            TemplateTheme.DARK -> ModeColorRes.hpt_horizontals_title_background_color
        }
    }

    /**
     * Item title text colour, chosen per theme.
     */
    private fun titleTextColor(theme: TemplateTheme): Int {
        return when (theme) {
            TemplateTheme.LIGHT -> ModeColorRes.hpt_horizontals_title_text_color_light
            TemplateTheme.DARK -> ModeColorRes.hpt_horizontals_title_text_color
        }
    }

    /**
     * Returns the same resources as titleTextColor but is used only for the section header, so the
     * two can diverge without affecting items.
     */
    private fun titleTextColorForTheme(theme: TemplateTheme): Int {
        return when (theme) {
            TemplateTheme.LIGHT -> ModeColorRes.hpt_horizontals_title_text_color_light
            TemplateTheme.DARK -> ModeColorRes.hpt_horizontals_title_text_color
        }
    }
}
