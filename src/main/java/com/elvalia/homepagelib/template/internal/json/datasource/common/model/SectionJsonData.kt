package com.elvalia.homepagelib.template.internal.json.datasource.common.model

import kotlinx.serialization.Serializable

/** Colour scheme of the template; the JSON `theme` names one of these. */
enum class TemplateTheme { LIGHT, DARK }

/**
 * The top bar: an optional title, its icons and an optional badge, each opening its deep link.
 */
@Serializable
internal data class TopBarJsonData(
    val title: String? = null,
    val icons: List<TopBarIconJsonData> = emptyList(),
    val badge: TopBarIconJsonData? = null
)

/** An icon of the top bar; without `icon` the default of its deep link is shown. */
@Serializable
internal data class TopBarIconJsonData(
    val deeplink: String,
    val icon: String? = null
)

/** The recent photos section: an optional title and the number of photos shown. */
@Serializable
internal data class GalleryJsonData(
    val title: TitleJsonData? = null,
    val itemCount: Int? = null
)

/** The floating action button; without `textUri` the default text is shown. */
@Serializable
internal data class FloatingActionJsonData(
    val deeplink: String,
    val textUri: String? = null
)
