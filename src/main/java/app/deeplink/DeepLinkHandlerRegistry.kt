/*
 * Keeps the deep-link handlers in a fixed order and picks the one for a given link. A caller
 * passes a DeepLinkObject to findHandler and then calls resolve on the returned handler to turn
 * the link into a DeepLinkResult. A null return means that no handler accepts the link's type.
 */
package app.deeplink

import com.elvalia.deeplinklib.model.DeepLinkObject

import java.util.ArrayList

class DeepLinkHandlerRegistry {
    /**
     * Each registry builds this list once, and nothing here changes it, so a new link type needs
     * its handler added to the list. Each handler shown here accepts exactly one DeepLinkType by
     * equality. List order therefore picks the winner only when two handlers accept the same type.
     */
    private val handlers: ArrayList<DeepLinkHandler> = arrayListOf(
        SegmentationDeepLinkHandler(),
        BlurDeepLinkHandler(),
        ImageDeepLinkHandler(),
        DripDeepLinkHandler(),
        EditDeepLinkHandler(),
        FilterDeepLinkHandler(),
        CollageDeepLinkHandler(),
        MaskDeepLinkHandler(),
        SketchDeepLinkHandler(),
        StickerDeepLinkHandler(),
        ContrastDeepLinkHandler(),
        CropDeepLinkHandler(),
        DoubleExposureDeepLinkHandler(),
        LightDeepLinkHandler(),
        PortraitDeepLinkHandler(),
        SplashDeepLinkHandler(),
        SquareDeepLinkHandler(),
        TextDeepLinkHandler(),
        WatermarkDeepLinkHandler(),
        ZoomDeepLinkHandler(),
        TransformDeepLinkHandler(),
        PaintDeepLinkHandler(),
        ShapeDeepLinkHandler(),
        DuotoneDeepLinkHandler(),
        SubscriptionDeepLinkHandler(),
        HairDeepLinkHandler(),
        FaceCameraDeepLinkHandler(),
        FrameDeepLinkHandler(),
        ToonifyDeepLinkHandler(),
        BokehDeepLinkHandler(),
        BrushDeepLinkHandler(),
        DoubleDeepLinkHandler(),
        CrossPromoDeepLinkHandler(),
        CrossDeepLinkHandler(),
        ColorDeepLinkHandler(),
        ColorSplashDeepLinkHandler(),
        ColorSessionDeepLinkHandler(),
        AdjustDeepLinkHandler(),
        EraseDeepLinkHandler(),
        ReshapeDeepLinkHandler(),
        FaceEditorDeepLinkHandler(),
        HomeDeepLinkHandler(),
        PipDeepLinkHandler(),
        PopArtDeepLinkHandler(),
        PosterDeepLinkHandler(),
        MagicDeepLinkHandler(),
        ScrapBookDeepLinkHandler(),
        CollageBlurDeepLinkHandler(),
        MakeUpDeepLinkHandler(),
        ColorEffectDeepLinkHandler(),
        BgBlurDeepLinkHandler(),
        BgEraserDeepLinkHandler(),
        CameraDeepLinkHandler(),
        NativeGalleryDeepLinkHandler(),
        AppSettingsDeepLinkHandler()
    )

    // The first handler in list order that accepts the link wins
    fun findHandler(deepLinkObject: DeepLinkObject): DeepLinkHandler? {
        // Returns null when no handler in the list matches, for example for a link type that has
        // no handler here.
        return handlers.firstOrNull { it.matches(deepLinkObject) }
    }
}
