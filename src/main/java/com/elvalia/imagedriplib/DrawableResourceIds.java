/*
 * Republishes drawable resource ids from the R.drawable class of this package as public static
 * final int fields, each named exactly like the R.drawable field it copies. Callers can write
 * DrawableResourceIds.ic_undo where they would write R.drawable.ic_undo and get the identical int.
 * There are no methods, no instance state and no required call order. The only work is the field
 * initializers, which run during class initialization unless javac folds them into compile-time
 * constants. The fields are sorted by name in ASCII order, and that order has no effect on any
 * value.
 */
package com.elvalia.imagedriplib;

/**
 * Declared final, so it cannot be subclassed. With no explicit constructor, Java supplies a public
 * no-argument one, but an instance would hold nothing because every member is static. R is written
 * without an import, so it resolves to the class named R in this same package. If that class were
 * unavailable here, every initializer below would fail to compile.
 */
public final class DrawableResourceIds {
  /**
   * Each initializer copies one id unchanged. When the R.drawable field is itself a compile-time
   * constant, javac inlines its int here and into every caller. When it is a plain static field,
   * the value is read once, on first initialization of this class. Because of this, a caller can
   * use these fields as switch case labels only in the first situation, since case labels need
   * constant expressions.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = R.drawable.abc_ab_share_pack_mtrl_alpha;

  /**
   * Every field keeps the same name as the R.drawable field on its right-hand side. Renaming the
   * left side alone would still compile, but it breaks the one-to-one naming that lets a reader
   * map each constant back to its resource by exact name.
   */
  public static final int abc_action_bar_item_background_material =
      R.drawable.abc_action_bar_item_background_material;

  /**
   * The value is an opaque id assigned by the Android resource build, not a count, index or
   * offset. Fields that sit next to each other here need not hold neighbouring numbers, and an id
   * may differ between builds. So code must not derive one id from another by arithmetic or
   * persist these ints across builds.
   */
  public static final int abc_btn_borderless_material = R.drawable.abc_btn_borderless_material;

  public static final int abc_btn_check_material = R.drawable.abc_btn_check_material;

  /**
   * The _anim entry is a separate id from abc_btn_check_material on the line above. Nothing in
   * this class branches or selects between them, so any choice between the static and animated
   * drawable is made by whatever code reads these constants.
   */
  public static final int abc_btn_check_material_anim = R.drawable.abc_btn_check_material_anim;

  /**
   * The _000 and _015 suffixes are part of the resource names and are unrelated to the values the
   * fields hold. For example, abc_btn_check_to_on_mtrl_015 does not equal
   * abc_btn_check_to_on_mtrl_000 plus 15. Each is an independent id taken straight from
   * R.drawable.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = R.drawable.abc_btn_check_to_on_mtrl_000;

  public static final int abc_btn_check_to_on_mtrl_015 = R.drawable.abc_btn_check_to_on_mtrl_015;

  public static final int abc_btn_colored_material = R.drawable.abc_btn_colored_material;

  public static final int abc_btn_default_mtrl_shape = R.drawable.abc_btn_default_mtrl_shape;

  public static final int abc_btn_radio_material = R.drawable.abc_btn_radio_material;

  public static final int abc_btn_radio_material_anim = R.drawable.abc_btn_radio_material_anim;

  /**
   * As with the check pair above, the radio _000 and _015 entries are two unlinked constants. Code
   * that steps between these frames, or between the switch and scrubber frames further down, must
   * name each field explicitly, because no field here yields another.
   */
  public static final int abc_btn_radio_to_on_mtrl_000 = R.drawable.abc_btn_radio_to_on_mtrl_000;

  public static final int abc_btn_radio_to_on_mtrl_015 = R.drawable.abc_btn_radio_to_on_mtrl_015;

  public static final int abc_btn_switch_to_on_mtrl_00001 =
      R.drawable.abc_btn_switch_to_on_mtrl_00001;

  public static final int abc_btn_switch_to_on_mtrl_00012 =
      R.drawable.abc_btn_switch_to_on_mtrl_00012;

  /**
   * Each right-hand side must name an existing R.drawable field. Deleting or renaming a drawable
   * resource makes the matching line here fail to compile until this line is removed or renamed as
   * well. That failure surfaces at build time rather than at runtime.
   */
  public static final int abc_cab_background_internal_bg = R.drawable.abc_cab_background_internal_bg;

  public static final int abc_cab_background_top_material = R.drawable.abc_cab_background_top_material;

  public static final int abc_cab_background_top_mtrl_alpha = R.drawable.abc_cab_background_top_mtrl_alpha;

  /**
   * Because each constant holds the very id from R.drawable, passing
   * abc_control_background_material to any API that takes a drawable resource id behaves exactly
   * like passing R.drawable.abc_control_background_material. This class adds no lookup, caching or
   * loading of the drawable itself.
   */
  public static final int abc_control_background_material = R.drawable.abc_control_background_material;

