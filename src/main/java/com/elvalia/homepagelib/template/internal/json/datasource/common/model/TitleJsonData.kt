/*
 * Serializable title; decoding fails unless both deeplink and textUri are present.
 */
package com.elvalia.homepagelib.template.internal.json.datasource.common.model

import kotlinx.serialization.Serializable

@Serializable
internal data class TitleJsonData(
    val deeplink: String,
    val textUri: String,
)
