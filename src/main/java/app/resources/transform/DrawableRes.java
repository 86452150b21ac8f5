/*
 * Maps fixed names to int identifiers through public static final fields, with no methods and no
 * instance state. Callers read a field such as DrawableRes.ic_close and pass the number on;
 * nothing here turns a number back into a name. The fields are listed in alphabetical order, and
 * their values rise strictly in that same order, so every value is distinct. Each field is a
 * constant variable under Java rules, so the compiler copies its value into every class that uses
 * it. A changed value therefore reaches only callers that are recompiled.
 */
package app.resources.transform;

/**
 * Declared final so it cannot be subclassed, and all members are static, so callers do not need an
 * instance. Values lie between 2131230782 and 2131233382, both below Integer.MAX_VALUE of
 * 2147483647, so every value is a positive int.
 */
public final class DrawableRes {
    /**
     * Lowest value in the table. From here through abc_vector_test the values run without gaps,
     * each one more than the field before: 2131230782 here, 2131230783 next, and 2131230860 for
     * the 79th field.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230782;

    public static final int abc_action_bar_item_background_material = 2131230783;

    public static final int abc_btn_borderless_material = 2131230784;

    public static final int abc_btn_check_material = 2131230785;

    public static final int abc_btn_check_material_anim = 2131230786;

    /**
     * Names ending in numeric suffixes such as _000 and _015 are separate constants whose values
     * happen to be adjacent (2131230787, 2131230788). Reference each field directly rather than
     * adding an offset to another one, since the ordering rule guarantees only that values
     * increase, not how far apart they are.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230787;

    public static final int abc_btn_check_to_on_mtrl_015 = 2131230788;

    public static final int abc_btn_colored_material = 2131230789;

    public static final int abc_btn_default_mtrl_shape = 2131230790;

    public static final int abc_btn_radio_material = 2131230791;

    public static final int abc_btn_radio_material_anim = 2131230792;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230793;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230794;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230795;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230796;

    public static final int abc_cab_background_internal_bg = 2131230797;

    public static final int abc_cab_background_top_material = 2131230798;

    public static final int abc_cab_background_top_mtrl_alpha = 2131230799;

    public static final int abc_control_background_material = 2131230800;

    public static final int abc_dialog_material_background = 2131230801;

    public static final int abc_edit_text_material = 2131230802;

    public static final int abc_ic_ab_back_material = 2131230803;

    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230804;

    public static final int abc_ic_clear_material = 2131230805;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230806;

    public static final int abc_ic_go_search_api_material = 2131230807;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230808;

    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230809;

    public static final int abc_ic_menu_overflow_material = 2131230810;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230811;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230812;

    public static final int abc_ic_menu_share_mtrl_alpha = 2131230813;

    public static final int abc_ic_search_api_material = 2131230814;

    public static final int abc_ic_voice_search_api_material = 2131230815;

    public static final int abc_item_background_holo_dark = 2131230816;

    public static final int abc_item_background_holo_light = 2131230817;

    public static final int abc_list_divider_material = 2131230818;

    public static final int abc_list_divider_mtrl_alpha = 2131230819;

    public static final int abc_list_focused_holo = 2131230820;

    public static final int abc_list_longpressed_holo = 2131230821;

    public static final int abc_list_pressed_holo_dark = 2131230822;

    public static final int abc_list_pressed_holo_light = 2131230823;

    /**
     * A long field name has no run-time cost, because after compilation only the int 2131230824
     * remains at each place it is used.
     */
    public static final int abc_list_selector_background_transition_holo_dark = 2131230824;

    public static final int abc_list_selector_background_transition_holo_light = 2131230825;

    public static final int abc_list_selector_disabled_holo_dark = 2131230826;

    public static final int abc_list_selector_disabled_holo_light = 2131230827;

    public static final int abc_list_selector_holo_dark = 2131230828;

    public static final int abc_list_selector_holo_light = 2131230829;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230830;

    public static final int abc_popup_background_mtrl_mult = 2131230831;

    public static final int abc_ratingbar_indicator_material = 2131230832;

    public static final int abc_ratingbar_material = 2131230833;

    public static final int abc_ratingbar_small_material = 2131230834;

    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230835;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230836;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230837;

    public static final int abc_scrubber_primary_mtrl_alpha = 2131230838;

    public static final int abc_scrubber_track_mtrl_alpha = 2131230839;

    public static final int abc_seekbar_thumb_material = 2131230840;

    public static final int abc_seekbar_tick_mark_material = 2131230841;

    public static final int abc_seekbar_track_material = 2131230842;

    public static final int abc_spinner_mtrl_am_alpha = 2131230843;

    public static final int abc_spinner_textfield_background_material = 2131230844;

    public static final int abc_star_black_48dp = 2131230845;

    public static final int abc_star_half_black_48dp = 2131230846;

    public static final int abc_switch_thumb_material = 2131230847;

    public static final int abc_switch_track_mtrl_alpha = 2131230848;

    public static final int abc_tab_indicator_material = 2131230849;

    public static final int abc_tab_indicator_mtrl_alpha = 2131230850;

    public static final int abc_text_cursor_material = 2131230851;

