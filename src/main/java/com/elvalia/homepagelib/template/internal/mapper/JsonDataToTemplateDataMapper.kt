/*
 * Converts the decoded template JSON into the HomePageTemplate that the UI loaders read, handing
 * each section to its own mapper. The theme is derived first and passed to the section mappers
 * that take it. The top bar is mapped without the theme, and the floating action is built inline.
 */
package com.elvalia.homepagelib.template.internal.mapper

import app.homepage.features.FeaturesMapper
import app.homepage.horizontal.HorizontalTemplateMapper
import background.HomePageBackgroundMapper
import carousel.CarouselMapper
import com.elvalia.homepagelib.DrawableResources
import com.elvalia.homepagelib.template.HomePageTemplate
import com.elvalia.homepagelib.template.internal.json.datasource.common.model.TemplateJsonDataModel
import com.elvalia.homepagelib.template.internal.mapper.topbar.TopBarMapper
import gallery.GalleryTemplateMapper
import homepage.theme.HomePageThemeFactory
import title.TitleMapper
import tools.ToolsItemMapper

/**
 * Builds the whole [HomePageTemplate] from the template JSON, one mapper per section, all in the
 * template's theme.
 */
internal class JsonDataToTemplateDataMapper(
    private val backgroundMapper: HomePageBackgroundMapper,
    private val themeFactory: HomePageThemeFactory,
    private val topBarMapper: TopBarMapper,
    private val carouselMapper: CarouselMapper,
    private val titleMapper: TitleMapper,
    private val toolsItemMapper: ToolsItemMapper,
    private val featuresMapper: FeaturesMapper,
    private val horizontalTemplateMapper: HorizontalTemplateMapper,
    private val galleryTemplateMapper: GalleryTemplateMapper
) {

    /**
     * Runs once for each template model the repository emits.
     */
    suspend fun map(json: TemplateJsonDataModel): HomePageTemplate {
        // Computed before anything else, because the container and most section mappers need the
        // resulting value.
        val theme = backgroundMapper.map(json.theme)
        // Without a floatingAction section, deepLink is null and the view later hides the button.
        // The text still falls back to the default text link, and both drawables are always the
        // library's own.
        return HomePageTemplate(
            backgroundContainer = themeFactory.createTemplateContainer(theme),
            homePageTemplateTopBar = topBarMapper.map(json.topBar),
            carousel = carouselMapper.map(json.carousel, theme),
            tools = toolsItemMapper.mapTools(json.tools, theme),
            features = featuresMapper.mapFeatures(json.features, theme),
            horizontal = horizontalTemplateMapper.createTemplate(json.horizontal, theme),
            gallery = galleryTemplateMapper.map(
                json.gallery,
                titleMapper.mapGalleryTitle(json.gallery?.title, theme)
            ),
            floatingAction = HomePageTemplate.HomePageTemplateFloatingAction(
                deepLink = json.floatingAction?.deeplink,
                text = json.floatingAction?.textUri ?: "res://hpt_floating_action_text",
                backgroundRes = DrawableResources.hpt_floating_action_background,
                iconRes = DrawableResources.hpt_floating_action_icon
            )
        )
    }
}
