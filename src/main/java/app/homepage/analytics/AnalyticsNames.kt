/*
 * Turns homepage UI-state types and image sources into short lowercase labels used as analytics
 * event values. Each function is an extension whose when expression has no else branch, so each
 * subtype needs its own label. Carousel and tool analytics import these through AnalyticsNames.
 */
package app.homepage.analytics

import com.elvalia.homepagelib.template.internal.downloader.FileDownloadState
import com.elvalia.homepagelib.template.internal.ui.widgets.items.carousel.CarouselState
import com.elvalia.homepagelib.template.internal.ui.widgets.items.features.FeatureState
import com.elvalia.homepagelib.template.internal.ui.widgets.items.horizontals.HorizontalState
import com.elvalia.homepagelib.template.internal.ui.widgets.items.tools.ToolsState.ToolsItem
import resolver.TemplateImageSource

internal object AnalyticsNames {
    // Media source naming used across analytics builders.
    fun TemplateImageSource.mediaSourceName(): String {
        return when (this) {
            is TemplateImageSource.ResourceSource -> "resource"
            is TemplateImageSource.FileSource -> {
                // File sources are labelled by their download state, so one file can report
                // different values depending on when the event fires; a null state gives
                // "file_unknown".
                when (fileDownloadState) {
                    is FileDownloadState.Completed -> "file_downloaded"
                    is FileDownloadState.Downloading -> "file_downloading"
                    is FileDownloadState.Error -> "file_error"
                    is FileDownloadState.Started -> "file_started"
                    null -> "file_unknown"
                }
            }

            is TemplateImageSource.AssetSource -> "asset"
        }
    }

    /**
     * The labels "animated", "before_after" and "static" repeat across carousel, feature and
     * horizontal items, so a label alone does not show which widget it came from.
     */
    fun CarouselState.Item.carouselTypeName(): String {
        return when (this) {
            is CarouselState.Item.AnimatedMedia -> "animated"
            is CarouselState.Item.BeforeAfterMedia -> "before_after"
            is CarouselState.Item.CrossPromo -> "cross_promo"
            is CarouselState.Item.NativeAd -> "native_ad"
            is CarouselState.Item.StaticMedia -> "static"
        }
    }

    fun FeatureState.featureTypeName(): String {
        return when (this) {
            is FeatureState.AnimatedFeature -> "animated"
            is FeatureState.BeforeAfterFeature -> "before_after"
            is FeatureState.StaticFeature -> "static"
        }
    }

    fun HorizontalState.Item.horizontalTypeName(): String {
        return when (this) {
            is HorizontalState.Item.AnimatedImage -> "animated"
            is HorizontalState.Item.BeforeAfterImage -> "before_after"
            is HorizontalState.Item.StaticImage -> "static"
        }
    }

    /**
     * ToolsItem has only the IconItem branch here, so this always returns "icon".
     */
    fun ToolsItem.toolsTypeName(): String {
        return when (this) {
            is ToolsItem.IconItem -> "icon"
        }
    }
}
