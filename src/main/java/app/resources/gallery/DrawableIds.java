/*
 * Holds integer ids for drawables, one public static final int per drawable, for other code to
 * pass around and compare. Most fields get their value from an initializer and so are compile-time
 * constants. Three are blank finals that the static block at the end fills in when the class is
 * first initialized. The class has no methods and no mutable state. The only ordering rule is that
 * the static block finishes before those three fields are read, and class initialization ensures
 * this for readers in other classes.
 */
package app.resources.gallery;

/**
 * Drawable resource ids.
 */

public final class DrawableIds {
  /**
   * Every field is a public static final int, and values rise as the names go in alphabetical
   * order. Values are not consecutive, so an id cannot be found by adding one to a neighbour. Code
   * that matches a drawable must compare against the named field, never against arithmetic on
   * another id.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230782;

  /**
   * Each id from abc_ab_share_pack_mtrl_alpha (2131230782) through abc_vector_test (2131230860) is
   * one more than the field above it. That makes 79 fields over 79 values, but the pattern stops
   * at abc_vector_test and cannot be carried past it.
   */
  public static final int abc_action_bar_item_background_material = 2131230783;

  public static final int abc_btn_borderless_material = 2131230784;

  public static final int abc_btn_check_material = 2131230785;

  public static final int abc_btn_check_material_anim = 2131230786;

  /**
   * abc_btn_check_to_on_mtrl_000 and abc_btn_check_to_on_mtrl_015 hold 2131230787 and 2131230788,
   * so the numeric suffixes in the names do not carry into the ids, which differ by just one.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230787;

  public static final int abc_btn_check_to_on_mtrl_015 = 2131230788;

  public static final int abc_btn_colored_material = 2131230789;

  public static final int abc_btn_default_mtrl_shape = 2131230790;

  public static final int abc_btn_radio_material = 2131230791;

  public static final int abc_btn_radio_material_anim = 2131230792;

  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230793;

  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230794;

  /**
   * Same here: the suffixes 00001 and 00012 differ by eleven, but the ids 2131230795 and
   * 2131230796 differ by one.
   */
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

  /**
   * abc_item_background_holo_dark (2131230816) and its light twin (2131230817) are adjacent, since
   * dark sorts first by name and therefore also by value.
   */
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

  /**
   * Closes the unbroken run: 2131230860 - 2131230782 = 78 steps, which matches 79 fields with no
   * value skipped.
   */
  public static final int abc_vector_test = 2131230860;

  /**
   * Here the values jump from 2131230860 (abc_vector_test) to 2131231030, a step of 170. Numbers
   * in between belong to no field in this class, and a range check from the first to the last
   * field would wrongly accept them.
   */
  public static final int avd_hide_password = 2131231030;

  /**
   * One above avd_hide_password. The next field jumps 27 to 2131231058, so 2131231032 through
   * 2131231057 belong to no field.
   */
  public static final int avd_show_password = 2131231031;

  /**
   * Opens a run of bg_gallerylib ids from 2131231058 to 2131231070 with no holes. The placeholder
   * assigned in the static block supplies 2131231064, the one value between dialog_indicator
   * (2131231063) and native_app_picker (2131231065).
   */
  public static final int bg_gallerylib_action_camera = 2131231058;

  public static final int bg_gallerylib_action_gallery = 2131231059;

  public static final int bg_gallerylib_action_layout = 2131231060;

  public static final int bg_gallerylib_added_count = 2131231061;

  public static final int bg_gallerylib_apply_button_background = 2131231062;

  public static final int bg_gallerylib_dialog_indicator = 2131231063;

  /**
   * Unlike its neighbours, this field has no initializer and is set in the static block at the
   * bottom. It is therefore not a compile-time constant. It cannot be a switch case label or an
   * annotation value, and every read goes through this class at run time, which also triggers its
   * initialization. The other fields are copied into the bytecode of the classes that use them, so
   * changing one of their values only takes effect once those classes are recompiled.
   */
  public static final int bg_gallerylib_multiselection_item_placeholder;

  /**
   * Follows bg_gallerylib_multiselection_item_placeholder. A switch that wants every bg_gallerylib
   * id as a case label cannot list that field, so 2131231064 needs a separate if test against the
   * field.
   */
  public static final int bg_gallerylib_native_app_picker = 2131231065;

  public static final int bg_gallerylib_native_app_picker_item = 2131231066;

  public static final int bg_gallerylib_partial_permission_message = 2131231067;

  public static final int bg_gallerylib_permission_action = 2131231068;

