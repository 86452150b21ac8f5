/*
 * Holds the tools row model that ToolsStateLoader builds and ToolsAdapter binds. Colours, badge
 * fields and textSize are resource ids, and id is the tool's index in the template list.
 */
package com.elvalia.homepagelib.template.internal.ui.widgets.items.tools

import resolver.TemplateImageSource
import resolver.TextValue

/**
 * The tools row: one icon with a caption per tool.
 */
internal data class ToolsState(val items: List<ToolsItem>) {

    /** A "new" badge: its text, text colour and background resources. */
    data class Badge(val text: Int, val textColor: Int, val background: Int)

    sealed class ToolsItem(open val id: Int, open val deeplink: String) {
        data class IconItem(
            override val id: Int,
            override val deeplink: String,
            val icon: TemplateImageSource,
            val tintColor: Int,
            val backgroundColor: Int,
            val badge: Badge?,
            val text: TextValue,
            val textColor: Int,
            val textSize: Int
        ) : ToolsItem(id, deeplink)
    }
}
