/*
 * Static aliases of R.color ids for the template home page's carousel, features, horizontals and
 * container. Roles without a _light entry have only one id.
 */
package com.elvalia.homepagelib;

/**
 * Colours of the template home page; a _light name is the colour for the LIGHT theme.
 */
public final class ModeColorRes {
    /**
     * The static-image carousel colours have no _light variant, unlike the animated ones below.
     */
    public static final int hpt_carousel_static_image_title_color = R.color.hpt_carousel_static_image_title_color;
    public static final int hpt_carousel_static_image_subtitle_color = R.color.hpt_carousel_static_image_subtitle_color;
    public static final int hpt_carousel_static_image_cta_text_color = R.color.hpt_carousel_static_image_cta_text_color;
    public static final int hpt_carousel_animated_image_title_color = R.color.hpt_carousel_animated_image_title_color;
    public static final int hpt_carousel_animated_image_subtitle_color = R.color.hpt_carousel_animated_image_subtitle_color;
    public static final int hpt_carousel_animated_image_cta_text_color = R.color.hpt_carousel_animated_image_cta_text_color;
    /**
     * Light variants of the three animated-image colours above, in the same order.
     */
    public static final int hpt_carousel_animated_image_title_color_light = R.color.hpt_carousel_animated_image_title_color_light;
    public static final int hpt_carousel_animated_image_subtitle_color_light = R.color.hpt_carousel_animated_image_subtitle_color_light;
    public static final int hpt_carousel_animated_image_cta_text_color_light = R.color.hpt_carousel_animated_image_cta_text_color_light;
    /**
     * The badge colours of features and horizontals come without a _light variant.
     */
    public static final int hpt_features_badge_text_color = R.color.hpt_features_badge_text_color;
    public static final int hpt_features_title_text_color = R.color.hpt_features_title_text_color;
    public static final int hpt_features_title_text_color_light = R.color.hpt_features_title_text_color_light;
    public static final int hpt_horizontals_badge_text_color = R.color.hpt_horizontals_badge_text_color;
    /**
     * The horizontals item background, title background and title text each come as a pair.
     */
    public static final int hpt_horizontals_item_background_color = R.color.hpt_horizontals_item_background_color;
    public static final int hpt_horizontals_item_background_color_light = R.color.hpt_horizontals_item_background_color_light;
    public static final int hpt_horizontals_title_background_color = R.color.hpt_horizontals_title_background_color;
    public static final int hpt_horizontals_title_background_color_light = R.color.hpt_horizontals_title_background_color_light;
    public static final int hpt_horizontals_title_text_color = R.color.hpt_horizontals_title_text_color;
    public static final int hpt_horizontals_title_text_color_light = R.color.hpt_horizontals_title_text_color_light;
    /**
     * The container colour and its light variant.
     */
    public static final int hpt_container_color = R.color.hpt_container_color;
    public static final int hpt_container_color_light = R.color.hpt_container_color_light;

    /**
     * Private, because the class holds only constants.
     */
    private ModeColorRes() {
    }
}
