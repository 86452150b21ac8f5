/*
 * Names the app's fixed deep links. Each link's host is a DeepLinkType constant in lower case,
 * which is how LyrebirdDeepLink.parse finds its type. Constant names and hosts differ in places:
 * MIRROR's "transform" gives TRANSFORM, and BG_MIXER's "bg_eraser" gives BG_ERASER.
 */
package com.elvalia.deeplinklib

/**
 * The links the app's own screens name. Each [deepLink] parses with [LyrebirdDeepLink] and is
 * unique, because the home page tables are keyed by it.
 */
enum class DeepLinks(val deepLink: String) {
    SPIRAL("pipcollage://segmentation?tab=spiral"),
    /**
     * Same host and tab as SPIRAL; only the extra hasMotion=true parameter tells the two apart,
     * and parse keeps it as the string "true".
     */
    MOTION("pipcollage://segmentation?tab=spiral&hasMotion=true"),
    BACKGROUND("pipcollage://segmentation?tab=background"),
    POSTER("pipcollage://poster"),
    MAGIC("pipcollage://magic"),
    SKETCH("pipcollage://sketch"),
    DRIP("pipcollage://drip"),
    DOUBLE_EXPOSURE("pipcollage://double_exposure"),
    LIGHT_FX("pipcollage://light"),
    DUOTONE("pipcollage://duotone"),
    FILTER("pipcollage://filter"),
    MIRROR("pipcollage://transform"),
    POP_ART("pipcollage://pop_art"),
    STICKER("pipcollage://sticker"),
    COLLAGE("pipcollage://collage"),
    SCRAP_BOOK("pipcollage://scrap_book"),
    CARTOON_DEFAULT("pipcollage://toonify?style=default"),
    CARTOON_ANIMAL("pipcollage://toonify?style=animal"),
    CARTOON_CARICATURE("pipcollage://toonify?style=caricature"),
    CARTOON_PROFILE_PIC("pipcollage://toonify?style=profile_pic"),
    BODY_EDITOR("pipcollage://reshape"),
    REMOVE_OBJECT("pipcollage://erase"),
    FACE_EDITOR("pipcollage://face_editor"),
    EDIT("pipcollage://edit"),
    BG_BLUR("pipcollage://bg_blur"),
    BG_MIXER("pipcollage://bg_eraser"),
    PIP("pipcollage://pip"),
    APP_SETTINGS("pipcollage://app_settings")
}