  public static final int abc_dialog_material_background = R.drawable.abc_dialog_material_background;

  public static final int abc_edit_text_material = R.drawable.abc_edit_text_material;

  public static final int abc_ic_ab_back_material = R.drawable.abc_ic_ab_back_material;

  /**
   * Size fragments such as 24dp or 48dp belong only to the resource name. The field holds an id,
   * and any dimensions come from the drawable resource when something loads it, not from anything
   * in this class.
   */
  public static final int abc_ic_arrow_drop_right_black_24dp = R.drawable.abc_ic_arrow_drop_right_black_24dp;

  public static final int abc_ic_clear_material = R.drawable.abc_ic_clear_material;

  public static final int abc_ic_commit_search_api_mtrl_alpha = R.drawable.abc_ic_commit_search_api_mtrl_alpha;

  public static final int abc_ic_go_search_api_material = R.drawable.abc_ic_go_search_api_material;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = R.drawable.abc_ic_menu_copy_mtrl_am_alpha;

  public static final int abc_ic_menu_cut_mtrl_alpha = R.drawable.abc_ic_menu_cut_mtrl_alpha;

  public static final int abc_ic_menu_overflow_material = R.drawable.abc_ic_menu_overflow_material;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = R.drawable.abc_ic_menu_paste_mtrl_am_alpha;

  public static final int abc_ic_menu_selectall_mtrl_alpha = R.drawable.abc_ic_menu_selectall_mtrl_alpha;

  public static final int abc_ic_menu_share_mtrl_alpha = R.drawable.abc_ic_menu_share_mtrl_alpha;

  public static final int abc_ic_search_api_material = R.drawable.abc_ic_search_api_material;

  public static final int abc_ic_voice_search_api_material = R.drawable.abc_ic_voice_search_api_material;

  /**
   * The _dark and _light variants are distinct ids listed side by side. This class has no notion
   * of the current theme, so the caller must pick the variant. Picking the wrong one still
   * compiles and simply shows the other drawable.
   */
  public static final int abc_item_background_holo_dark = R.drawable.abc_item_background_holo_dark;

  public static final int abc_item_background_holo_light = R.drawable.abc_item_background_holo_light;

  public static final int abc_list_divider_material = R.drawable.abc_list_divider_material;

  public static final int abc_list_divider_mtrl_alpha = R.drawable.abc_list_divider_mtrl_alpha;

  public static final int abc_list_focused_holo = R.drawable.abc_list_focused_holo;

  public static final int abc_list_longpressed_holo = R.drawable.abc_list_longpressed_holo;

  public static final int abc_list_pressed_holo_dark = R.drawable.abc_list_pressed_holo_dark;

  public static final int abc_list_pressed_holo_light = R.drawable.abc_list_pressed_holo_light;

  /**
   * Initializers run top to bottom during class initialization. However, each one reads only
   * R.drawable and never another field of this class, so reordering, wrapping or regrouping these
   * lines cannot change any value.
   */
  public static final int abc_list_selector_background_transition_holo_dark = R.drawable.abc_list_selector_background_transition_holo_dark;

  public static final int abc_list_selector_background_transition_holo_light = R.drawable.abc_list_selector_background_transition_holo_light;

  public static final int abc_list_selector_disabled_holo_dark = R.drawable.abc_list_selector_disabled_holo_dark;

  public static final int abc_list_selector_disabled_holo_light = R.drawable.abc_list_selector_disabled_holo_light;

  public static final int abc_list_selector_holo_dark = R.drawable.abc_list_selector_holo_dark;

  public static final int abc_list_selector_holo_light = R.drawable.abc_list_selector_holo_light;

  public static final int abc_menu_hardkey_panel_mtrl_mult = R.drawable.abc_menu_hardkey_panel_mtrl_mult;

  public static final int abc_popup_background_mtrl_mult = R.drawable.abc_popup_background_mtrl_mult;

  public static final int abc_ratingbar_indicator_material = R.drawable.abc_ratingbar_indicator_material;

  public static final int abc_ratingbar_material = R.drawable.abc_ratingbar_material;

  public static final int abc_ratingbar_small_material = R.drawable.abc_ratingbar_small_material;

  public static final int abc_scrubber_control_off_mtrl_alpha = R.drawable.abc_scrubber_control_off_mtrl_alpha;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = R.drawable.abc_scrubber_control_to_pressed_mtrl_000;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = R.drawable.abc_scrubber_control_to_pressed_mtrl_005;

  public static final int abc_scrubber_primary_mtrl_alpha = R.drawable.abc_scrubber_primary_mtrl_alpha;

  public static final int abc_scrubber_track_mtrl_alpha = R.drawable.abc_scrubber_track_mtrl_alpha;

  public static final int abc_seekbar_thumb_material = R.drawable.abc_seekbar_thumb_material;

