/*
 * Resolves a template title into a TitleItem holding the text, a colour resource, the raw text
 * size and an optional deep link.
 */
package com.elvalia.homepagelib.template.internal.ui.widgets.items.title

import com.elvalia.homepagelib.template.HomePageTemplate.HomePageTemplateTitle
import com.elvalia.homepagelib.template.internal.ui.widgets.items.title.loader.TitleStateContentLoader
import resolver.TextResolver
import resolver.TextValue
import resolver.ColorResolver

/**
 * A section title; a null [deeplink] means a tap does nothing.
 */
internal data class TitleItem(
    val deeplink: String?,
    val text: TextValue,
    val textColor: Int,
    val textSize: Int
)

/**
 * Builds a section title; a title whose text resolves to nothing is left out.
 */
internal class TitleStateLoader(
    private val colorResolver: ColorResolver,
    private val titleStateContentLoader: TitleStateContentLoader,
    private val textResolver: TextResolver
) {
    suspend fun load(title: HomePageTemplateTitle): TitleItem? {
        // Only the text can drop the title. A missing colour falls back to white, and the link
        // goes through TitleStateContentLoader, which may turn it into null.
        val text = textResolver.resolve(title.titleText) ?: return null
        return TitleItem(
            deeplink = titleStateContentLoader.clickDeepLink(title.deepLink),
            text = text,
            textColor = colorResolver.resolve(title.titleTextColor, android.R.color.white),
            textSize = title.titleTextSize
        )
    }
}
