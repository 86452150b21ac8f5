/*
 * Maps the template badge to the state badge. It returns null when there is no badge or the
 * deepLink is empty; a deepLink made only of spaces is kept.
 */
package com.elvalia.homepagelib.template.internal.ui.topbar.loader

import com.elvalia.homepagelib.template.HomePageTemplate.HomePageTemplateTopBar
import com.elvalia.homepagelib.template.internal.ui.topbar.TopBarState

/**
 * The top bar badge; a badge without a deep link is not shown.
 */
internal class TopBarStateBadgeContentLoader {
    fun load(badge: HomePageTemplateTopBar.Icon?): TopBarState.Badge? =
        badge?.takeIf { it.deepLink.isNotEmpty() }?.let { TopBarState.Badge(it.deepLink, it.icon) }
}