  public static final int abc_seekbar_tick_mark_material = R.drawable.abc_seekbar_tick_mark_material;

  public static final int abc_seekbar_track_material = R.drawable.abc_seekbar_track_material;

  public static final int abc_spinner_mtrl_am_alpha = R.drawable.abc_spinner_mtrl_am_alpha;

  public static final int abc_spinner_textfield_background_material = R.drawable.abc_spinner_textfield_background_material;

  /**
   * abc_star_black_48dp and abc_star_half_black_48dp are unrelated ints. Code that draws a half
   * star must reference the half-star field directly instead of deriving it from the full-star id.
   */
  public static final int abc_star_black_48dp = R.drawable.abc_star_black_48dp;

  public static final int abc_star_half_black_48dp = R.drawable.abc_star_half_black_48dp;

  public static final int abc_switch_thumb_material = R.drawable.abc_switch_thumb_material;

  public static final int abc_switch_track_mtrl_alpha = R.drawable.abc_switch_track_mtrl_alpha;

  public static final int abc_tab_indicator_material = R.drawable.abc_tab_indicator_material;

  public static final int abc_tab_indicator_mtrl_alpha = R.drawable.abc_tab_indicator_mtrl_alpha;

  public static final int abc_text_cursor_material = R.drawable.abc_text_cursor_material;

  public static final int abc_text_select_handle_left_mtrl = R.drawable.abc_text_select_handle_left_mtrl;

  public static final int abc_text_select_handle_middle_mtrl = R.drawable.abc_text_select_handle_middle_mtrl;

  public static final int abc_text_select_handle_right_mtrl = R.drawable.abc_text_select_handle_right_mtrl;

  public static final int abc_textfield_activated_mtrl_alpha = R.drawable.abc_textfield_activated_mtrl_alpha;

  public static final int abc_textfield_default_mtrl_alpha = R.drawable.abc_textfield_default_mtrl_alpha;

  public static final int abc_textfield_search_activated_mtrl_alpha = R.drawable.abc_textfield_search_activated_mtrl_alpha;

  public static final int abc_textfield_search_default_mtrl_alpha = R.drawable.abc_textfield_search_default_mtrl_alpha;

  public static final int abc_textfield_search_material = R.drawable.abc_textfield_search_material;

  /**
   * abc_vector_test is declared and initialized like every other field. Its presence only requires
   * that R.drawable has a field of that name. Removing it here has no effect on the resource
   * itself.
   */
  public static final int abc_vector_test = R.drawable.abc_vector_test;

  /**
   * The name prefix changes here from abc_ to other groups, but the pattern is unchanged. The
   * prefix is kept verbatim on the left side so each constant stays traceable, by exact name, to
   * its R.drawable source.
   */
  public static final int adlib_native_ad_badge = R.drawable.adlib_native_ad_badge;

  public static final int adlib_native_btn_bg = R.drawable.adlib_native_btn_bg;

  public static final int adlib_native_card_bg_dark = R.drawable.adlib_native_card_bg_dark;

  public static final int adlib_native_card_bg_light = R.drawable.adlib_native_card_bg_light;

  public static final int admob_close_button_black_circle_white_cross = R.drawable.admob_close_button_black_circle_white_cross;

  public static final int admob_close_button_white_circle_black_cross = R.drawable.admob_close_button_white_circle_black_cross;

  public static final int android_core_ic_premium_item = R.drawable.android_core_ic_premium_item;

  public static final int android_core_item_try_icon = R.drawable.android_core_item_try_icon;

  /**
   * The hide and show password entries are two distinct ids. Each field yields the same drawable
   * regardless of any visibility state, so toggling between them is entirely the caller's job.
   */
  public static final int avd_hide_password = R.drawable.avd_hide_password;

  public static final int avd_show_password = R.drawable.avd_show_password;

  /**
   * background_dialog_light has no matching _dark field in this list. Code that needs a dark
   * counterpart cannot reach one through this class until a field for it is added.
   */
  public static final int background_dialog_light = R.drawable.background_dialog_light;

  public static final int baseline_expand_more_24 = R.drawable.baseline_expand_more_24;

  public static final int bg_apply_lib = R.drawable.bg_apply_lib;

  public static final int bg_countdown_circle = R.drawable.bg_countdown_circle;

  public static final int bg_pro_lib = R.drawable.bg_pro_lib;

  public static final int bg_pro_white = R.drawable.bg_pro_white;

  public static final int bg_save_to_gallery = R.drawable.bg_save_to_gallery;

  /**
   * The checkbox and radio entries list both resting states and the animations between them as
   * separate fields. For example, btn_checkbox_checked_to_unchecked_mtrl_animation is distinct
   * from btn_checkbox_unchecked_to_checked_mtrl_animation, so the direction in the name decides
   * which animation the id refers to.
   */
  public static final int btn_checkbox_checked_mtrl = R.drawable.btn_checkbox_checked_mtrl;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = R.drawable.btn_checkbox_checked_to_unchecked_mtrl_animation;

