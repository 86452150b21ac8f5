/*
 * Combines the asset template and the remote template section by section into one
 * TemplateJsonDataModel.
 */
package com.elvalia.homepagelib.template.internal.json.repository

import com.elvalia.homepagelib.template.internal.json.datasource.common.model.TemplateJsonDataModel

/**
 * The remote template wins; the optional sections it leaves out are taken from the asset.
 */
internal class TemplateJsonDataMerger {

    fun merge(asset: TemplateJsonDataModel?, remote: TemplateJsonDataModel?): TemplateJsonDataModel? {
        // When one side is missing, the other is returned as it is; when both are missing, the
        // result is null.
        if (remote == null || asset == null) return remote ?: asset
        // topBar, tools and features come from the remote template alone, with no fallback to the
        // asset.
        return TemplateJsonDataModel(
            theme = remote.theme ?: asset.theme,
            topBar = remote.topBar,
            carousel = remote.carousel ?: asset.carousel,
            gallery = remote.gallery ?: asset.gallery,
            tools = remote.tools,
            features = remote.features,
            horizontal = remote.horizontal ?: asset.horizontal,
            floatingAction = remote.floatingAction ?: asset.floatingAction
        )
    }
}