    public static final int abc_text_select_handle_left_mtrl = 2131230852;

    public static final int abc_text_select_handle_middle_mtrl = 2131230853;

    public static final int abc_text_select_handle_right_mtrl = 2131230854;

    public static final int abc_textfield_activated_mtrl_alpha = 2131230855;

    public static final int abc_textfield_default_mtrl_alpha = 2131230856;

    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230857;

    public static final int abc_textfield_search_default_mtrl_alpha = 2131230858;

    public static final int abc_textfield_search_material = 2131230859;

    /**
     * Last value of the gapless opening run. The next field jumps from 2131230860 to 2131230912, a
     * difference of 52, so arithmetic across this boundary lands on numbers that no field here
     * holds.
     */
    public static final int abc_vector_test = 2131230860;

    /**
     * From here on the values are spaced unevenly, so only equality comparisons between fields are
     * meaningful.
     */
    public static final int android_core_ic_premium_item = 2131230912;

    public static final int android_core_item_try_icon = 2131230913;

    /**
     * avd_hide_password and avd_show_password differ by one (2131231030, 2131231031) but share
     * nothing with m3_avd_hide_password further down (2131232845); similar names do not imply
     * related values.
     */
    public static final int avd_hide_password = 2131231030;

    public static final int avd_show_password = 2131231031;

    public static final int bg_apply_lib = 2131231048;

    /**
     * The four checkbox and four radio fields that follow occupy eight consecutive values,
     * 2131231115 to 2131231122.
     */
    public static final int btn_checkbox_checked_mtrl = 2131231115;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231116;

    public static final int btn_checkbox_unchecked_mtrl = 2131231117;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231118;

    public static final int btn_radio_off_mtrl = 2131231119;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131231120;

    public static final int btn_radio_on_mtrl = 2131231121;

    public static final int btn_radio_on_to_off_mtrl_animation = 2131231122;

    /**
     * Every value is distinct and constant, so any set of these fields can serve as case labels in
     * one switch. Two labels with equal values would not compile, and the strictly rising values
     * rule that out.
     */
    public static final int design_fab_background = 2131231682;

    public static final int design_ic_visibility = 2131231683;

    public static final int design_ic_visibility_off = 2131231684;

    public static final int design_password_eye = 2131231685;

    public static final int design_snackbar_background = 2131231686;

    /**
     * ic_arrow_back_24px and ic_arrow_back_black_24 are separate constants (2131232538,
     * 2131232539). Nothing here aliases one to the other, so the caller decides which to use.
     */
    public static final int ic_arrow_back_24px = 2131232538;

    public static final int ic_arrow_back_black_24 = 2131232539;

    /**
     * Each call field has a _low twin one value higher, for example ic_call_answer 2131232554 and
     * ic_call_answer_low 2131232555. The pairing follows only from the alphabetical order.
     */
    public static final int ic_call_answer = 2131232554;

    public static final int ic_call_answer_low = 2131232555;

    public static final int ic_call_answer_video = 2131232556;

    public static final int ic_call_answer_video_low = 2131232557;

    public static final int ic_call_decline = 2131232558;

    public static final int ic_call_decline_low = 2131232559;

    public static final int ic_check_lib = 2131232564;

    public static final int ic_clear_black_24 = 2131232568;

    public static final int ic_clock_black_24dp = 2131232569;

    public static final int ic_close = 2131232570;

    public static final int ic_grid = 2131232636;

    public static final int ic_keyboard_black_24dp = 2131232678;

    public static final int ic_launcher = 2131232679;

    public static final int ic_m3_chip_check = 2131232685;

    public static final int ic_m3_chip_checked_circle = 2131232686;

    public static final int ic_m3_chip_close = 2131232687;

    public static final int ic_mtrl_checked_circle = 2131232696;

    public static final int ic_mtrl_chip_checked_black = 2131232697;

    public static final int ic_mtrl_chip_checked_circle = 2131232698;

    public static final int ic_mtrl_chip_close_circle = 2131232699;

    public static final int ic_reset = 2131232716;

    public static final int ic_rotate = 2131232717;

    public static final int ic_search_black_24 = 2131232723;

    /**
     * The three ic_transform_ fields are consecutive, 2131232761 to 2131232763, in the
     * alphabetical order rotate, x, y.
     */
    public static final int ic_transform_rotate = 2131232761;

    public static final int ic_transform_x = 2131232762;

    public static final int ic_transform_y = 2131232763;

    /**
     * Fields with the m3_ prefix form one unbroken run of eleven values, 2131232844 through
     * 2131232854.
     */
    public static final int m3_appbar_background = 2131232844;

    public static final int m3_avd_hide_password = 2131232845;

    public static final int m3_avd_show_password = 2131232846;

    public static final int m3_password_eye = 2131232847;

    public static final int m3_popupmenu_background_overlay = 2131232848;

    public static final int m3_radiobutton_ripple = 2131232849;

    public static final int m3_selection_control_ripple = 2131232850;

    public static final int m3_tabs_background = 2131232851;

    public static final int m3_tabs_line_indicator = 2131232852;

