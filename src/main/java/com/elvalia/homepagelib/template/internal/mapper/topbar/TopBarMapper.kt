/*
 * Turns the top bar section of the template JSON into HomePageTemplateTopBar; TopBarDefaults
 * supplies the icon links that entries leave out.
 */
package com.elvalia.homepagelib.template.internal.mapper.topbar

import android.content.Context
import com.elvalia.homepagelib.template.HomePageTemplate.HomePageTemplateTopBar
import com.elvalia.homepagelib.template.internal.json.datasource.common.model.TopBarJsonData

/**
 * Icons of the top bar when the template names none.
 */
class TopBarDefaults {
    val icon = "res://hpt_top_bar_icon"
    val badgeIcon = "res://hpt_topbar_badge_icon"
}

/**
 * Builds the top bar; without a title the app's name is shown.
 */
internal class TopBarMapper(
    private val appContext: Context,
    private val defaults: TopBarDefaults
) {
    fun map(topBar: TopBarJsonData) = HomePageTemplateTopBar(
        title = topBar.title ?: ("text://" + appContext.applicationInfo.loadLabel(appContext.packageManager)),
        icons = topBar.icons.map { HomePageTemplateTopBar.Icon(it.deeplink, it.icon ?: defaults.icon) },
        badge = topBar.badge?.let { HomePageTemplateTopBar.Icon(it.deeplink, it.icon ?: defaults.badgeIcon) }
    )
}
