/*
 * Static aliases of the carousel's R.dimen ids: its height, indicator size, and title, subtitle
 * and cta text sizes.
 */
package com.elvalia.homepagelib;

/**
 * Dimensions of the template carousel.
 */
public final class DimensionResources {
    public static final int hpt_carousel_height = R.dimen.hpt_carousel_height;
    public static final int hpt_carousel_indicator_size = R.dimen.hpt_carousel_indicator_size;
    /**
     * Static and animated items each get their own title, subtitle and cta sizes, so the two kinds
     * can be sized independently.
     */
    public static final int hpt_carousel_static_image_title_text_size = R.dimen.hpt_carousel_static_image_title_text_size;
    public static final int hpt_carousel_static_image_subtitle_text_size = R.dimen.hpt_carousel_static_image_subtitle_text_size;
    public static final int hpt_carousel_static_image_cta_text_size = R.dimen.hpt_carousel_static_image_cta_text_size;
    public static final int hpt_carousel_animated_image_title_text_size = R.dimen.hpt_carousel_animated_image_title_text_size;
    public static final int hpt_carousel_animated_image_subtitle_text_size = R.dimen.hpt_carousel_animated_image_subtitle_text_size;
    public static final int hpt_carousel_animated_image_cta_text_size = R.dimen.hpt_carousel_animated_image_cta_text_size;

    /**
     * Private, because the class only carries constants.
     */
    private DimensionResources() {
    }
}