    public static final int m3_tabs_rounded_line_indicator = 2131232853;

    public static final int m3_tabs_transparent_background = 2131232854;

    /**
     * The material_ group runs from 2131232872 to 2131232881. The next/previous and left/right
     * arrow names are distinct fields, not aliases of each other.
     */
    public static final int material_cursor_drawable = 2131232872;

    public static final int material_ic_calendar_black_24dp = 2131232873;

    public static final int material_ic_clear_black_24dp = 2131232874;

    public static final int material_ic_edit_black_24dp = 2131232875;

    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131232876;

    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131232877;

    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131232878;

    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131232879;

    public static final int material_ic_menu_arrow_down_black_24dp = 2131232880;

    public static final int material_ic_menu_arrow_up_black_24dp = 2131232881;

    /**
     * The mtrl_ fields from here to mtrl_tabs_default_indicator form the largest block after the
     * opening one: 37 consecutive values, 2131232947 to 2131232983.
     */
    public static final int mtrl_bottomsheet_drag_handle = 2131232947;

    /**
     * The checkbox names encode a pair of states, so mtrl_checkbox_button_icon_checked_unchecked
     * (2131232952) and mtrl_checkbox_button_icon_unchecked_checked (2131232955) are different
     * constants. Swapping the two words selects a different value.
     */
    public static final int mtrl_checkbox_button = 2131232948;

    public static final int mtrl_checkbox_button_checked_unchecked = 2131232949;

    public static final int mtrl_checkbox_button_icon = 2131232950;

    public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131232951;

    public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131232952;

    public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131232953;

    public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131232954;

    public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131232955;

    public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131232956;

    public static final int mtrl_checkbox_button_unchecked_checked = 2131232957;

    public static final int mtrl_dialog_background = 2131232958;

    public static final int mtrl_dropdown_arrow = 2131232959;

    public static final int mtrl_ic_arrow_drop_down = 2131232960;

    public static final int mtrl_ic_arrow_drop_up = 2131232961;

    public static final int mtrl_ic_cancel = 2131232962;

    public static final int mtrl_ic_check_mark = 2131232963;

    public static final int mtrl_ic_checkbox_checked = 2131232964;

    public static final int mtrl_ic_checkbox_unchecked = 2131232965;

    public static final int mtrl_ic_error = 2131232966;

    public static final int mtrl_ic_indeterminate = 2131232967;

    public static final int mtrl_navigation_bar_item_background = 2131232968;

    public static final int mtrl_popupmenu_background = 2131232969;

    public static final int mtrl_popupmenu_background_overlay = 2131232970;

    /**
     * The switch thumb fields follow the same pattern with the words checked, unchecked and
     * pressed. For example, mtrl_switch_thumb_pressed_checked (2131232976) differs from
     * mtrl_switch_thumb_checked_pressed (2131232973).
     */
    public static final int mtrl_switch_thumb = 2131232971;

    public static final int mtrl_switch_thumb_checked = 2131232972;

    public static final int mtrl_switch_thumb_checked_pressed = 2131232973;

    public static final int mtrl_switch_thumb_checked_unchecked = 2131232974;

    public static final int mtrl_switch_thumb_pressed = 2131232975;

    public static final int mtrl_switch_thumb_pressed_checked = 2131232976;

    public static final int mtrl_switch_thumb_pressed_unchecked = 2131232977;

    public static final int mtrl_switch_thumb_unchecked = 2131232978;

    public static final int mtrl_switch_thumb_unchecked_checked = 2131232979;

    public static final int mtrl_switch_thumb_unchecked_pressed = 2131232980;

    public static final int mtrl_switch_track = 2131232981;

    public static final int mtrl_switch_track_decoration = 2131232982;

    public static final int mtrl_tabs_default_indicator = 2131232983;

    public static final int navigation_empty_icon = 2131232985;

    /**
     * The notification_ and notify_ fields cover twelve consecutive values, 2131232987 to
     * 2131232998.
     */
    public static final int notification_action_background = 2131232987;

    public static final int notification_bg = 2131232988;

    public static final int notification_bg_low = 2131232989;

    public static final int notification_bg_low_normal = 2131232990;

    public static final int notification_bg_low_pressed = 2131232991;

    public static final int notification_bg_normal = 2131232992;

    public static final int notification_bg_normal_pressed = 2131232993;

    public static final int notification_icon_background = 2131232994;

    public static final int notification_template_icon_bg = 2131232995;

    public static final int notification_template_icon_low_bg = 2131232996;

    public static final int notification_tile_bg = 2131232997;

    public static final int notify_panel_notification_icon_bg = 2131232998;

    /**
     * shadow_left and shadow_right are adjacent (2131233257, 2131233258) and follow a gap of 259
     * after 2131232998.
     */
    public static final int shadow_left = 2131233257;

    public static final int shadow_right = 2131233258;

    public static final int test_level_drawable = 2131233362;

    public static final int tooltip_frame_dark = 2131233381;

    /**
     * Highest value in the table, 2131233382. A new field whose name sorts after this one keeps
     * the rising order only if it is given a larger value.
     */
    public static final int tooltip_frame_light = 2131233382;
}