  public static final int btn_checkbox_unchecked_mtrl = R.drawable.btn_checkbox_unchecked_mtrl;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = R.drawable.btn_checkbox_unchecked_to_checked_mtrl_animation;

  public static final int btn_radio_off_mtrl = R.drawable.btn_radio_off_mtrl;

  public static final int btn_radio_off_to_on_mtrl_animation = R.drawable.btn_radio_off_to_on_mtrl_animation;

  public static final int btn_radio_on_mtrl = R.drawable.btn_radio_on_mtrl;

  public static final int btn_radio_on_to_off_mtrl_animation = R.drawable.btn_radio_on_to_off_mtrl_animation;

  public static final int button_pro = R.drawable.button_pro;

  /**
   * Within the sign-in group that follows, each combination of icon or text, dark or light, and
   * state such as focused, normal or disabled is its own field. None is derived from another, so a
   * combination missing from this list cannot be referenced here.
   */
  public static final int common_full_open_on_phone = R.drawable.common_full_open_on_phone;

  public static final int common_google_signin_btn_icon_dark = R.drawable.common_google_signin_btn_icon_dark;

  public static final int common_google_signin_btn_icon_dark_focused = R.drawable.common_google_signin_btn_icon_dark_focused;

  public static final int common_google_signin_btn_icon_dark_normal = R.drawable.common_google_signin_btn_icon_dark_normal;

  public static final int common_google_signin_btn_icon_dark_normal_background = R.drawable.common_google_signin_btn_icon_dark_normal_background;

  public static final int common_google_signin_btn_icon_disabled = R.drawable.common_google_signin_btn_icon_disabled;

  public static final int common_google_signin_btn_icon_light = R.drawable.common_google_signin_btn_icon_light;

  public static final int common_google_signin_btn_icon_light_focused = R.drawable.common_google_signin_btn_icon_light_focused;

  public static final int common_google_signin_btn_icon_light_normal = R.drawable.common_google_signin_btn_icon_light_normal;

  public static final int common_google_signin_btn_icon_light_normal_background = R.drawable.common_google_signin_btn_icon_light_normal_background;

  public static final int common_google_signin_btn_text_dark = R.drawable.common_google_signin_btn_text_dark;

  public static final int common_google_signin_btn_text_dark_focused = R.drawable.common_google_signin_btn_text_dark_focused;

  public static final int common_google_signin_btn_text_dark_normal = R.drawable.common_google_signin_btn_text_dark_normal;

  public static final int common_google_signin_btn_text_dark_normal_background = R.drawable.common_google_signin_btn_text_dark_normal_background;

  public static final int common_google_signin_btn_text_disabled = R.drawable.common_google_signin_btn_text_disabled;

  public static final int common_google_signin_btn_text_light = R.drawable.common_google_signin_btn_text_light;

  public static final int common_google_signin_btn_text_light_focused = R.drawable.common_google_signin_btn_text_light_focused;

  public static final int common_google_signin_btn_text_light_normal = R.drawable.common_google_signin_btn_text_light_normal;

  public static final int common_google_signin_btn_text_light_normal_background = R.drawable.common_google_signin_btn_text_light_normal_background;

  /**
   * The design_ entries are plain ids like the rest. design_ic_visibility and
   * design_ic_visibility_off are separate constants, and choosing between them is left to the
   * caller.
   */
  public static final int design_fab_background = R.drawable.design_fab_background;

  public static final int design_ic_visibility = R.drawable.design_ic_visibility;

  public static final int design_ic_visibility_off = R.drawable.design_ic_visibility_off;

  public static final int design_password_eye = R.drawable.design_password_eye;

  public static final int design_snackbar_background = R.drawable.design_snackbar_background;

  /**
   * The dialogslib_ group keeps its full prefix on each constant, which keeps these names distinct
   * from similarly named entries elsewhere. For example, dialogslib_ic_cancel, ic_cancel and
   * mtrl_ic_cancel are three separate fields with three separate ids.
   */
  public static final int dialogslib_action_bottom_sheet_bg = R.drawable.dialogslib_action_bottom_sheet_bg;

  public static final int dialogslib_action_bottom_sheet_indicator = R.drawable.dialogslib_action_bottom_sheet_indicator;

  public static final int dialogslib_action_bottom_sheet_primary_btn_bg = R.drawable.dialogslib_action_bottom_sheet_primary_btn_bg;

  public static final int dialogslib_action_bottom_sheet_secondary_btn_bg = R.drawable.dialogslib_action_bottom_sheet_secondary_btn_bg;

  public static final int dialogslib_cross_promo_app_icon = R.drawable.dialogslib_cross_promo_app_icon;

  public static final int dialogslib_cross_promo_bg = R.drawable.dialogslib_cross_promo_bg;

  public static final int dialogslib_cross_promo_btn_bg = R.drawable.dialogslib_cross_promo_btn_bg;

