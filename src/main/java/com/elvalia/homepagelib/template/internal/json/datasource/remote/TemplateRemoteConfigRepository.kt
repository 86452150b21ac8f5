/*
 * Reads the template string from the remote config singleton under one fixed key;
 * JsonRemoteConfigDataSource treats a null result and a blank one the same.
 */
package com.elvalia.homepagelib.template.internal.json.datasource.remote

import android.content.Context
import com.elvalia.remoteconfiglib.RemoteConfigManager

/**
 * Source of a template delivered by remote config under [TEMPLATE_KEY]. This app's remote config
 * (a stand-in) holds no value, so the asset template is used.
 */
internal class TemplateRemoteConfigRepository(private val appContext: Context) {

    /** The remote template JSON, or null when there is none. */
    suspend fun getTemplateJson(): String? = RemoteConfigManager.Instance.getString(TEMPLATE_KEY)

    companion object {
        // Changing this key makes the app read a different remote value.
        const val TEMPLATE_KEY = "home_page_template"
    }
}