  public static final int bg_gallerylib_remove_item = 2131231069;

  public static final int bg_gallerylib_selected_media_title = 2131231070;

  /**
   * 45 above bg_gallerylib_selected_media_title (2131231070). The eight btn_ fields from here run
   * without holes to 2131231122.
   */
  public static final int btn_checkbox_checked_mtrl = 2131231115;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231116;

  public static final int btn_checkbox_unchecked_mtrl = 2131231117;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231118;

  /**
   * The four radio ids, 2131231119 to 2131231122, follow the four checkbox ids directly, so a
   * range test meant for checkboxes alone must stop at 2131231118.
   */
  public static final int btn_radio_off_mtrl = 2131231119;

  public static final int btn_radio_off_to_on_mtrl_animation = 2131231120;

  public static final int btn_radio_on_mtrl = 2131231121;

  public static final int btn_radio_on_to_off_mtrl_animation = 2131231122;

  /**
   * Another jump, from 2131231122 (btn_radio_on_to_off_mtrl_animation) to 2131231519, a step of
   * 397. Nearby ids therefore do not imply related drawables.
   */
  public static final int common_full_open_on_phone = 2131231519;

  /**
   * Starts 18 consecutive common_google_signin_btn ids, 2131231520 through 2131231537, right after
   * common_full_open_on_phone at 2131231519.
   */
  public static final int common_google_signin_btn_icon_dark = 2131231520;

  public static final int common_google_signin_btn_icon_dark_focused = 2131231521;

  public static final int common_google_signin_btn_icon_dark_normal = 2131231522;

  public static final int common_google_signin_btn_icon_dark_normal_background = 2131231523;

  public static final int common_google_signin_btn_icon_disabled = 2131231524;

  public static final int common_google_signin_btn_icon_light = 2131231525;

  public static final int common_google_signin_btn_icon_light_focused = 2131231526;

  public static final int common_google_signin_btn_icon_light_normal = 2131231527;

  public static final int common_google_signin_btn_icon_light_normal_background = 2131231528;

  /**
   * The nine text fields repeat the suffix order of the nine icon fields, so pair by pair each
   * text id is its icon id plus 9, for example 2131231529 - 2131231520. Callers still compare
   * against the named field.
   */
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
   * 145 above the last common_google_signin_btn id (2131231537). The five design_ fields then run
   * consecutively to 2131231686.
   */
  public static final int design_fab_background = 2131231682;

  public static final int design_ic_visibility = 2131231683;

  public static final int design_ic_visibility_off = 2131231684;

  public static final int design_password_eye = 2131231685;

  public static final int design_snackbar_background = 2131231686;

  /**
   * The largest jump between neighbouring fields in this class, 737, lies between
   * design_snackbar_background (2131231686) and googleg_disabled_color_18 (2131232423).
   */
  public static final int googleg_disabled_color_18 = 2131232423;

  public static final int googleg_standard_color_18 = 2131232424;

  /**
   * Stands alone: it is 115 above googleg_standard_color_18 (2131232424) and 15 below
   * ic_call_answer (2131232554).
   */
  public static final int ic_arrow_back_black_24 = 2131232539;

  /**
   * Six ic_call ids run from 2131232554 to 2131232559. Each _low variant is one above its base
   * name, as alphabetical order puts it there.
   */
  public static final int ic_call_answer = 2131232554;

  public static final int ic_call_answer_low = 2131232555;

  public static final int ic_call_answer_video = 2131232556;

  public static final int ic_call_answer_video_low = 2131232557;

  public static final int ic_call_decline = 2131232558;

  public static final int ic_call_decline_low = 2131232559;

  /**
   * 9 above ic_call_decline_low. ic_clock_black_24dp follows at 2131232569, and then the gallery
   * icons start 56 higher.
   */
  public static final int ic_clear_black_24 = 2131232568;

  public static final int ic_clock_black_24dp = 2131232569;

  /**
   * Opens nine ic_gallerylib ids, 2131232625 to 2131232633. Two of them, collapse and expand, get
   * their values in the static block, and those values fill the two slots that would otherwise be
   * holes.
   */
  public static final int ic_gallerylib_arrow_24dp = 2131232625;

  public static final int ic_gallerylib_camera_icon = 2131232626;

  public static final int ic_gallerylib_close = 2131232627;

  /**
   * Assigned in the static block, like bg_gallerylib_multiselection_item_placeholder. A field
   * initializer above that block that read it by simple name would be rejected by the compiler as
   * a read before assignment.
   */
  public static final int ic_gallerylib_collapse;

