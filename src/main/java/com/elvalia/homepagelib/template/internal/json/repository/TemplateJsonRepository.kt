/*
 * Produces the template model the page shows. Each time the relevant settings change, it reads the
 * asset and remote templates and merges them. A failure in either source counts as that source
 * being absent, and a load where both fail emits nothing.
 */
package com.elvalia.homepagelib.template.internal.json.repository

import com.elvalia.homepagelib.settings.SettingsDataSource
import com.elvalia.homepagelib.template.internal.json.datasource.asset.JsonAssetDataSource
import com.elvalia.homepagelib.template.internal.json.datasource.common.model.TemplateJsonDataModel
import com.elvalia.homepagelib.template.internal.json.datasource.remote.JsonRemoteConfigDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.mapNotNull
import resource.Resource

/**
 * The template to show: the remote one merged over the asset. It is read again whenever the
 * selected home page type changes.
 */
internal class TemplateJsonRepository(
    private val assetDataSource: JsonAssetDataSource,
    private val remoteDataSource: JsonRemoteConfigDataSource,
    private val merger: TemplateJsonDataMerger,
    private val settingsDataSource: SettingsDataSource
) {

    fun getTemplateJsonData(): Flow<TemplateJsonDataModel> =
        settingsDataSource.getSettingsData()
            .distinctUntilChangedBy { it.selectedHomePageType }
            .mapNotNull { loadTemplate() }

    private suspend fun loadTemplate(): TemplateJsonDataModel? {
        // Both sources are read again on every load, and any result other than Success becomes
        // null here.
        val asset = (assetDataSource.getJsonData(ASSET_FILE_NAME) as? Resource.Success)?.data
        val remote = (remoteDataSource.getJsonData() as? Resource.Success)?.data
        return merger.merge(asset, remote)
    }

    companion object {
        /** The template shipped in the app's assets. */
        const val ASSET_FILE_NAME = "home_page_template.json"
    }
}