  public static final int dialogslib_cross_promo_google_play_icon = R.drawable.dialogslib_cross_promo_google_play_icon;

  public static final int dialogslib_cross_promo_wheat = R.drawable.dialogslib_cross_promo_wheat;

  public static final int dialogslib_force_update_btn_bg = R.drawable.dialogslib_force_update_btn_bg;

  public static final int dialogslib_force_update_google_play_icon = R.drawable.dialogslib_force_update_google_play_icon;

  public static final int dialogslib_force_update_gplay = R.drawable.dialogslib_force_update_gplay;

  public static final int dialogslib_ic_cancel = R.drawable.dialogslib_ic_cancel;

  public static final int dialogslib_ic_empty_star = R.drawable.dialogslib_ic_empty_star;

  public static final int dialogslib_ic_filled_star = R.drawable.dialogslib_ic_filled_star;

  public static final int dialogslib_ic_rate_star_corner = R.drawable.dialogslib_ic_rate_star_corner;

  public static final int dialogslib_notification_permission_bg = R.drawable.dialogslib_notification_permission_bg;

  public static final int dialogslib_notification_permission_btn_bg = R.drawable.dialogslib_notification_permission_btn_bg;

  public static final int dialogslib_notification_permission_icon = R.drawable.dialogslib_notification_permission_icon;

  public static final int dialogslib_play_detect_bg = R.drawable.dialogslib_play_detect_bg;

  public static final int dialogslib_play_detect_btn_bg = R.drawable.dialogslib_play_detect_btn_bg;

  public static final int dialogslib_play_detect_google_play_icon = R.drawable.dialogslib_play_detect_google_play_icon;

  public static final int dialogslib_play_detect_top_image = R.drawable.dialogslib_play_detect_top_image;

  /**
   * The five rating emoji fields carry a digit only in their names. To turn a rating of 3 into
   * dialogslib_rate_3_star_emoji, the caller needs an explicit mapping such as a switch or an
   * array of these fields. Adding 1 to the id of dialogslib_rate_2_star_emoji does not reliably
   * give the 3-star id.
   */
  public static final int dialogslib_rate_1_star_emoji = R.drawable.dialogslib_rate_1_star_emoji;

  public static final int dialogslib_rate_2_star_emoji = R.drawable.dialogslib_rate_2_star_emoji;

  public static final int dialogslib_rate_3_star_emoji = R.drawable.dialogslib_rate_3_star_emoji;

  public static final int dialogslib_rate_4_star_emoji = R.drawable.dialogslib_rate_4_star_emoji;

  public static final int dialogslib_rate_5_star_emoji = R.drawable.dialogslib_rate_5_star_emoji;

  public static final int dialogslib_rate_bg = R.drawable.dialogslib_rate_bg;

  public static final int dialogslib_rate_btn_bg = R.drawable.dialogslib_rate_btn_bg;

  public static final int dialogslib_rate_btn_bg_12dp = R.drawable.dialogslib_rate_btn_bg_12dp;

  public static final int dialogslib_rate_default_emoji = R.drawable.dialogslib_rate_default_emoji;

  public static final int dialogslib_rewarded_bg = R.drawable.dialogslib_rewarded_bg;

  public static final int googleg_disabled_color_18 = R.drawable.googleg_disabled_color_18;

  public static final int googleg_standard_color_18 = R.drawable.googleg_standard_color_18;

  public static final int ic_animated_check = R.drawable.ic_animated_check;

  public static final int ic_animated_cross = R.drawable.ic_animated_cross;

  /**
   * Every field is a bare int with no annotation or wrapper type. So the compiler accepts any of
   * them wherever an int is expected, including APIs that want a string or layout id. Mixing up
   * ic_arrow_back_24px and ic_arrow_back_black_24 likewise compiles without complaint.
   */
  public static final int ic_arrow_back_24px = R.drawable.ic_arrow_back_24px;

  public static final int ic_arrow_back_black_24 = R.drawable.ic_arrow_back_black_24;

  public static final int ic_aspect_icon_facebook = R.drawable.ic_aspect_icon_facebook;

  public static final int ic_aspect_icon_free = R.drawable.ic_aspect_icon_free;

  public static final int ic_aspect_icon_instagram = R.drawable.ic_aspect_icon_instagram;

  public static final int ic_aspect_icon_pinterest = R.drawable.ic_aspect_icon_pinterest;

  public static final int ic_aspect_icon_twitter = R.drawable.ic_aspect_icon_twitter;

  public static final int ic_aspect_icon_youtube = R.drawable.ic_aspect_icon_youtube;

  public static final int ic_blur_circular_24px = R.drawable.ic_blur_circular_24px;

  public static final int ic_brightness_7_24px = R.drawable.ic_brightness_7_24px;

  public static final int ic_brush = R.drawable.ic_brush;

  public static final int ic_call_answer = R.drawable.ic_call_answer;

