/*
 * Lists the link kinds. LyrebirdDeepLink.parse compares each constant's lower-case name with a
 * link's host, so renaming a constant such as BG_ERASER changes the host that reaches it. Any
 * DeepLinks entry still using the old host would then parse to null.
 */
package com.elvalia.deeplinklib.model

/**
 * The kind of a deep link. A link names its type by the lower-case constant name as its host,
 * e.g. `pipcollage://double_exposure`.
 */
enum class DeepLinkType {
    // editor tools
    COLOR_SESSION, COLOR_SPLASH, CONTRAST, CROP, CROSS_PROMO, DOUBLE_EXPOSURE, DRIP, DUOTONE, EDIT,
    FACE_CAMERA, FACE_EDITOR, SEGMENTATION, SKETCH, SQUARE, STICKER, SUBSCRIPTION, TEXT, TOONIFY,
    TRANSFORM, BLUR, IMAGE, FILTER, COLLAGE, MASK, LIGHT, PORTRAIT, SPLASH, WATERMARK, ZOOM, PAINT,
    SHAPE, HAIR, FRAME, BOKEH, BRUSH, DOUBLE, CROSS, COLOR, ADJUST, ERASE, RESHAPE, HOME,

    // this app's own routes (PhotoActivity.handleDeepLink)
    PIP, POP_ART, POSTER, MAGIC, SCRAP_BOOK, COLLAGE_BLUR, MAKE_UP, COLOR_EFFECT, BG_BLUR, BG_ERASER,
    CAMERA, NATIVE_GALLERY, APP_SETTINGS
}
