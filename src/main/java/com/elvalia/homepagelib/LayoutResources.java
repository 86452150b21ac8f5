/*
 * Aliases the R.layout ids of the story screens and feed, the button-group includes and
 * view_home_page. Each equals its R entry.
 */
package com.elvalia.homepagelib;

/**
 * Layouts of the OLD home page that have data bindings (see DataBinderMapperImpl).
 */
public final class LayoutResources {
    public static final int fragment_story_item = R.layout.fragment_story_item;
    public static final int fragment_story_pager = R.layout.fragment_story_pager;
    /**
     * One include per button count: five, four and two.
     */
    public static final int include_five_buttons = R.layout.include_five_buttons;
    public static final int include_four_buttons = R.layout.include_four_buttons;
    public static final int include_two_buttons = R.layout.include_two_buttons;
    public static final int item_story_feed = R.layout.item_story_feed;
    public static final int view_home_page = R.layout.view_home_page;
    public static final int view_item_story_indicator = R.layout.view_item_story_indicator;
}
