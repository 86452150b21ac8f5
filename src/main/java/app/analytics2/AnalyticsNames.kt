package app.analytics2

import com.elvalia.homepagelib.template.internal.downloader.FileDownloadState
import com.elvalia.homepagelib.template.internal.ui.widgets.items.carousel.CarouselItems.CarouselItem
import com.elvalia.homepagelib.template.internal.ui.widgets.items.features.FeatureState
import com.elvalia.homepagelib.template.internal.ui.widgets.items.horizontals.HorizontalState.HorizontalItem
import com.elvalia.homepagelib.template.internal.ui.widgets.items.tools.ToolsState.ToolsItem
import kg.TemplateImageSource

object AnalyticsNames {
    // Media source naming used across analytics builders.
    fun TemplateImageSource.mediaSourceName(): String {
        // FileSource names include the download state, e.g. "file_downloading", so one event can
        // tell a still-loading file from a finished one.
        return when (this) {
            is TemplateImageSource.ResourceSource -> "resource"
            is TemplateImageSource.FileSource -> {
                when (fileDownloadState) {
                    is FileDownloadState.Downloaded -> "file_downloaded"
                    is FileDownloadState.Downloading -> "file_downloading"
                    is FileDownloadState.Error -> "file_error"
                    is FileDownloadState.Started -> "file_started"
                    // A file with no download state yet reports "file_unknown" rather than
                    // failing.
                    null -> "file_unknown"
                }
            }

            is TemplateImageSource.AssetSource -> "asset"
        }
    }

    fun CarouselItem.carouselTypeName(): String {
        // These `when` expressions have no else branch, so adding a subtype stops compilation here
        // until it gets a name. Carousel, feature and horizontal items share names such as
        // "animated", so the event name tells them apart.
        return when (this) {
            is CarouselItem.AnimatedMediaItem -> "animated"
            is CarouselItem.BeforeAfterMediaItem -> "before_after"
            is CarouselItem.CrossPromoItem -> "cross_promo"
            is CarouselItem.NativeAdItem -> "native_ad"
            is CarouselItem.StaticMediaItem -> "static"
        }
    }

    fun FeatureState.featureTypeName(): String {
        return when (this) {
            is FeatureState.AnimatedFeature -> "animated"
            is FeatureState.BeforeAfterFeature -> "before_after"
            is FeatureState.StaticFeature -> "static"
        }
    }

    fun HorizontalItem.horizontalTypeName(): String {
        return when (this) {
            is HorizontalItem.AnimatedImageItem -> "animated"
            is HorizontalItem.BeforeAfterImageItem -> "before_after"
            is HorizontalItem.StaticImageItem -> "static"
        }
    }

    /**
     * IconItem is the only case, so this always returns "icon".
     */
    fun ToolsItem.toolsTypeName(): String {
        return when (this) {
            is ToolsItem.IconItem -> "icon"
        }
    }
}
