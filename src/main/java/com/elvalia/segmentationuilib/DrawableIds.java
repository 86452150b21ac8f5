/*
 * Holds a fixed table of named int ids, one public static final int per name, with no methods and
 * no mutable state. Names appear in alphabetical order, and the values rise strictly in that same
 * order, so no two names share a value. Most ids have literal initializers, so they are
 * compile-time constants that the compiler copies into any class that reads them. Eight are blank
 * finals whose values are set once in the static initializer at the end, so callers read those
 * from the field at runtime, after the class is initialized.
 */
package com.elvalia.segmentationuilib;

/**
 * Marked final, so it cannot be subclassed. With no declared constructor, the compiler supplies a
 * public no-argument one, but every member is static, so callers reach the fields through the
 * class name. Any change here must keep three rules that the shown values already satisfy: each
 * name maps to one int, values stay distinct, and values keep rising in name order. For example,
 * abc_ab_share_pack_mtrl_alpha at 2131230782 stays below abc_action_bar_item_background_material
 * at 2131230783.
 */
public final class DrawableIds {
    /**
     * The run starting here is consecutive, with each following field one higher than the one
     * before. It goes from 2131230782 here up to 2131230860 for abc_vector_test, 79 values for 79
     * names. These initializers are constant expressions, so a class compiled against them stores
     * the number itself. Editing a value here is only seen by such callers after they are
     * recompiled too.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230782;
    public static final int abc_action_bar_item_background_material = 2131230783;
    public static final int abc_btn_borderless_material = 2131230784;
    public static final int abc_btn_check_material = 2131230785;
    public static final int abc_btn_check_material_anim = 2131230786;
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
    public static final int abc_vector_test = 2131230860;
    /**
     * Here the sequence stops being consecutive: abc_vector_test is 2131230860 and this field is
     * 2131230862. Code must not derive one id from another by adding an offset, because only the
     * rising order holds across the whole table.
     */
    public static final int adlib_native_ad_badge = 2131230862;
    public static final int adlib_native_btn_bg = 2131230863;
    public static final int adlib_native_card_bg_dark = 2131230864;
    public static final int adlib_native_card_bg_light = 2131230865;
    public static final int admob_close_button_black_circle_white_cross = 2131230866;
    public static final int admob_close_button_white_circle_black_cross = 2131230867;
    /**
     * Steps between neighbours vary widely. From 2131230867 for
     * admob_close_button_white_circle_black_cross to 2131230912 here is a difference of 45, while
     * within the android_core pair the step is 1.
     */
    public static final int android_core_ic_premium_item = 2131230912;
    public static final int android_core_item_try_icon = 2131230913;
    public static final int avd_hide_password = 2131231030;
    public static final int avd_show_password = 2131231031;
    public static final int background_dialog_light = 2131231033;
    public static final int background_rounded_text = 2131231037;
    public static final int baseline_tune_24 = 2131231044;
    public static final int bg_adjust_icon_oval = 2131231047;
    public static final int bg_apply_lib = 2131231048;
    public static final int bg_countdown_circle = 2131231054;
    public static final int bg_pro_lib = 2131231080;
    public static final int bg_pro_white = 2131231081;
    public static final int bg_save_to_gallery = 2131231084;
    public static final int btn_checkbox_checked_mtrl = 2131231115;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231116;
    public static final int btn_checkbox_unchecked_mtrl = 2131231117;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231118;
    public static final int btn_radio_off_mtrl = 2131231119;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131231120;
    public static final int btn_radio_on_mtrl = 2131231121;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231122;
    public static final int button_pro = 2131231131;
    /**
     * A blank final with no initializer, which Java requires to be assigned exactly once before
     * the static initializer completes; the block at the end gives it 2131231516. Unlike its
     * neighbours, it is not a constant expression. It cannot appear as a switch case label or
     * annotation value, and each read loads the field after class initialization instead of the
     * number being copied into the caller. Its value still fits the ascending order, between
     * button_pro at 2131231131 and common_full_open_on_phone at 2131231519.
     */
    public static final int collections_black;
    /**
     * The names from here through common_google_signin_btn_text_light_normal_background form a
     * consecutive run from 2131231519 to 2131231537: 19 values for 19 names.
     */
    public static final int common_full_open_on_phone = 2131231519;
    public static final int common_google_signin_btn_icon_dark = 2131231520;
    public static final int common_google_signin_btn_icon_dark_focused = 2131231521;
    public static final int common_google_signin_btn_icon_dark_normal = 2131231522;
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131231523;
    public static final int common_google_signin_btn_icon_disabled = 2131231524;
    public static final int common_google_signin_btn_icon_light = 2131231525;
    public static final int common_google_signin_btn_icon_light_focused = 2131231526;
    public static final int common_google_signin_btn_icon_light_normal = 2131231527;
    public static final int common_google_signin_btn_icon_light_normal_background = 2131231528;
    public static final int common_google_signin_btn_text_dark = 2131231529;
    public static final int common_google_signin_btn_text_dark_focused = 2131231530;
    public static final int common_google_signin_btn_text_dark_normal = 2131231531;
    public static final int common_google_signin_btn_text_dark_normal_background = 2131231532;
    public static final int common_google_signin_btn_text_disabled = 2131231533;
    public static final int common_google_signin_btn_text_light = 2131231534;
    public static final int common_google_signin_btn_text_light_focused = 2131231535;
    public static final int common_google_signin_btn_text_light_normal = 2131231536;
    public static final int common_google_signin_btn_text_light_normal_background = 2131231537;
    /**
     * The design_ and dialogslib_ fields from here through dialogslib_rewarded_bg are one
     * consecutive run, 2131231682 up to 2131231719. Adding a name inside this block without
     * renumbering the fields after it would break either the ascending order or the distinctness
     * of values.
     */
    public static final int design_fab_background = 2131231682;
    public static final int design_ic_visibility = 2131231683;
    public static final int design_ic_visibility_off = 2131231684;
    public static final int design_password_eye = 2131231685;
    public static final int design_snackbar_background = 2131231686;
    public static final int dialogslib_action_bottom_sheet_bg = 2131231687;
    public static final int dialogslib_action_bottom_sheet_indicator = 2131231688;
    public static final int dialogslib_action_bottom_sheet_primary_btn_bg = 2131231689;
    public static final int dialogslib_action_bottom_sheet_secondary_btn_bg = 2131231690;
    public static final int dialogslib_cross_promo_app_icon = 2131231691;
    public static final int dialogslib_cross_promo_bg = 2131231692;
    public static final int dialogslib_cross_promo_btn_bg = 2131231693;
    public static final int dialogslib_cross_promo_google_play_icon = 2131231694;
    public static final int dialogslib_cross_promo_wheat = 2131231695;
    public static final int dialogslib_force_update_btn_bg = 2131231696;
    public static final int dialogslib_force_update_google_play_icon = 2131231697;
    public static final int dialogslib_force_update_gplay = 2131231698;
    public static final int dialogslib_ic_cancel = 2131231699;
    public static final int dialogslib_ic_empty_star = 2131231700;
    public static final int dialogslib_ic_filled_star = 2131231701;
    public static final int dialogslib_ic_rate_star_corner = 2131231702;
    public static final int dialogslib_notification_permission_bg = 2131231703;
    public static final int dialogslib_notification_permission_btn_bg = 2131231704;
    public static final int dialogslib_notification_permission_icon = 2131231705;
    public static final int dialogslib_play_detect_bg = 2131231706;
    public static final int dialogslib_play_detect_btn_bg = 2131231707;
    public static final int dialogslib_play_detect_google_play_icon = 2131231708;
    public static final int dialogslib_play_detect_top_image = 2131231709;
    /**
     * For the five rate emoji fields that start here, the value equals 2131231709 plus the number
     * in the name: 3 gives 2131231712, and 5 gives 2131231714. This holds only for the values as
     * written and stops holding if any of them is renumbered.
     */
    public static final int dialogslib_rate_1_star_emoji = 2131231710;
    public static final int dialogslib_rate_2_star_emoji = 2131231711;
    public static final int dialogslib_rate_3_star_emoji = 2131231712;
    public static final int dialogslib_rate_4_star_emoji = 2131231713;
    public static final int dialogslib_rate_5_star_emoji = 2131231714;
    public static final int dialogslib_rate_bg = 2131231715;
    public static final int dialogslib_rate_btn_bg = 2131231716;
    public static final int dialogslib_rate_btn_bg_12dp = 2131231717;
    public static final int dialogslib_rate_default_emoji = 2131231718;
    public static final int dialogslib_rewarded_bg = 2131231719;
    /**
     * Another large jump, from 2131231719 for dialogslib_rewarded_bg to 2131232423 here. The
     * ascending order is kept across the jump.
     */
    public static final int googleg_disabled_color_18 = 2131232423;
    public static final int googleg_standard_color_18 = 2131232424;
    /**
     * The ic_ names start here, and their values rise by uneven steps. For example,
     * ic_animated_cross is 2131232536 and ic_arrow_back_24px is 2131232538.
     */
    public static final int ic_animated_check = 2131232535;
    public static final int ic_animated_cross = 2131232536;
    public static final int ic_arrow_back_24px = 2131232538;
    public static final int ic_arrow_back_black_24 = 2131232539;
    public static final int ic_aspect_icon_facebook = 2131232540;
    public static final int ic_aspect_icon_free = 2131232541;
    public static final int ic_aspect_icon_instagram = 2131232542;
    public static final int ic_aspect_icon_pinterest = 2131232543;
    public static final int ic_aspect_icon_twitter = 2131232544;
    public static final int ic_aspect_icon_youtube = 2131232545;
    public static final int ic_blur_circular_24px = 2131232550;
    public static final int ic_brightness_7_24px = 2131232552;
    public static final int ic_brush = 2131232553;
    public static final int ic_call_answer = 2131232554;
    public static final int ic_call_answer_low = 2131232555;
    public static final int ic_call_answer_video = 2131232556;
    public static final int ic_call_answer_video_low = 2131232557;
    public static final int ic_call_decline = 2131232558;
    public static final int ic_call_decline_low = 2131232559;
    public static final int ic_cancel = 2131232561;
    public static final int ic_check = 2131232562;
    public static final int ic_check_circle_24px = 2131232563;
    public static final int ic_check_lib = 2131232564;
    public static final int ic_clear = 2131232566;
    public static final int ic_clear_24px = 2131232567;
    public static final int ic_clear_black_24 = 2131232568;
    public static final int ic_clock_black_24dp = 2131232569;
    public static final int ic_close = 2131232570;
    public static final int ic_compare_24px = 2131232575;
    public static final int ic_crop_24px = 2131232578;
    public static final int ic_crop_square_24px = 2131232580;
    /**
     * A second blank final, assigned 2131232587 in the static initializer. That value lands
     * between ic_crop_square_24px at 2131232580 and ic_dashboard_24px at 2131232588, so the table
     * stays ascending even though the number is not written on this line.
     */
    public static final int ic_dama_pattern;
    public static final int ic_dashboard_24px = 2131232588;
    public static final int ic_edit_24px = 2131232597;
    /**
     * A blank final set to 2131232599 at class initialization: one below ic_exposure_24px at
     * 2131232600 and two above ic_edit_24px at 2131232597. Renaming it means editing both this
     * declaration and its assignment below. Dropping the assignment makes the class fail to
     * compile.
     */
    public static final int ic_error_24px;
    public static final int ic_exposure_24px = 2131232600;
    /**
     * ic_finger_left and the next field are a consecutive pair, assigned 2131232614 and 2131232615
     * in the static initializer. Both are read as runtime field values rather than inlined
     * constants, so a switch over ids cannot list them as case labels.
     */
    public static final int ic_finger_left;
    public static final int ic_finger_right;
    public static final int ic_flare_24px = 2131232617;
    public static final int ic_flip_horizontal = 2131232618;
    public static final int ic_flip_vertical = 2131232619;
    public static final int ic_gesture_24px = 2131232634;
    public static final int ic_keyboard_black_24dp = 2131232678;
    public static final int ic_launcher = 2131232679;
    public static final int ic_m3_chip_check = 2131232685;
    public static final int ic_m3_chip_checked_circle = 2131232686;
    public static final int ic_m3_chip_close = 2131232687;
    public static final int ic_magic_black_24dp = 2131232688;
    public static final int ic_mask_edit_person = 2131232692;
    public static final int ic_mtrl_checked_circle = 2131232696;
    public static final int ic_mtrl_chip_checked_black = 2131232697;
    public static final int ic_mtrl_chip_checked_circle = 2131232698;
    public static final int ic_mtrl_chip_close_circle = 2131232699;
    public static final int ic_none = 2131232700;
    public static final int ic_open_camera = 2131232703;
    public static final int ic_open_gallery = 2131232704;
    public static final int ic_pip_black_24dp = 2131232709;
    public static final int ic_portrait_24px = 2131232711;
    /**
     * A blank final given 2131232713 in the static initializer. That value falls between
     * ic_portrait_24px at 2131232711 and ic_redo at 2131232714.
     */
    public static final int ic_preview_remove;
    public static final int ic_redo = 2131232714;
    public static final int ic_rotate_90_24px = 2131232718;
    public static final int ic_save_24px = 2131232721;
    public static final int ic_scrapbook = 2131232722;
    public static final int ic_search_black_24 = 2131232723;
    public static final int ic_sketch = 2131232727;
    public static final int ic_tag_faces_24px = 2131232738;
    public static final int ic_text_fields_24px = 2131232743;
    public static final int ic_texture_24px = 2131232753;
    public static final int ic_thumb = 2131232754;
    /**
     * This field and the next are blank finals assigned 2131232755 and 2131232756. With ic_thumb
     * at 2131232754, the three thumb names form a consecutive run, followed by ic_tick at
     * 2131232758.
     */
    public static final int ic_thumb_drawable;
    public static final int ic_thumb_drawable_color;
    public static final int ic_tick = 2131232758;
    public static final int ic_tonality_24px = 2131232759;
    public static final int ic_undo = 2131232765;
    /**
     * The eleven m3_ fields from here to m3_tabs_transparent_background are consecutive,
     * 2131232844 through 2131232854.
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
     * The ten material_ fields are consecutive, 2131232872 through 2131232881, after a step of 18
     * from m3_tabs_transparent_background.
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
     * The mtrl_ block from here to mtrl_tabs_default_indicator is one consecutive run of 37
     * values, 2131232947 through 2131232983. Adding a switch thumb or checkbox name in the middle
     * would shift every later value in the run, or else break the ascending order.
     */
    public static final int mtrl_bottomsheet_drag_handle = 2131232947;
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
    /**
     * navigation_empty_icon is 2131232985, and the notification fields that follow run
     * consecutively from 2131232987 to 2131232998.
     */
    public static final int navigation_empty_icon = 2131232985;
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
     * The values jump to 2131233226 here. From this point they rise by irregular steps, up to the
     * last field.
     */
    public static final int progress_seekbar = 2131233226;
    public static final int rewardedandplusuilib_ic_play_circle_filled_24px = 2131233230;
    public static final int shape_dialog_indicator_dark = 2131233260;
    public static final int shape_dialog_indicator_light = 2131233261;
    public static final int square_eraser = 2131233277;
    public static final int test_level_drawable = 2131233362;
    public static final int tooltip_frame_dark = 2131233381;
    /**
     * 2131233382 is the largest value in the table, and abc_ab_share_pack_mtrl_alpha at 2131230782
     * is the smallest. Every other field lies strictly between them.
     */
    public static final int tooltip_frame_light = 2131233382;

    static {
        // Runs once, when the class is first initialized; reading any of the eight blank finals
        // from another class triggers that initialization first. The block gives each blank final
        // its only value. Assignment order here does not affect the result, because no field reads
        // another. Each blank final must still be assigned exactly once, or the class does not
        // compile. The values written here follow the same ascending and distinct rules as the
        // literal initializers above.
        collections_black = 2131231516;
        ic_dama_pattern = 2131232587;
        ic_error_24px = 2131232599;
        ic_finger_left = 2131232614;
        ic_finger_right = 2131232615;
        ic_preview_remove = 2131232713;
        ic_thumb_drawable = 2131232755;
        ic_thumb_drawable_color = 2131232756;
    }
}