  public static final int ic_call_answer_low = R.drawable.ic_call_answer_low;

  public static final int ic_call_answer_video = R.drawable.ic_call_answer_video;

  public static final int ic_call_answer_video_low = R.drawable.ic_call_answer_video_low;

  public static final int ic_call_decline = R.drawable.ic_call_decline;

  public static final int ic_call_decline_low = R.drawable.ic_call_decline_low;

  public static final int ic_cancel = R.drawable.ic_cancel;

  public static final int ic_check = R.drawable.ic_check;

  public static final int ic_check_circle_24px = R.drawable.ic_check_circle_24px;

  public static final int ic_check_lib = R.drawable.ic_check_lib;

  public static final int ic_clear = R.drawable.ic_clear;

  public static final int ic_clear_24px = R.drawable.ic_clear_24px;

  public static final int ic_clear_black_24 = R.drawable.ic_clear_black_24;

  public static final int ic_clock_black_24dp = R.drawable.ic_clock_black_24dp;

  public static final int ic_close = R.drawable.ic_close;

  public static final int ic_compare_24px = R.drawable.ic_compare_24px;

  public static final int ic_crop_24px = R.drawable.ic_crop_24px;

  public static final int ic_crop_square_24px = R.drawable.ic_crop_square_24px;

  public static final int ic_crop_with_border = R.drawable.ic_crop_with_border;

  public static final int ic_dashboard_24px = R.drawable.ic_dashboard_24px;

  /**
   * ic_drip and ic_drip_background are separate ids. The shared stem in their names creates no
   * link in code, so using one never implies the other.
   */
  public static final int ic_drip = R.drawable.ic_drip;

  public static final int ic_drip_background = R.drawable.ic_drip_background;

  public static final int ic_edit_24px = R.drawable.ic_edit_24px;

  public static final int ic_error_24px = R.drawable.ic_error_24px;

  public static final int ic_exposure_24px = R.drawable.ic_exposure_24px;

  public static final int ic_finger_left = R.drawable.ic_finger_left;

  public static final int ic_finger_right = R.drawable.ic_finger_right;

  public static final int ic_flare_24px = R.drawable.ic_flare_24px;

  public static final int ic_gesture_24px = R.drawable.ic_gesture_24px;

  public static final int ic_keyboard_black_24dp = R.drawable.ic_keyboard_black_24dp;

  public static final int ic_launcher = R.drawable.ic_launcher;

  public static final int ic_m3_chip_check = R.drawable.ic_m3_chip_check;

  public static final int ic_m3_chip_checked_circle = R.drawable.ic_m3_chip_checked_circle;

  public static final int ic_m3_chip_close = R.drawable.ic_m3_chip_close;

  public static final int ic_magic_black_24dp = R.drawable.ic_magic_black_24dp;

  public static final int ic_mask_edit_person = R.drawable.ic_mask_edit_person;

  public static final int ic_mtrl_checked_circle = R.drawable.ic_mtrl_checked_circle;

  public static final int ic_mtrl_chip_checked_black = R.drawable.ic_mtrl_chip_checked_black;

  public static final int ic_mtrl_chip_checked_circle = R.drawable.ic_mtrl_chip_checked_circle;

  public static final int ic_mtrl_chip_close_circle = R.drawable.ic_mtrl_chip_close_circle;

  /**
   * ic_none holds an ordinary drawable id copied from R.drawable, not zero and not a sentinel.
   * Code that uses 0 to mean no drawable must still pass this field when it wants whatever
   * resource is named ic_none.
   */
  public static final int ic_none = R.drawable.ic_none;

  public static final int ic_open_camera = R.drawable.ic_open_camera;

  public static final int ic_open_gallery = R.drawable.ic_open_gallery;

  public static final int ic_palette_24px = R.drawable.ic_palette_24px;

  public static final int ic_pip_black_24dp = R.drawable.ic_pip_black_24dp;

  public static final int ic_portrait_24px = R.drawable.ic_portrait_24px;

  public static final int ic_redo = R.drawable.ic_redo;

  public static final int ic_save_24px = R.drawable.ic_save_24px;

  public static final int ic_scrapbook = R.drawable.ic_scrapbook;

  public static final int ic_search_black_24 = R.drawable.ic_search_black_24;

  public static final int ic_sketch = R.drawable.ic_sketch;

  public static final int ic_tag_faces_24px = R.drawable.ic_tag_faces_24px;

  public static final int ic_text_fields_24px = R.drawable.ic_text_fields_24px;

  public static final int ic_texture_24px = R.drawable.ic_texture_24px;

  public static final int ic_thumb_drawable = R.drawable.ic_thumb_drawable;

  public static final int ic_tick = R.drawable.ic_tick;

  public static final int ic_tonality_24px = R.drawable.ic_tonality_24px;

  public static final int ic_undo = R.drawable.ic_undo;