  /**
   * A constant at 2131232629, set between the blank finals ic_gallerylib_collapse (2131232628) and
   * ic_gallerylib_expand (2131232630). It may appear as a switch label; its two neighbours may
   * not.
   */
  public static final int ic_gallerylib_done = 2131232629;

  /**
   * Also assigned in the static block. Its value, 2131232630, sits between ic_gallerylib_done
   * (2131232629) and ic_gallerylib_gallery_icon (2131232631), so it keeps the ascending run
   * unbroken even though it is written elsewhere.
   */
  public static final int ic_gallerylib_expand;

  public static final int ic_gallerylib_gallery_icon = 2131232631;

  public static final int ic_gallerylib_google_photos = 2131232632;

  public static final int ic_gallerylib_video_play = 2131232633;

  /**
   * 45 above ic_gallerylib_video_play (2131232633), with ic_launcher one above it at 2131232679.
   */
  public static final int ic_keyboard_black_24dp = 2131232678;

  public static final int ic_launcher = 2131232679;

  /**
   * Six above ic_launcher. The three ic_m3_chip ids run 2131232685 to 2131232687, and the four
   * ic_mtrl ids start nine later at 2131232696.
   */
  public static final int ic_m3_chip_check = 2131232685;

  public static final int ic_m3_chip_checked_circle = 2131232686;

  public static final int ic_m3_chip_close = 2131232687;

  public static final int ic_mtrl_checked_circle = 2131232696;

  public static final int ic_mtrl_chip_checked_black = 2131232697;

  public static final int ic_mtrl_chip_checked_circle = 2131232698;

  public static final int ic_mtrl_chip_close_circle = 2131232699;

  /**
   * 24 above ic_mtrl_chip_close_circle (2131232699). image_gallerylib_storage_permission follows
   * 55 higher at 2131232778.
   */
  public static final int ic_search_black_24 = 2131232723;

  public static final int image_gallerylib_storage_permission = 2131232778;

  /**
   * Opens eleven consecutive m3_ ids, 2131232844 through 2131232854, 66 above
   * image_gallerylib_storage_permission.
   */
  public static final int m3_appbar_background = 2131232844;

  /**
   * Distinct from avd_hide_password (2131231030), despite the shared suffix. A check against one
   * of the two password pairs does not match the other.
   */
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
   * Ten material_ ids run 2131232872 through 2131232881, 18 above m3_tabs_transparent_background.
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
   * Starts the longest unbroken run here: 37 mtrl_ ids from 2131232947 through 2131232983, 66
   * above material_ic_menu_arrow_up_black_24dp.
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

  /**
   * Ten mtrl_switch_thumb ids, 2131232971 to 2131232980, sit inside the mtrl_ run, and the two
   * mtrl_switch_track ids follow at once.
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

  /**
   * Two above mtrl_tabs_default_indicator (2131232983) and two below
   * notification_action_background (2131232987), so 2131232984 and 2131232986 belong to no field.
   */
  public static final int navigation_empty_icon = 2131232985;

  /**
   * Opens twelve consecutive ids, 2131232987 through 2131232998, that end with
   * notify_panel_notification_icon_bg.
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
   * test_level_drawable, 2131233362, comes 364 after notify_panel_notification_icon_bg
   * (2131232998). Only tooltip_frame_dark and tooltip_frame_light follow it, one apart.
   */
  public static final int test_level_drawable = 2131233362;

  /**
   * 19 above test_level_drawable (2131233362), so 2131233363 through 2131233380 belong to no
   * field.
   */
  public static final int tooltip_frame_dark = 2131233381;

  /**
   * The largest value here, 2131233382. Every field lies between 2131230782 and this value and is
   * positive, but adding more than 16250265 to it passes Integer.MAX_VALUE (2147483647) and wraps
   * to a negative int.
   */
  public static final int tooltip_frame_light = 2131233382;

  static {
    // These three assignments run once, when the class is first initialized, and each must stay
    // here exactly once. A blank static final assigned twice, or never, does not compile.
    bg_gallerylib_multiselection_item_placeholder = 2131231064;
    // Fills the slot between ic_gallerylib_close (2131232627) and ic_gallerylib_done (2131232629).
    // None of the three assignments reads another field, so their order within the block does not
    // change any value.
    ic_gallerylib_collapse = 2131232628;
    // 2131232630 must stay strictly between 2131232629 and 2131232631 for the ascending order of
    // the fields to hold. Because this field is read at run time, a changed value reaches callers
    // without recompiling them.
    ic_gallerylib_expand = 2131232630;
  }
}
