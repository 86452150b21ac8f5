package com.elvalia.homepagelib.template.internal.json.datasource.common.model

import kotlinx.serialization.Serializable

/**
 * This JSON model is used to list and describe the contents of a template JSON.
 */
@Serializable
internal class TemplateJsonDataModel(
    val theme: String? = null,
    val topBar: TopBarJsonData,
    val carousel: List<CarouselItemJsonData>? = null,
    val gallery: GalleryJsonData? = null,
    val tools: List<ToolsItemJsonData>,
    val features: FeaturesJsonData,
    val horizontal: HorizontalJsonData? = null,
    val floatingAction: FloatingActionJsonData? = null
)
