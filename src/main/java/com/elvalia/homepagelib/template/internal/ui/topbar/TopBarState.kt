/*
 * Turns the template top bar into the TopBarState that the top bar view binds. TextResolver
 * resolves the title, the icons are copied across unchanged, and the badge goes through
 * TopBarStateBadgeContentLoader.
 */
package com.elvalia.homepagelib.template.internal.ui.topbar

import com.elvalia.homepagelib.template.HomePageTemplate.HomePageTemplateTopBar
import com.elvalia.homepagelib.template.internal.ui.topbar.loader.TopBarStateBadgeContentLoader
import resolver.TextResolver
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull

/**
 * The top bar: its title, its icons and an optional badge. Icons are media links (`res://` ...).
 */
internal data class TopBarState(
    val title: resolver.TextValue?,
    val icons: List<Icon>,
    val badge: Badge?
) {
    data class Icon(val deeplink: String, val icon: String)

    /**
     * Has the same shape as Icon but is a separate type, so the view can send badge taps to their
     * own listener.
     */
    data class Badge(val deeplink: String, val icon: String)
}

/**
 * Holds the latest [TopBarState]; nothing is emitted before the first template is loaded.
 */
internal class TopBarStateLoader(
    private val textResolver: TextResolver,
    private val badgeContentLoader: TopBarStateBadgeContentLoader
) {
    /**
     * Null until loadSync first runs; two equal states in a row are emitted only once.
     */
    private val state = MutableStateFlow<TopBarState?>(null)

    fun getState(): Flow<TopBarState> = state.filterNotNull()

    suspend fun loadSync(templateTopBar: HomePageTemplateTopBar) {
        state.value = TopBarState(
            title = textResolver.resolve(templateTopBar.title),
            icons = templateTopBar.icons.map { TopBarState.Icon(it.deepLink, it.icon) },
            badge = badgeContentLoader.load(templateTopBar.badge)
        )
    }
}
