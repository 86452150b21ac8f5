/*
 * Defines the rows of the widget list and the outside actions that change them. WidgetsItemLoader
 * builds the list in order, and WidgetsView picks a view type for each subclass and gives
 * FeatureWidget a span of one column.
 */
package com.elvalia.homepagelib.template.internal.ui.widgets

import com.elvalia.homepagelib.template.internal.ui.widgets.items.carousel.CarouselState
import com.elvalia.homepagelib.template.internal.ui.widgets.items.features.FeatureState
import com.elvalia.homepagelib.template.internal.ui.widgets.items.gallery.GalleryWidget
import com.elvalia.homepagelib.template.internal.ui.widgets.items.horizontals.HorizontalState
import com.elvalia.homepagelib.template.internal.ui.widgets.items.title.TitleItem
import com.elvalia.homepagelib.template.internal.ui.widgets.items.tools.ToolsState

/**
 * One row of the widget list. A feature takes half a row; every other widget a whole row.
 */
internal sealed class WidgetItem {
    data class CarouselWidget(val state: CarouselState) : WidgetItem()

    data class ToolsWidget(val state: ToolsState) : WidgetItem()

    data class TitleWidget(val title: TitleItem) : WidgetItem()

    /**
     * Each feature is its own item, so a section with n features adds n half-width items.
     */
    data class FeatureWidget(val feature: FeatureState) : WidgetItem()

    data class HorizontalWidget(val state: HorizontalState) : WidgetItem()

    /**
     * The only variant that is replaced in place when GalleryPermissionChanged is handled.
     */
    data class GalleryWidgetItem(val state: GalleryWidget) : WidgetItem()
}

/**
 * Something that happened outside the widgets and changes them.
 */
internal sealed class WidgetsAction {
    /** The storage permission may have changed: the gallery widget is loaded again. */
    object GalleryPermissionChanged : WidgetsAction()
}
