package com.elvalia.homepagelib.template.internal.json.datasource.remote

import android.content.Context

/**
 * Source of a template delivered by remote config. This build has no remote config, so there is
 * never a remote template and the asset is used.
 */
internal class GalleryRemoteConfigRepository(private val appContext: Context) {

    /** The remote template JSON, or null when there is none. */
    suspend fun getTemplateJson(): String? = null
}
