/*
 * Builds the widget rows from a HomePageTemplate, using one state loader per section, and
 * publishes them through a StateFlow. loadSync must run first, because it keeps the template so
 * that updateWidgetItemScopeForAction can later rebuild only the gallery row and swap it into the
 * current list.
 */
package com.elvalia.homepagelib.template.internal.ui.widgets

import com.elvalia.homepagelib.template.HomePageTemplate
import com.elvalia.homepagelib.template.internal.ui.widgets.items.carousel.CarouselStateLoader
import com.elvalia.homepagelib.template.internal.ui.widgets.items.features.FeatureStateLoader
import com.elvalia.homepagelib.template.internal.ui.widgets.items.gallery.GalleryStateLoader
import com.elvalia.homepagelib.template.internal.ui.widgets.items.horizontals.HorizontalStateLoader
import com.elvalia.homepagelib.template.internal.ui.widgets.items.title.TitleStateLoader
import com.elvalia.homepagelib.template.internal.ui.widgets.items.tools.ToolsStateLoader
import com.elvalia.homepagelib.template.internal.utils.extensions.addIfNotNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull

/**
 * Builds the widget list of a template, top to bottom: carousel, tools, recent photos with its
 * title, features title and features, horizontals title and horizontals. Sections the template
 * lacks, or whose items were all dropped, are left out.
 */
internal class WidgetsItemLoader(
    private val carouselStateLoader: CarouselStateLoader,
    private val toolsStateLoader: ToolsStateLoader,
    private val titleStateLoader: TitleStateLoader,
    private val featureStateLoader: FeatureStateLoader,
    private val horizontalStateLoader: HorizontalStateLoader,
    private val galleryStateLoader: GalleryStateLoader
) {
    private val state = MutableStateFlow<List<WidgetItem>?>(null)
    /**
     * Kept for reloads after an action; null until the first loadSync.
     */
    private var template: HomePageTemplate? = null

    fun getState(): Flow<List<WidgetItem>> = state.filterNotNull()

    suspend fun loadSync(homePageTemplate: HomePageTemplate) {
        template = homePageTemplate
        val items = mutableListOf<WidgetItem>()
        items.addIfNotNull(carouselStateLoader.load(homePageTemplate.carousel)?.let { WidgetItem.CarouselWidget(it) })
        items.addIfNotNull(toolsStateLoader.load(homePageTemplate.tools)?.let { WidgetItem.ToolsWidget(it) })
        // A gallery section always yields a gallery row. Its title row comes before it only when
        // the title loader returns one.
        homePageTemplate.gallery?.let { gallery ->
            items.addIfNotNull(titleStateLoader.load(gallery.title)?.let { WidgetItem.TitleWidget(it) })
            items.add(WidgetItem.GalleryWidgetItem(galleryStateLoader.load(gallery)))
        }
        val features = featureStateLoader.load(homePageTemplate.features)
        // The features title is added only when at least one feature is left, so a features
        // section whose items were all dropped adds no rows, not even its title.
        if (features.isNotEmpty()) {
            items.addIfNotNull(titleStateLoader.load(homePageTemplate.features.title)?.let { WidgetItem.TitleWidget(it) })
            features.forEach { items.add(WidgetItem.FeatureWidget(it)) }
        }
        horizontalStateLoader.load(homePageTemplate.horizontal)?.let { horizontal ->
            items.addIfNotNull(titleStateLoader.load(homePageTemplate.horizontal!!.title)?.let { WidgetItem.TitleWidget(it) })
            items.add(WidgetItem.HorizontalWidget(horizontal))
        }
        // Published once, at the end. For example, a carousel, a titled gallery and three titled
        // features give seven rows: carousel, title, gallery, title, then the three features.
        state.value = items
    }

    /**
     * Loads again the widgets the action changes, leaving the others as they are.
     */
    suspend fun updateWidgetItemScopeForAction(widgetsAction: WidgetsAction) {
        when (widgetsAction) {
            WidgetsAction.GalleryPermissionChanged -> {
                // Does nothing before loadSync has run or when the template has no gallery.
                val gallery = template?.gallery ?: return
                val galleryWidget = galleryStateLoader.load(gallery)
                // If no list has been published yet, the value stays null; otherwise every gallery
                // row is replaced and the other rows are kept as they are.
                state.value = state.value?.map {
                    if (it is WidgetItem.GalleryWidgetItem) WidgetItem.GalleryWidgetItem(galleryWidget) else it
                }
            }
        }
    }
}
