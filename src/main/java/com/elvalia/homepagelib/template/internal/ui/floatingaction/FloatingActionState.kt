/*
 * Resolves a template's floating action into the state the view binds. The state is kept in a
 * StateFlow that loadSync writes and getState exposes.
 */
package com.elvalia.homepagelib.template.internal.ui.floatingaction

import com.elvalia.homepagelib.template.HomePageTemplate.HomePageTemplateFloatingAction
import resolver.TextResolver
import resolver.TextValue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull

/**
 * The floating action button; a null [deeplink] hides it.
 */
internal data class FloatingActionState(
    val deeplink: String?,
    val text: TextValue?,
    val backgroundRes: Int,
    val iconRes: Int
)

/**
 * Holds the latest [FloatingActionState]; nothing is emitted before the first template is loaded.
 */
internal class FloatingActionStateLoader(private val textResolver: TextResolver) {
    /**
     * Starts at null to mean not loaded. A StateFlow also skips a value equal to its current one,
     * so loading an unchanged template emits nothing new.
     */
    private val state = MutableStateFlow<FloatingActionState?>(null)

    fun getState(): Flow<FloatingActionState> = state.filterNotNull()

    suspend fun loadSync(homePageTemplateFloatingAction: HomePageTemplateFloatingAction) {
        // The text link is resolved through TextResolver here, so the view only ever handles
        // TextValue or null.
        state.value = FloatingActionState(
            deeplink = homePageTemplateFloatingAction.deepLink,
            text = textResolver.resolve(homePageTemplateFloatingAction.text),
            backgroundRes = homePageTemplateFloatingAction.backgroundRes,
            iconRes = homePageTemplateFloatingAction.iconRes
        )
    }
}
