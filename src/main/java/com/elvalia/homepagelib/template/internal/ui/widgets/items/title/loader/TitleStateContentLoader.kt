/*
 * Maps a title's raw deep link to one worth opening, or to null when there is nothing to open.
 */
package com.elvalia.homepagelib.template.internal.ui.widgets.items.title.loader

/**
 * The deep link a title opens: "none" (what the mappers set for a title without a link) or an
 * empty link opens nothing.
 */
internal class TitleStateContentLoader {
    fun clickDeepLink(deepLink: String): String? = deepLink.takeIf { it.isNotEmpty() && it != "none" }
}
