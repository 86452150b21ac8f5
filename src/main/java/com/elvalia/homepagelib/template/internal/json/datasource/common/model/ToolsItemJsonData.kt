/*
 * Describes the tools entries for kotlinx.serialization. Only the serial name icon is known, and
 * every field of it except deeplink is optional, so an entry may name just its deep link.
 */
package com.elvalia.homepagelib.template.internal.json.datasource.common.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A tools entry; icons given here replace the default icons of the deep link.
 */
@Serializable
internal abstract class ToolsItemJsonData {

    @Serializable
    @SerialName("icon")
    data class Icon(
        val deeplink: String,
        val isNew: Boolean? = null,
        val icon: String? = null,
        val tintedIcon: String? = null
    ) : ToolsItemJsonData()

    /** Any unknown `type`; the mapper drops it. */
    @Serializable
    class Fallback : ToolsItemJsonData()
}
