/*
 * Turns a template's tool list into a ToolsState, passing each chosen icon through the icon
 * content loader and resolving colours and caption text. Each tool's id is its template index,
 * kept even when earlier tools are dropped. For example, with four tools where the first has no
 * icon, the ids run 1 to 3.
 */
package com.elvalia.homepagelib.template.internal.ui.widgets.items.tools

import com.elvalia.homepagelib.template.HomePageTemplate.HomePageTemplateTool
import com.elvalia.homepagelib.template.internal.ui.widgets.items.tools.loader.ToolsStateIconItemContentLoader
import resolver.ImageSourceResolver
import resolver.TextResolver
import resolver.TextValue
import resolver.ColorResolver

/**
 * Builds the tools row. The tinted icon is shown; a tool whose icon resolves to nothing is left
 * out, and so is a row left without tools.
 */
internal class ToolsStateLoader(
    private val colorResolver: ColorResolver,
    private val imageSourceResolver: ImageSourceResolver,
    private val textResolver: TextResolver,
    private val iconItemContentLoader: ToolsStateIconItemContentLoader
) {

    suspend fun load(tools: HomePageTemplateTool): ToolsState? {
        val items = tools.items.mapIndexedNotNull { id, item ->
            when (item) {
                is HomePageTemplateTool.Item.Icon -> {
                    // The tinted icon is tried first, and the plain icon only when the tinted one
                    // does not resolve. If neither resolves, the return leaves only the lambda and
                    // drops just this tool.
                    val icon = imageSourceResolver.resolve(item.tintedIcon)
                        ?: imageSourceResolver.resolve(item.icon) ?: return@mapIndexedNotNull null
                    // Unresolved colours fall back to white for the tint and caption and to black
                    // for the background. A missing caption becomes empty text.
                    ToolsState.ToolsItem.IconItem(
                        id = id,
                        deeplink = item.deepLinkKey,
                        icon = iconItemContentLoader.load(icon),
                        tintColor = colorResolver.resolve(item.tintColor, android.R.color.white),
                        backgroundColor = colorResolver.resolve(item.backgroundColor, android.R.color.black),
                        badge = item.badge?.let { ToolsState.Badge(it.text, it.textColor, it.background) },
                        text = textResolver.resolve(item.overlayText) ?: TextValue.PlainText(""),
                        textColor = colorResolver.resolve(item.overlayTextColor, android.R.color.white),
                        textSize = item.overlayTextSize
                    )
                }
            }
        }
        return if (items.isEmpty()) null else ToolsState(items)
    }
}
