/*
 * Serializable horizontal section; title defaults to null when absent, but items is required.
 */
package com.elvalia.homepagelib.template.internal.json.datasource.common.model

import kotlinx.serialization.Serializable

@Serializable
internal data class HorizontalJsonData(
    val title: TitleJsonData? = null,
    val items: List<HorizontalItemJsonData>
)