  /**
   * The m3_ entries sit beside the material_ and mtrl_ groups below. Lookalike names such as
   * m3_avd_hide_password and avd_hide_password, or m3_password_eye and design_password_eye, are
   * distinct constants with distinct ids.
   */
  public static final int m3_appbar_background = R.drawable.m3_appbar_background;

  public static final int m3_avd_hide_password = R.drawable.m3_avd_hide_password;

  public static final int m3_avd_show_password = R.drawable.m3_avd_show_password;

  public static final int m3_password_eye = R.drawable.m3_password_eye;

  public static final int m3_popupmenu_background_overlay = R.drawable.m3_popupmenu_background_overlay;

  public static final int m3_radiobutton_ripple = R.drawable.m3_radiobutton_ripple;

  public static final int m3_selection_control_ripple = R.drawable.m3_selection_control_ripple;

  public static final int m3_tabs_background = R.drawable.m3_tabs_background;

  public static final int m3_tabs_line_indicator = R.drawable.m3_tabs_line_indicator;

  public static final int m3_tabs_rounded_line_indicator = R.drawable.m3_tabs_rounded_line_indicator;

  public static final int m3_tabs_transparent_background = R.drawable.m3_tabs_transparent_background;

  /**
   * The material_ keyboard arrows come in left, right, next and previous forms, each as its own
   * field. This class does not map between left or right and next or previous, so a caller needing
   * one direction must name that field directly.
   */
  public static final int material_cursor_drawable = R.drawable.material_cursor_drawable;

  public static final int material_ic_calendar_black_24dp = R.drawable.material_ic_calendar_black_24dp;

  public static final int material_ic_clear_black_24dp = R.drawable.material_ic_clear_black_24dp;

  public static final int material_ic_edit_black_24dp = R.drawable.material_ic_edit_black_24dp;

  public static final int material_ic_keyboard_arrow_left_black_24dp = R.drawable.material_ic_keyboard_arrow_left_black_24dp;

  public static final int material_ic_keyboard_arrow_next_black_24dp = R.drawable.material_ic_keyboard_arrow_next_black_24dp;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = R.drawable.material_ic_keyboard_arrow_previous_black_24dp;

  public static final int material_ic_keyboard_arrow_right_black_24dp = R.drawable.material_ic_keyboard_arrow_right_black_24dp;

  public static final int material_ic_menu_arrow_down_black_24dp = R.drawable.material_ic_menu_arrow_down_black_24dp;

  public static final int material_ic_menu_arrow_up_black_24dp = R.drawable.material_ic_menu_arrow_up_black_24dp;

  public static final int mtrl_bottomsheet_drag_handle = R.drawable.mtrl_bottomsheet_drag_handle;

  /**
   * Each checkbox transition has its own field, and the order of states in the name matters. For
   * example, mtrl_checkbox_button_icon_checked_unchecked and
   * mtrl_checkbox_button_icon_unchecked_checked are different ids. Swapping them compiles but
   * points at the other resource.
   */
  public static final int mtrl_checkbox_button = R.drawable.mtrl_checkbox_button;

  public static final int mtrl_checkbox_button_checked_unchecked = R.drawable.mtrl_checkbox_button_checked_unchecked;

  public static final int mtrl_checkbox_button_icon = R.drawable.mtrl_checkbox_button_icon;

  public static final int mtrl_checkbox_button_icon_checked_indeterminate = R.drawable.mtrl_checkbox_button_icon_checked_indeterminate;

  public static final int mtrl_checkbox_button_icon_checked_unchecked = R.drawable.mtrl_checkbox_button_icon_checked_unchecked;

  public static final int mtrl_checkbox_button_icon_indeterminate_checked = R.drawable.mtrl_checkbox_button_icon_indeterminate_checked;

  public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = R.drawable.mtrl_checkbox_button_icon_indeterminate_unchecked;

  public static final int mtrl_checkbox_button_icon_unchecked_checked = R.drawable.mtrl_checkbox_button_icon_unchecked_checked;

  public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = R.drawable.mtrl_checkbox_button_icon_unchecked_indeterminate;

  public static final int mtrl_checkbox_button_unchecked_checked = R.drawable.mtrl_checkbox_button_unchecked_checked;

  public static final int mtrl_dialog_background = R.drawable.mtrl_dialog_background;

  public static final int mtrl_dropdown_arrow = R.drawable.mtrl_dropdown_arrow;

  public static final int mtrl_ic_arrow_drop_down = R.drawable.mtrl_ic_arrow_drop_down;

  public static final int mtrl_ic_arrow_drop_up = R.drawable.mtrl_ic_arrow_drop_up;

  public static final int mtrl_ic_cancel = R.drawable.mtrl_ic_cancel;

  public static final int mtrl_ic_check_mark = R.drawable.mtrl_ic_check_mark;

  public static final int mtrl_ic_checkbox_checked = R.drawable.mtrl_ic_checkbox_checked;

