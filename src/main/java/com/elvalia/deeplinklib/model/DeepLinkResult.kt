/*
 * Models every destination a link can resolve to as one sealed hierarchy. Data classes carry the
 * query values a handler read, and data objects stand for destinations that carry none. Because
 * the class is sealed, an exhaustive when over results must handle each subtype, so adding one
 * shows up at every such when. getActionStats strips the DeepLinkData suffix from the class name,
 * so renaming a subclass changes what analytics records; for example, PIPDeepLinkData reports
 * "PIP".
 */
package com.elvalia.deeplinklib.model

import android.os.Parcelable
import com.elvalia.deeplinklib.model.drip.DeepLinkDripType
import com.elvalia.deeplinklib.model.segmentation.DeepLinkSegmentationType
import kotlinx.parcelize.Parcelize

/**
 * What a deep link asks the app to open. Parcelable, because it is kept in instance state and
 * carried in fragment results.
 */
sealed class DeepLinkResult : Parcelable {

    /**
     * Either field may be null, and readers must handle both cases.
     */
    @Parcelize
    data class CrossPromoDeepLinkData(val packageName: String?, val scheme: String?) : DeepLinkResult()

    @Parcelize
    data class DoubleExposureDeepLinkData(val itemId: String) : DeepLinkResult()

    @Parcelize
    data class DuotoneDeepLinkData(val itemId: String) : DeepLinkResult()

    /**
     * Only tab is required; the three ids are optional, so a result can name a tab without any
     * preselected item.
     */
    @Parcelize
    data class DripDeepLinkData(
        val tab: DeepLinkDripType,
        val dripId: String?,
        val backgroundId: String?,
        val colorId: String?
    ) : DeepLinkResult()

    @Parcelize
    data class FaceEditorDeepLinkData(val categoryId: String?) : DeepLinkResult()

    /**
     * hasMotion and hasBlur are Boolean?, so null (not given) stays distinct from false.
     */
    @Parcelize
    data class SegmentationDeepLinkData(
        val tab: DeepLinkSegmentationType,
        val spiralId: String?,
        val backgroundId: String?,
        val hasMotion: Boolean?,
        val hasBlur: Boolean?
    ) : DeepLinkResult()

    /** Opens the paywall; [launchType] names where it was asked for. */
    @Parcelize
    data class SubscriptionDeepLinkData(val launchType: String) : DeepLinkResult()

    /**
     * All ten values are non-null strings, numeric ones such as shadowX and shadowY included, so
     * any conversion is left to the reader.
     */
    @Parcelize
    data class TextDeepLinkData(
        val text: String,
        val fontId: String,
        val colorId: String,
        val strokeColorId: String,
        val backgroundColorId: String,
        val shadowColorId: String,
        val shadow: String,
        val shadowX: String,
        val shadowY: String,
        val alignment: String
    ) : DeepLinkResult()

    /**
     * Data objects compare equal by type alone, so a result restored from instance state or a
     * fragment result still equals the constant.
     */
    @Parcelize
    data object ColorSessionDeepLinkData : DeepLinkResult()

    @Parcelize
    data object ColorSplashDeepLinkData : DeepLinkResult()

    @Parcelize
    data object ContrastDeepLinkData : DeepLinkResult()

    @Parcelize
    data object CropDeepLinkData : DeepLinkResult()

    @Parcelize
    data object EditDeepLinkData : DeepLinkResult()

    @Parcelize
    data object FaceCameraDeepLinkData : DeepLinkResult()

    @Parcelize
    data object SketchDeepLinkData : DeepLinkResult()

    @Parcelize
    data object SquareDeepLinkData : DeepLinkResult()

    @Parcelize
    data object StickerDeepLinkData : DeepLinkResult()

    @Parcelize
    data object ToonifyDeepLinkData : DeepLinkResult()

    @Parcelize
    data object TransformDeepLinkData : DeepLinkResult()

    @Parcelize
    data object BlurDeepLinkData : DeepLinkResult()

    @Parcelize
    data object ImageDeepLinkData : DeepLinkResult()

    @Parcelize
    data object FilterDeepLinkData : DeepLinkResult()

    @Parcelize
    data object MaskDeepLinkData : DeepLinkResult()

    @Parcelize
    data object LightDeepLinkData : DeepLinkResult()

    @Parcelize
    data object PortraitDeepLinkData : DeepLinkResult()

    @Parcelize
    data object SplashDeepLinkData : DeepLinkResult()

    @Parcelize
    data object WatermarkDeepLinkData : DeepLinkResult()

    @Parcelize
    data object ZoomDeepLinkData : DeepLinkResult()

    @Parcelize
    data object PaintDeepLinkData : DeepLinkResult()

    @Parcelize
    data object ShapeDeepLinkData : DeepLinkResult()

    @Parcelize
    data object HairDeepLinkData : DeepLinkResult()

    @Parcelize
    data object FrameDeepLinkData : DeepLinkResult()

    @Parcelize
    data object BokehDeepLinkData : DeepLinkResult()

    @Parcelize
    data object BrushDeepLinkData : DeepLinkResult()

    @Parcelize
    data object DoubleDeepLinkData : DeepLinkResult()

    @Parcelize
    data object CrossDeepLinkData : DeepLinkResult()

    @Parcelize
    data object ColorDeepLinkData : DeepLinkResult()

    @Parcelize
    data object AdjustDeepLinkData : DeepLinkResult()

    @Parcelize
    data object EraseDeepLinkData : DeepLinkResult()

    @Parcelize
    data object ReshapeDeepLinkData : DeepLinkResult()

    @Parcelize
    data object HomeDeepLinkData : DeepLinkResult()

    // this app's own routes (PhotoActivity.handleDeepLink)
    @Parcelize
    data object CollageDeepLinkData : DeepLinkResult()

    /**
     * Each DeepLinkType constant has a result here named in camel case with the DeepLinkData
     * suffix, e.g. SCRAP_BOOK and ScrapBookDeepLinkData.
     */
    @Parcelize
    data object ScrapBookDeepLinkData : DeepLinkResult()

    @Parcelize
    data object CollageBlurDeepLinkData : DeepLinkResult()

    @Parcelize
    data object MakeUpDeepLinkData : DeepLinkResult()

    @Parcelize
    data object ColorEffectDeepLinkData : DeepLinkResult()

    @Parcelize
    data object PopArtDeepLinkData : DeepLinkResult()

    @Parcelize
    data object PosterDeepLinkData : DeepLinkResult()

    @Parcelize
    data object MagicDeepLinkData : DeepLinkResult()

    @Parcelize
    data object PIPDeepLinkData : DeepLinkResult()

    /**
     * The bg_eraser host of DeepLinks.BG_MIXER parses to type BG_ERASER, this result's namesake;
     * which result comes back is up to the matching handler.
     */
    @Parcelize
    data object BgEraserDeepLinkData : DeepLinkResult()

    @Parcelize
    data object BgBlurDeepLinkData : DeepLinkResult()

    @Parcelize
    data object CameraDeepLinkData : DeepLinkResult()

    @Parcelize
    data object NativeGalleryDeepLinkData : DeepLinkResult()

    @Parcelize
    data object AppSettingsDeepLinkData : DeepLinkResult()
}
