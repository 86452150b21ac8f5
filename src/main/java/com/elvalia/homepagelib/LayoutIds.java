/*
 * Static aliases of R.layout ids for the template home page and its widgets. Each equals its R
 * entry.
 */
package com.elvalia.homepagelib;

/**
 * Layouts of the home page, by name (the ids of R).
 */
public final class LayoutIds {
    /**
     * The three page layouts: the container and the two home pages it can show.
     */
    public static final int fragment_home_page_container = R.layout.fragment_home_page_container;
    public static final int fragment_home_page_template = R.layout.fragment_home_page_template;
    public static final int fragment_home_page_view = R.layout.fragment_home_page_view;
    /**
     * Carousel item layouts, one per slide kind: cross promo, native ad and static.
     */
    public static final int widget_home_page_template_carousel_item_cross_promo = R.layout.widget_home_page_template_carousel_item_cross_promo;
    public static final int widget_home_page_template_carousel_item_native_ad = R.layout.widget_home_page_template_carousel_item_native_ad;
    public static final int widget_home_page_template_carousel_item_static = R.layout.widget_home_page_template_carousel_item_static;
    /**
     * The features and gallery sections. The gallery has its own item layout.
     */
    public static final int widget_home_page_template_features = R.layout.widget_home_page_template_features;
    public static final int widget_home_page_template_gallery = R.layout.widget_home_page_template_gallery;
    public static final int widget_home_page_template_gallery_item = R.layout.widget_home_page_template_gallery_item;
    /**
     * The horizontals section, with one item layout per kind: animated, beforeafter and static.
     */
    public static final int widget_home_page_template_horizontals = R.layout.widget_home_page_template_horizontals;
    public static final int widget_home_page_template_horizontals_item_animated = R.layout.widget_home_page_template_horizontals_item_animated;
    public static final int widget_home_page_template_horizontals_item_beforeafter = R.layout.widget_home_page_template_horizontals_item_beforeafter;
    public static final int widget_home_page_template_horizontals_item_static = R.layout.widget_home_page_template_horizontals_item_static;

    /**
     * Private, because the class only holds constants.
     */
    private LayoutIds() {
    }
}