  public static final int mtrl_ic_checkbox_unchecked = R.drawable.mtrl_ic_checkbox_unchecked;

  public static final int mtrl_ic_error = R.drawable.mtrl_ic_error;

  public static final int mtrl_ic_indeterminate = R.drawable.mtrl_ic_indeterminate;

  public static final int mtrl_navigation_bar_item_background = R.drawable.mtrl_navigation_bar_item_background;

  public static final int mtrl_popupmenu_background = R.drawable.mtrl_popupmenu_background;

  public static final int mtrl_popupmenu_background_overlay = R.drawable.mtrl_popupmenu_background_overlay;

  /**
   * The switch-thumb entries spell out resting, pressed and transition states separately. For
   * example, mtrl_switch_thumb_checked_pressed and mtrl_switch_thumb_pressed_checked are two
   * different fields, and nothing here collapses them into one.
   */
  public static final int mtrl_switch_thumb = R.drawable.mtrl_switch_thumb;

  public static final int mtrl_switch_thumb_checked = R.drawable.mtrl_switch_thumb_checked;

  public static final int mtrl_switch_thumb_checked_pressed = R.drawable.mtrl_switch_thumb_checked_pressed;

  public static final int mtrl_switch_thumb_checked_unchecked = R.drawable.mtrl_switch_thumb_checked_unchecked;

  public static final int mtrl_switch_thumb_pressed = R.drawable.mtrl_switch_thumb_pressed;

  public static final int mtrl_switch_thumb_pressed_checked = R.drawable.mtrl_switch_thumb_pressed_checked;

  public static final int mtrl_switch_thumb_pressed_unchecked = R.drawable.mtrl_switch_thumb_pressed_unchecked;

  public static final int mtrl_switch_thumb_unchecked = R.drawable.mtrl_switch_thumb_unchecked;

  public static final int mtrl_switch_thumb_unchecked_checked = R.drawable.mtrl_switch_thumb_unchecked_checked;

  public static final int mtrl_switch_thumb_unchecked_pressed = R.drawable.mtrl_switch_thumb_unchecked_pressed;

  public static final int mtrl_switch_track = R.drawable.mtrl_switch_track;

  public static final int mtrl_switch_track_decoration = R.drawable.mtrl_switch_track_decoration;

  public static final int mtrl_tabs_default_indicator = R.drawable.mtrl_tabs_default_indicator;

  public static final int navigation_empty_icon = R.drawable.navigation_empty_icon;

  /**
   * The notification_ entries, including the normal, low and pressed variants, are each copied as
   * a single id. Any state handling between them happens wherever these ids are used, not in this
   * class.
   */
  public static final int notification_action_background = R.drawable.notification_action_background;

  public static final int notification_bg = R.drawable.notification_bg;

  public static final int notification_bg_low = R.drawable.notification_bg_low;

  public static final int notification_bg_low_normal = R.drawable.notification_bg_low_normal;

  public static final int notification_bg_low_pressed = R.drawable.notification_bg_low_pressed;

  public static final int notification_bg_normal = R.drawable.notification_bg_normal;

  public static final int notification_bg_normal_pressed = R.drawable.notification_bg_normal_pressed;

  public static final int notification_icon_background = R.drawable.notification_icon_background;

  public static final int notification_template_icon_bg = R.drawable.notification_template_icon_bg;

  public static final int notification_template_icon_low_bg = R.drawable.notification_template_icon_low_bg;

  public static final int notification_tile_bg = R.drawable.notification_tile_bg;

  public static final int notify_panel_notification_icon_bg = R.drawable.notify_panel_notification_icon_bg;

  /**
   * progress_seekbar is separate from abc_seekbar_track_material and the other seekbar entries
   * above. Similar purpose suggested by a name gives no shared value.
   */
  public static final int progress_seekbar = R.drawable.progress_seekbar;

  public static final int rewardedandplusuilib_ic_play_circle_filled_24px = R.drawable.rewardedandplusuilib_ic_play_circle_filled_24px;

  public static final int shape_dialog_indicator_dark = R.drawable.shape_dialog_indicator_dark;

  public static final int shape_dialog_indicator_light = R.drawable.shape_dialog_indicator_light;

  /**
   * square_eraser follows the same copy pattern. The field only names an id, and nothing here
   * shapes, sizes or otherwise alters what the resource draws.
   */
  public static final int square_eraser = R.drawable.square_eraser;

  public static final int tab_indicator = R.drawable.tab_indicator;

  public static final int test_level_drawable = R.drawable.test_level_drawable;

  public static final int tooltip_frame_dark = R.drawable.tooltip_frame_dark;

  /**
   * This is the last field. Drawables added to R.drawable do not appear here on their own, so each
   * new one needs its own line inserted at its ASCII-sorted position before callers can use it
   * through this class.
   */
  public static final int tooltip_frame_light = R.drawable.tooltip_frame_light;
}
