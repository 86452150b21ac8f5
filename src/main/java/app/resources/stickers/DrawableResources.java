/*
 * Gives each drawable of one resource package and type a named int ID, as public static final int
 * fields in one final class. The class body holds only these fields, so nothing runs at load time
 * and nothing can change after compiling. A caller names a constant, and javac puts the int
 * straight into the caller's own code. Plain groups of UI drawables sit between numbered sticker
 * runs, and all of them are placed by one sort of the names. The comments on each run give its
 * bounds, its entry indices and any suffixes it lacks, so the run can be walked by name.
 */
package app.resources.stickers;

/**
 * Holds drawable resource IDs.
 */
public final class DrawableResources {
    /**
     * Each value is a packed Android resource ID of the form 0xPPTTEEEE: package byte, type byte,
     * then a 16-bit entry index. For example, 2131230782 is 0x7F08003E, meaning package 0x7F, type
     * 0x08 and entry 0x3E (62). Every constant in this class shares the high half 0x7F08, so they
     * all sit in the same package and type. Down the whole class the values rise strictly in the
     * order the names sort as strings. That is why each sticker run below is listed as _1, _10,
     * _11 and so on rather than in numeric order. All values are distinct and positive, so any of
     * them can be a switch case label without a duplicate-label error. They are compile-time
     * constants, so javac copies each value into every class that reads it. A value changed here
     * only reaches those classes once they are recompiled.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230782;
    /**
     * From here to abc_vector_test the values step by exactly one. In all, 79 constants fill
     * 2131230782..2131230860, which is entries 0x3E through 0x8C. Only inside this unbroken run
     * does value minus 2131230782 give a position in name order. For this second name, 2131230783
     * - 2131230782 = 1.
     */
    public static final int abc_action_bar_item_background_material = 2131230783;
    /**
     * The fields of the packed form can be read back with shifts, because every value here is
     * below 0x80000000. The sign bit is therefore clear, and >> and >>> give the same result. For
     * 2131230784 (0x7F080040), id >> 24 is 127, (id >> 16) & 0xFF is 8 and id & 0xFFFF is 64.
     */
    public static final int abc_btn_borderless_material = 2131230784;
    public static final int abc_btn_check_material = 2131230785;
    public static final int abc_btn_check_material_anim = 2131230786;
    /**
     * The digit suffixes _000 and _015 are compared as text, not as numbers. This name and the
     * next are adjacent (2131230787, 2131230788) only because "000" sorts just before "015". No
     * constant in this class has a value between them.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230787;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230788;
    public static final int abc_btn_colored_material = 2131230789;
    public static final int abc_btn_default_mtrl_shape = 2131230790;
    /**
     * The bare name sorts ahead of the same name with _anim added, because a string sorts before
     * any longer string it is a prefix of. So abc_btn_radio_material is 2131230791 and the _anim
     * form is the next value, 2131230792.
     */
    public static final int abc_btn_radio_material = 2131230791;
    public static final int abc_btn_radio_material_anim = 2131230792;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230793;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230794;
    /**
     * As with the check and radio pairs above, _00001 and _00012 sort as text. These two take the
     * consecutive values 2131230795 and 2131230796, entries 0x5B and 0x5C.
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
     * The dark and light forms share a prefix and differ only in their last word, and 'd' sorts
     * before 'l'. So each dark value is one below its light partner, for example 2131230816 and
     * 2131230817 here.
     */
    public static final int abc_item_background_holo_dark = 2131230816;
    public static final int abc_item_background_holo_light = 2131230817;
    public static final int abc_list_divider_material = 2131230818;
    public static final int abc_list_divider_mtrl_alpha = 2131230819;
    public static final int abc_list_focused_holo = 2131230820;
    public static final int abc_list_longpressed_holo = 2131230821;
    public static final int abc_list_pressed_holo_dark = 2131230822;
    public static final int abc_list_pressed_holo_light = 2131230823;
    /**
     * In string order "background" comes before "disabled", which comes before "holo". That is why
     * the three list selector pairs take 2131230824..2131230829 in that order, dark before light
     * within each pair.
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
    /**
     * The scrubber names run 2131230835..2131230839. "control_off" sorts before "control_to", and
     * "primary" before "track". The _000 and _005 forms of the same prefix sit next to each other
     * at 2131230836 and 2131230837.
     */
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
    /**
     * abc_text_cursor_material is 2131230851, but the abc_textfield_ names only start at
     * 2131230855. The underscore (0x5F) sorts below the letter 'f' (0x66), so every "abc_text_"
     * name, including the three handle names, comes before any "abc_textf" name.
     */
    public static final int abc_text_cursor_material = 2131230851;
    public static final int abc_text_select_handle_left_mtrl = 2131230852;
    public static final int abc_text_select_handle_middle_mtrl = 2131230853;
    public static final int abc_text_select_handle_right_mtrl = 2131230854;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230855;
    public static final int abc_textfield_default_mtrl_alpha = 2131230856;
    /**
     * The four abc_textfield_search_ names fill 2131230857..2131230859. Here "activated" comes
     * before "default", which comes before "material", all by plain character order.
     */
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230857;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230858;
    public static final int abc_textfield_search_material = 2131230859;
    /**
     * This is the last value of the abc run, 2131230860 = 0x7F08008C, entry 140. The 51 values
     * 2131230861..2131230911 have no constant in this class, so a loop stepping by one from here
     * meets unnamed IDs before reaching the next name.
     */
    public static final int abc_vector_test = 2131230860;
    /**
     * The values jump from 2131230860 to 2131230912 here, and similar jumps recur between later
     * runs. An ID can only be read from its named constant, never worked out by adding an offset
     * to a neighbour in another run.
     */
    public static final int android_core_ic_premium_item = 2131230912;
    /**
     * At 2131230913 (entry 0xC1) this value is just one below angelic_sticker_1 at 2131230914. A
     * lower bound one step too low for the angelic run would take in this icon, in the same way as
     * the emoji icon further down.
     */
    public static final int android_core_item_try_icon = 2131230913;
    /**
     * 25 constants fill the consecutive values 2131230914..2131230938 (entry 0xC2 onward), but in
     * string order of the suffix, not numeric order. _2 is 2131230925, eleven after _1, because
     * _10.._19 sort between them. A loop computing base + (n - 1) would give _10 where _2 was
     * meant, so map numbers to IDs through the names.
     */
    public static final int angelic_sticker_1 = 2131230914;
    /**
     * _10 is the second value, 2131230915, because "1" is a prefix of "10". The names _10 through
     * _19 fill 2131230915..2131230924 one by one before _2.
     */
    public static final int angelic_sticker_10 = 2131230915;
    public static final int angelic_sticker_11 = 2131230916;
    public static final int angelic_sticker_12 = 2131230917;
    public static final int angelic_sticker_13 = 2131230918;
    public static final int angelic_sticker_14 = 2131230919;
    public static final int angelic_sticker_15 = 2131230920;
    public static final int angelic_sticker_16 = 2131230921;
    public static final int angelic_sticker_17 = 2131230922;
    public static final int angelic_sticker_18 = 2131230923;
    public static final int angelic_sticker_19 = 2131230924;
    public static final int angelic_sticker_2 = 2131230925;
    /**
     * _20 through _25 follow _2 directly at 2131230926..2131230931. Since there is no _26 or
     * higher, the single digits 3 to 9 then take one value apiece: _3 is 2131230932 and _4 is
     * 2131230933.
     */
    public static final int angelic_sticker_20 = 2131230926;
    public static final int angelic_sticker_21 = 2131230927;
    public static final int angelic_sticker_22 = 2131230928;
    public static final int angelic_sticker_23 = 2131230929;
    public static final int angelic_sticker_24 = 2131230930;
    public static final int angelic_sticker_25 = 2131230931;
    public static final int angelic_sticker_3 = 2131230932;
    public static final int angelic_sticker_4 = 2131230933;
    public static final int angelic_sticker_5 = 2131230934;
    public static final int angelic_sticker_6 = 2131230935;
    public static final int angelic_sticker_7 = 2131230936;
    public static final int angelic_sticker_8 = 2131230937;
    /**
     * _9 holds the top of the run, 2131230938 = 0x7F0800DA, entry 218. Stepping through
     * 2131230914..2131230938 inclusive reaches all 25 IDs, in the order 1, 10..19, 2, 20..25,
     * 3..9. The next constant, avd_hide_password, is 92 higher.
     */
    public static final int angelic_sticker_9 = 2131230938;
    /**
     * This pair is adjacent (2131231030, 2131231031) only because the names sort next to each
     * other. Nothing here ties the two values together beyond that.
     */
    public static final int avd_hide_password = 2131231030;
    /**
     * This is entry 0x137 (311). The 83 values up to 2131231114 have no constant here, so
     * btn_checkbox_checked_mtrl sits 84 above.
     */
    public static final int avd_show_password = 2131231031;
    /**
     * Eight btn_ constants fill 2131231115..2131231122, entries 0x18B..0x192. "checkbox" sorts
     * before "radio", so the four checkbox values come first. Within each four, "checked" comes
     * before "unchecked" and "off" before "on".
     */
    public static final int btn_checkbox_checked_mtrl = 2131231115;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231116;
    public static final int btn_checkbox_unchecked_mtrl = 2131231117;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231118;
    public static final int btn_radio_off_mtrl = 2131231119;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131231120;
    public static final int btn_radio_on_mtrl = 2131231121;
    /**
     * This ends the btn run at 2131231122. The next constant, cute_selfies_sticker_1 at
     * 2131231538, is 416 higher, and no name in this class takes a value in between.
     */
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231122;
    /**
     * 143 constants, suffixes 1..143, fill 2131231538..2131231680 (entry 0x332 onward).
     * Three-digit suffixes sort into the middle of the run. _10 is 2131231539, _100 is 2131231540
     * and _11 is 2131231550. _2 does not come until 2131231593. The numeric suffix gives no usable
     * offset from the first value.
     */
    public static final int cute_selfies_sticker_1 = 2131231538;
    public static final int cute_selfies_sticker_10 = 2131231539;
    public static final int cute_selfies_sticker_100 = 2131231540;
    public static final int cute_selfies_sticker_101 = 2131231541;
    public static final int cute_selfies_sticker_102 = 2131231542;
    public static final int cute_selfies_sticker_103 = 2131231543;
    public static final int cute_selfies_sticker_104 = 2131231544;
    public static final int cute_selfies_sticker_105 = 2131231545;
    public static final int cute_selfies_sticker_106 = 2131231546;
    public static final int cute_selfies_sticker_107 = 2131231547;
    public static final int cute_selfies_sticker_108 = 2131231548;
    public static final int cute_selfies_sticker_109 = 2131231549;
    /**
     * _11 at 2131231550 comes right after _109 at 2131231549. Each of _10 through _13 is followed
     * by its ten three-digit names: _11 is followed by _110.._119 at 2131231551..2131231560, then
     * _12 at 2131231561.
     */
    public static final int cute_selfies_sticker_11 = 2131231550;
    public static final int cute_selfies_sticker_110 = 2131231551;
    public static final int cute_selfies_sticker_111 = 2131231552;
    public static final int cute_selfies_sticker_112 = 2131231553;
    public static final int cute_selfies_sticker_113 = 2131231554;
    public static final int cute_selfies_sticker_114 = 2131231555;
    public static final int cute_selfies_sticker_115 = 2131231556;
    public static final int cute_selfies_sticker_116 = 2131231557;
    public static final int cute_selfies_sticker_117 = 2131231558;
    public static final int cute_selfies_sticker_118 = 2131231559;
    public static final int cute_selfies_sticker_119 = 2131231560;
    public static final int cute_selfies_sticker_12 = 2131231561;
    public static final int cute_selfies_sticker_120 = 2131231562;
    public static final int cute_selfies_sticker_121 = 2131231563;
    public static final int cute_selfies_sticker_122 = 2131231564;
    public static final int cute_selfies_sticker_123 = 2131231565;
    public static final int cute_selfies_sticker_124 = 2131231566;
    public static final int cute_selfies_sticker_125 = 2131231567;
    public static final int cute_selfies_sticker_126 = 2131231568;
    public static final int cute_selfies_sticker_127 = 2131231569;
    public static final int cute_selfies_sticker_128 = 2131231570;
    public static final int cute_selfies_sticker_129 = 2131231571;
    public static final int cute_selfies_sticker_13 = 2131231572;
    public static final int cute_selfies_sticker_130 = 2131231573;
    public static final int cute_selfies_sticker_131 = 2131231574;
    public static final int cute_selfies_sticker_132 = 2131231575;
    public static final int cute_selfies_sticker_133 = 2131231576;
    public static final int cute_selfies_sticker_134 = 2131231577;
    public static final int cute_selfies_sticker_135 = 2131231578;
    public static final int cute_selfies_sticker_136 = 2131231579;
    public static final int cute_selfies_sticker_137 = 2131231580;
    public static final int cute_selfies_sticker_138 = 2131231581;
    public static final int cute_selfies_sticker_139 = 2131231582;
    /**
     * _14 is 2131231583, 45 above _1. That is _1 itself plus four groups of eleven (_10 with
     * _100.._109 through _13 with _130.._139). Since the top suffix is 143, only _140.._143 follow
     * it, at 2131231584..2131231587.
     */
    public static final int cute_selfies_sticker_14 = 2131231583;
    public static final int cute_selfies_sticker_140 = 2131231584;
    public static final int cute_selfies_sticker_141 = 2131231585;
    public static final int cute_selfies_sticker_142 = 2131231586;
    public static final int cute_selfies_sticker_143 = 2131231587;
    /**
     * _15 starts the stretch with no three-digit followers, since the largest suffix is 143. _15
     * through _19 take 2131231588..2131231592 one by one.
     */
    public static final int cute_selfies_sticker_15 = 2131231588;
    public static final int cute_selfies_sticker_16 = 2131231589;
    public static final int cute_selfies_sticker_17 = 2131231590;
    public static final int cute_selfies_sticker_18 = 2131231591;
    public static final int cute_selfies_sticker_19 = 2131231592;
    /**
     * The offset of _2 from _1 is 55. Worked through: 1 (_1), plus 44 (_10.._13 with their 40
     * three-digit names), plus 5 (_14 and _140.._143), plus 5 (_15.._19). Then 2131231538 + 55 =
     * 2131231593.
     */
    public static final int cute_selfies_sticker_2 = 2131231593;
    public static final int cute_selfies_sticker_20 = 2131231594;
    public static final int cute_selfies_sticker_21 = 2131231595;
    public static final int cute_selfies_sticker_22 = 2131231596;
    public static final int cute_selfies_sticker_23 = 2131231597;
    public static final int cute_selfies_sticker_24 = 2131231598;
    public static final int cute_selfies_sticker_25 = 2131231599;
    public static final int cute_selfies_sticker_26 = 2131231600;
    public static final int cute_selfies_sticker_27 = 2131231601;
    public static final int cute_selfies_sticker_28 = 2131231602;
    public static final int cute_selfies_sticker_29 = 2131231603;
    /**
     * From _2 onward each single digit is followed by exactly ten two-digit names. So for n from 2
     * to 9, _n is 2131231593 + 11 * (n - 2). Here _3 is 2131231593 + 11 = 2131231604.
     */
    public static final int cute_selfies_sticker_3 = 2131231604;
    public static final int cute_selfies_sticker_30 = 2131231605;
    public static final int cute_selfies_sticker_31 = 2131231606;
    public static final int cute_selfies_sticker_32 = 2131231607;
    public static final int cute_selfies_sticker_33 = 2131231608;
    public static final int cute_selfies_sticker_34 = 2131231609;
    public static final int cute_selfies_sticker_35 = 2131231610;
    public static final int cute_selfies_sticker_36 = 2131231611;
    public static final int cute_selfies_sticker_37 = 2131231612;
    public static final int cute_selfies_sticker_38 = 2131231613;
    public static final int cute_selfies_sticker_39 = 2131231614;
    public static final int cute_selfies_sticker_4 = 2131231615;
    public static final int cute_selfies_sticker_40 = 2131231616;
    public static final int cute_selfies_sticker_41 = 2131231617;
    public static final int cute_selfies_sticker_42 = 2131231618;
    public static final int cute_selfies_sticker_43 = 2131231619;
    public static final int cute_selfies_sticker_44 = 2131231620;
    public static final int cute_selfies_sticker_45 = 2131231621;
    public static final int cute_selfies_sticker_46 = 2131231622;
    public static final int cute_selfies_sticker_47 = 2131231623;
    public static final int cute_selfies_sticker_48 = 2131231624;
    public static final int cute_selfies_sticker_49 = 2131231625;
    public static final int cute_selfies_sticker_5 = 2131231626;
    public static final int cute_selfies_sticker_50 = 2131231627;
    public static final int cute_selfies_sticker_51 = 2131231628;
    public static final int cute_selfies_sticker_52 = 2131231629;
    public static final int cute_selfies_sticker_53 = 2131231630;
    public static final int cute_selfies_sticker_54 = 2131231631;
    public static final int cute_selfies_sticker_55 = 2131231632;
    public static final int cute_selfies_sticker_56 = 2131231633;
    public static final int cute_selfies_sticker_57 = 2131231634;
    public static final int cute_selfies_sticker_58 = 2131231635;
    public static final int cute_selfies_sticker_59 = 2131231636;
    public static final int cute_selfies_sticker_6 = 2131231637;
    public static final int cute_selfies_sticker_60 = 2131231638;
    public static final int cute_selfies_sticker_61 = 2131231639;
    public static final int cute_selfies_sticker_62 = 2131231640;
    public static final int cute_selfies_sticker_63 = 2131231641;
    public static final int cute_selfies_sticker_64 = 2131231642;
    public static final int cute_selfies_sticker_65 = 2131231643;
    public static final int cute_selfies_sticker_66 = 2131231644;
    public static final int cute_selfies_sticker_67 = 2131231645;
    public static final int cute_selfies_sticker_68 = 2131231646;
    public static final int cute_selfies_sticker_69 = 2131231647;
    public static final int cute_selfies_sticker_7 = 2131231648;
    public static final int cute_selfies_sticker_70 = 2131231649;
    public static final int cute_selfies_sticker_71 = 2131231650;
    public static final int cute_selfies_sticker_72 = 2131231651;
    public static final int cute_selfies_sticker_73 = 2131231652;
    public static final int cute_selfies_sticker_74 = 2131231653;
    public static final int cute_selfies_sticker_75 = 2131231654;
    public static final int cute_selfies_sticker_76 = 2131231655;
    public static final int cute_selfies_sticker_77 = 2131231656;
    public static final int cute_selfies_sticker_78 = 2131231657;
    public static final int cute_selfies_sticker_79 = 2131231658;
    public static final int cute_selfies_sticker_8 = 2131231659;
    public static final int cute_selfies_sticker_80 = 2131231660;
    public static final int cute_selfies_sticker_81 = 2131231661;
    public static final int cute_selfies_sticker_82 = 2131231662;
    public static final int cute_selfies_sticker_83 = 2131231663;
    public static final int cute_selfies_sticker_84 = 2131231664;
    public static final int cute_selfies_sticker_85 = 2131231665;
    public static final int cute_selfies_sticker_86 = 2131231666;
    public static final int cute_selfies_sticker_87 = 2131231667;
    public static final int cute_selfies_sticker_88 = 2131231668;
    public static final int cute_selfies_sticker_89 = 2131231669;
    /**
     * _9 checks the rule: 2131231593 + 11 * 7 = 2131231670. _90 through _99 then fill the last ten
     * values, 2131231671..2131231680.
     */
    public static final int cute_selfies_sticker_9 = 2131231670;
    public static final int cute_selfies_sticker_90 = 2131231671;
    public static final int cute_selfies_sticker_91 = 2131231672;
    public static final int cute_selfies_sticker_92 = 2131231673;
    public static final int cute_selfies_sticker_93 = 2131231674;
    public static final int cute_selfies_sticker_94 = 2131231675;
    public static final int cute_selfies_sticker_95 = 2131231676;
    public static final int cute_selfies_sticker_96 = 2131231677;
    public static final int cute_selfies_sticker_97 = 2131231678;
    public static final int cute_selfies_sticker_98 = 2131231679;
    /**
     * This ends the run at 2131231680 = 0x7F0803C0, entry 960. The run covers entries
     * 0x332..0x3C0, which is 143 values, and each one has a name.
     */
    public static final int cute_selfies_sticker_99 = 2131231680;
    /**
     * These values begin at 2131231682, two above the last cute_selfies value. Neither run can be
     * reached from the other by counting.
     */
    public static final int design_fab_background = 2131231682;
    /**
     * Five design_ constants fill 2131231682..2131231686, entries 0x3C2..0x3C6.
     * design_ic_visibility sorts just ahead of design_ic_visibility_off because it is a prefix of
     * it.
     */
    public static final int design_ic_visibility = 2131231683;
    public static final int design_ic_visibility_off = 2131231684;
    public static final int design_password_eye = 2131231685;
    /**
     * design_snackbar_background ends this group at 2131231686. emoji_icon_64x64 is 128 higher at
     * 2131231814, and no constant takes the 127 values between.
     */
    public static final int design_snackbar_background = 2131231686;
    /**
     * This value, 2131231814, sits directly below emojis_activity_sticker_1 (2131231815) but does
     * not belong to that run. A range check starting one step early would pick it up as a sticker.
     */
    public static final int emoji_icon_64x64 = 2131231814;
    /**
     * 49 constants, suffixes 1..49, fill 2131231815..2131231863 in string order. _9 is the last
     * value, and _10 comes right after _1.
     */
    public static final int emojis_activity_sticker_1 = 2131231815;
    /**
     * _10 is the second value, 2131231816, because "1" is a prefix of "10". The activity run spans
     * entries 0x447..0x477.
     */
    public static final int emojis_activity_sticker_10 = 2131231816;
    public static final int emojis_activity_sticker_11 = 2131231817;
    public static final int emojis_activity_sticker_12 = 2131231818;
    public static final int emojis_activity_sticker_13 = 2131231819;
    public static final int emojis_activity_sticker_14 = 2131231820;
    public static final int emojis_activity_sticker_15 = 2131231821;
    public static final int emojis_activity_sticker_16 = 2131231822;
    public static final int emojis_activity_sticker_17 = 2131231823;
    public static final int emojis_activity_sticker_18 = 2131231824;
    public static final int emojis_activity_sticker_19 = 2131231825;
    /**
     * _2 is 2131231826, eleven above _1, after _10.._19. With no three-digit suffixes in this run,
     * each single digit from 2 to 4 is followed by ten names: _3 is 2131231837 and _4 is
     * 2131231848.
     */
    public static final int emojis_activity_sticker_2 = 2131231826;
    public static final int emojis_activity_sticker_20 = 2131231827;
    public static final int emojis_activity_sticker_21 = 2131231828;
    public static final int emojis_activity_sticker_22 = 2131231829;
    public static final int emojis_activity_sticker_23 = 2131231830;
    public static final int emojis_activity_sticker_24 = 2131231831;
    public static final int emojis_activity_sticker_25 = 2131231832;
    public static final int emojis_activity_sticker_26 = 2131231833;
    public static final int emojis_activity_sticker_27 = 2131231834;
    public static final int emojis_activity_sticker_28 = 2131231835;
    public static final int emojis_activity_sticker_29 = 2131231836;
    public static final int emojis_activity_sticker_3 = 2131231837;
    public static final int emojis_activity_sticker_30 = 2131231838;
    public static final int emojis_activity_sticker_31 = 2131231839;
    public static final int emojis_activity_sticker_32 = 2131231840;
    public static final int emojis_activity_sticker_33 = 2131231841;
    public static final int emojis_activity_sticker_34 = 2131231842;
    public static final int emojis_activity_sticker_35 = 2131231843;
    public static final int emojis_activity_sticker_36 = 2131231844;
    public static final int emojis_activity_sticker_37 = 2131231845;
    public static final int emojis_activity_sticker_38 = 2131231846;
    public static final int emojis_activity_sticker_39 = 2131231847;
    public static final int emojis_activity_sticker_4 = 2131231848;
    public static final int emojis_activity_sticker_40 = 2131231849;
    public static final int emojis_activity_sticker_41 = 2131231850;
    public static final int emojis_activity_sticker_42 = 2131231851;
    public static final int emojis_activity_sticker_43 = 2131231852;
    public static final int emojis_activity_sticker_44 = 2131231853;
    public static final int emojis_activity_sticker_45 = 2131231854;
    public static final int emojis_activity_sticker_46 = 2131231855;
    public static final int emojis_activity_sticker_47 = 2131231856;
    public static final int emojis_activity_sticker_48 = 2131231857;
    public static final int emojis_activity_sticker_49 = 2131231858;
    /**
     * There is no _50 or above, so _5 through _9 take the last five values one apiece,
     * 2131231859..2131231863. A suffix-to-offset rule that holds for _2.._4 (11 apart) stops at
     * _5.
     */
    public static final int emojis_activity_sticker_5 = 2131231859;
    public static final int emojis_activity_sticker_6 = 2131231860;
    public static final int emojis_activity_sticker_7 = 2131231861;
    public static final int emojis_activity_sticker_8 = 2131231862;
    /**
     * _9 closes the run at 2131231863 (entry 0x477). emojis_animals_nature_sticker_1 is the very
     * next value, 2131231864, so only the name shows where one category ends and the next begins.
     */
    public static final int emojis_activity_sticker_9 = 2131231863;
    /**
     * 100 constants, suffixes 1..100, fill 2131231864..2131231963. The run starts one above the
     * end of the activity run and ends one below the start of the face run. Its bounds can only be
     * told apart by name, not by any gap in the numbers.
     */
    public static final int emojis_animals_nature_sticker_1 = 2131231864;
    public static final int emojis_animals_nature_sticker_10 = 2131231865;
    /**
     * _100 sorts between _10 and _11 because "10" is its prefix and "0" comes before "1". The only
     * three-digit suffix therefore lands third, at 2131231866.
     */
    public static final int emojis_animals_nature_sticker_100 = 2131231866;
    public static final int emojis_animals_nature_sticker_11 = 2131231867;
    public static final int emojis_animals_nature_sticker_12 = 2131231868;
    public static final int emojis_animals_nature_sticker_13 = 2131231869;
    public static final int emojis_animals_nature_sticker_14 = 2131231870;
    public static final int emojis_animals_nature_sticker_15 = 2131231871;
    public static final int emojis_animals_nature_sticker_16 = 2131231872;
    public static final int emojis_animals_nature_sticker_17 = 2131231873;
    public static final int emojis_animals_nature_sticker_18 = 2131231874;
    public static final int emojis_animals_nature_sticker_19 = 2131231875;
    /**
     * _2 is 2131231876, twelve above _1. The twelve values before it are _1, _10, _100 and
     * _11.._19, which gives 1 + 1 + 1 + 9.
     */
    public static final int emojis_animals_nature_sticker_2 = 2131231876;
    public static final int emojis_animals_nature_sticker_20 = 2131231877;
    public static final int emojis_animals_nature_sticker_21 = 2131231878;
    public static final int emojis_animals_nature_sticker_22 = 2131231879;
    public static final int emojis_animals_nature_sticker_23 = 2131231880;
    public static final int emojis_animals_nature_sticker_24 = 2131231881;
    public static final int emojis_animals_nature_sticker_25 = 2131231882;
    public static final int emojis_animals_nature_sticker_26 = 2131231883;
    public static final int emojis_animals_nature_sticker_27 = 2131231884;
    public static final int emojis_animals_nature_sticker_28 = 2131231885;
    public static final int emojis_animals_nature_sticker_29 = 2131231886;
    public static final int emojis_animals_nature_sticker_3 = 2131231887;
    public static final int emojis_animals_nature_sticker_30 = 2131231888;
    public static final int emojis_animals_nature_sticker_31 = 2131231889;
    public static final int emojis_animals_nature_sticker_32 = 2131231890;
    public static final int emojis_animals_nature_sticker_33 = 2131231891;
    public static final int emojis_animals_nature_sticker_34 = 2131231892;
    public static final int emojis_animals_nature_sticker_35 = 2131231893;
    public static final int emojis_animals_nature_sticker_36 = 2131231894;
    public static final int emojis_animals_nature_sticker_37 = 2131231895;
    public static final int emojis_animals_nature_sticker_38 = 2131231896;
    public static final int emojis_animals_nature_sticker_39 = 2131231897;
    public static final int emojis_animals_nature_sticker_4 = 2131231898;
    public static final int emojis_animals_nature_sticker_40 = 2131231899;
    public static final int emojis_animals_nature_sticker_41 = 2131231900;
    public static final int emojis_animals_nature_sticker_42 = 2131231901;
    public static final int emojis_animals_nature_sticker_43 = 2131231902;
    public static final int emojis_animals_nature_sticker_44 = 2131231903;
    public static final int emojis_animals_nature_sticker_45 = 2131231904;
    public static final int emojis_animals_nature_sticker_46 = 2131231905;
    public static final int emojis_animals_nature_sticker_47 = 2131231906;
    public static final int emojis_animals_nature_sticker_48 = 2131231907;
    public static final int emojis_animals_nature_sticker_49 = 2131231908;
    public static final int emojis_animals_nature_sticker_5 = 2131231909;
    public static final int emojis_animals_nature_sticker_50 = 2131231910;
    public static final int emojis_animals_nature_sticker_51 = 2131231911;
    public static final int emojis_animals_nature_sticker_52 = 2131231912;
    public static final int emojis_animals_nature_sticker_53 = 2131231913;
    public static final int emojis_animals_nature_sticker_54 = 2131231914;
    public static final int emojis_animals_nature_sticker_55 = 2131231915;
    public static final int emojis_animals_nature_sticker_56 = 2131231916;
    public static final int emojis_animals_nature_sticker_57 = 2131231917;
    public static final int emojis_animals_nature_sticker_58 = 2131231918;
    public static final int emojis_animals_nature_sticker_59 = 2131231919;
    public static final int emojis_animals_nature_sticker_6 = 2131231920;
    public static final int emojis_animals_nature_sticker_60 = 2131231921;
    public static final int emojis_animals_nature_sticker_61 = 2131231922;
    public static final int emojis_animals_nature_sticker_62 = 2131231923;
    public static final int emojis_animals_nature_sticker_63 = 2131231924;
    public static final int emojis_animals_nature_sticker_64 = 2131231925;
    public static final int emojis_animals_nature_sticker_65 = 2131231926;
    public static final int emojis_animals_nature_sticker_66 = 2131231927;
    public static final int emojis_animals_nature_sticker_67 = 2131231928;
    public static final int emojis_animals_nature_sticker_68 = 2131231929;
    public static final int emojis_animals_nature_sticker_69 = 2131231930;
    public static final int emojis_animals_nature_sticker_7 = 2131231931;
    public static final int emojis_animals_nature_sticker_70 = 2131231932;
    public static final int emojis_animals_nature_sticker_71 = 2131231933;
    public static final int emojis_animals_nature_sticker_72 = 2131231934;
    public static final int emojis_animals_nature_sticker_73 = 2131231935;
    public static final int emojis_animals_nature_sticker_74 = 2131231936;
    public static final int emojis_animals_nature_sticker_75 = 2131231937;
    public static final int emojis_animals_nature_sticker_76 = 2131231938;
    public static final int emojis_animals_nature_sticker_77 = 2131231939;
    public static final int emojis_animals_nature_sticker_78 = 2131231940;
    public static final int emojis_animals_nature_sticker_79 = 2131231941;
    public static final int emojis_animals_nature_sticker_8 = 2131231942;
    public static final int emojis_animals_nature_sticker_80 = 2131231943;
    public static final int emojis_animals_nature_sticker_81 = 2131231944;
    public static final int emojis_animals_nature_sticker_82 = 2131231945;
    public static final int emojis_animals_nature_sticker_83 = 2131231946;
    public static final int emojis_animals_nature_sticker_84 = 2131231947;
    public static final int emojis_animals_nature_sticker_85 = 2131231948;
    public static final int emojis_animals_nature_sticker_86 = 2131231949;
    public static final int emojis_animals_nature_sticker_87 = 2131231950;
    public static final int emojis_animals_nature_sticker_88 = 2131231951;
    public static final int emojis_animals_nature_sticker_89 = 2131231952;
    /**
     * From _2 on, _n for a single digit n is 2131231876 + 11 * (n - 2). So _9 is 2131231876 + 77 =
     * 2131231953, and _90.._99 fill 2131231954..2131231963.
     */
    public static final int emojis_animals_nature_sticker_9 = 2131231953;
    public static final int emojis_animals_nature_sticker_90 = 2131231954;
    public static final int emojis_animals_nature_sticker_91 = 2131231955;
    public static final int emojis_animals_nature_sticker_92 = 2131231956;
    public static final int emojis_animals_nature_sticker_93 = 2131231957;
    public static final int emojis_animals_nature_sticker_94 = 2131231958;
    public static final int emojis_animals_nature_sticker_95 = 2131231959;
    public static final int emojis_animals_nature_sticker_96 = 2131231960;
    public static final int emojis_animals_nature_sticker_97 = 2131231961;
    public static final int emojis_animals_nature_sticker_98 = 2131231962;
    /**
     * _99 is the top of the animals run, 2131231963, entry 0x4DB. emojis_face_sticker_1 is the
     * next value, 2131231964, with nothing between them.
     */
    public static final int emojis_animals_nature_sticker_99 = 2131231963;
    /**
     * 139 constants, suffixes 1..139, fill 2131231964..2131232102 in string order. _100.._109
     * follow _10 directly, so _2 is 2131232015, not 2131231965.
     */
    public static final int emojis_face_sticker_1 = 2131231964;
    public static final int emojis_face_sticker_10 = 2131231965;
    /**
     * Like the cute_selfies run, this run has three-digit suffixes up to 139. _10 through _13 are
     * each followed by ten of them, so _100.._109 take 2131231966..2131231975.
     */
    public static final int emojis_face_sticker_100 = 2131231966;
    public static final int emojis_face_sticker_101 = 2131231967;
    public static final int emojis_face_sticker_102 = 2131231968;
    public static final int emojis_face_sticker_103 = 2131231969;
    public static final int emojis_face_sticker_104 = 2131231970;
    public static final int emojis_face_sticker_105 = 2131231971;
    public static final int emojis_face_sticker_106 = 2131231972;
    public static final int emojis_face_sticker_107 = 2131231973;
    public static final int emojis_face_sticker_108 = 2131231974;
    public static final int emojis_face_sticker_109 = 2131231975;
    public static final int emojis_face_sticker_11 = 2131231976;
    public static final int emojis_face_sticker_110 = 2131231977;
    public static final int emojis_face_sticker_111 = 2131231978;
    public static final int emojis_face_sticker_112 = 2131231979;
    public static final int emojis_face_sticker_113 = 2131231980;
    public static final int emojis_face_sticker_114 = 2131231981;
    public static final int emojis_face_sticker_115 = 2131231982;
    public static final int emojis_face_sticker_116 = 2131231983;
    public static final int emojis_face_sticker_117 = 2131231984;
    public static final int emojis_face_sticker_118 = 2131231985;
    public static final int emojis_face_sticker_119 = 2131231986;
    public static final int emojis_face_sticker_12 = 2131231987;
    public static final int emojis_face_sticker_120 = 2131231988;
    public static final int emojis_face_sticker_121 = 2131231989;
    public static final int emojis_face_sticker_122 = 2131231990;
    public static final int emojis_face_sticker_123 = 2131231991;
    public static final int emojis_face_sticker_124 = 2131231992;
    public static final int emojis_face_sticker_125 = 2131231993;
    public static final int emojis_face_sticker_126 = 2131231994;
    public static final int emojis_face_sticker_127 = 2131231995;
    public static final int emojis_face_sticker_128 = 2131231996;
    public static final int emojis_face_sticker_129 = 2131231997;
    public static final int emojis_face_sticker_13 = 2131231998;
    public static final int emojis_face_sticker_130 = 2131231999;
    public static final int emojis_face_sticker_131 = 2131232000;
    public static final int emojis_face_sticker_132 = 2131232001;
    public static final int emojis_face_sticker_133 = 2131232002;
    public static final int emojis_face_sticker_134 = 2131232003;
    public static final int emojis_face_sticker_135 = 2131232004;
    public static final int emojis_face_sticker_136 = 2131232005;
    public static final int emojis_face_sticker_137 = 2131232006;
    public static final int emojis_face_sticker_138 = 2131232007;
    public static final int emojis_face_sticker_139 = 2131232008;
    /**
     * _14 is 2131232009, 45 above _1. The top suffix is 139, so no _140 exists, and _15 follows
     * directly at 2131232010. This is the point where the layout differs from cute_selfies, whose
     * _14 had four followers.
     */
    public static final int emojis_face_sticker_14 = 2131232009;
    public static final int emojis_face_sticker_15 = 2131232010;
    public static final int emojis_face_sticker_16 = 2131232011;
    public static final int emojis_face_sticker_17 = 2131232012;
    public static final int emojis_face_sticker_18 = 2131232013;
    public static final int emojis_face_sticker_19 = 2131232014;
    public static final int emojis_face_sticker_2 = 2131232015;
    public static final int emojis_face_sticker_20 = 2131232016;
    public static final int emojis_face_sticker_21 = 2131232017;
    public static final int emojis_face_sticker_22 = 2131232018;
    public static final int emojis_face_sticker_23 = 2131232019;
    public static final int emojis_face_sticker_24 = 2131232020;
    public static final int emojis_face_sticker_25 = 2131232021;
    public static final int emojis_face_sticker_26 = 2131232022;
    public static final int emojis_face_sticker_27 = 2131232023;
    public static final int emojis_face_sticker_28 = 2131232024;
    public static final int emojis_face_sticker_29 = 2131232025;
    /**
     * After _2 at 2131232015, each single digit to 9 has ten two-digit followers. So _3 is
     * 2131232015 + 11 = 2131232026 and _9 is 2131232015 + 77 = 2131232092.
     */
    public static final int emojis_face_sticker_3 = 2131232026;
    public static final int emojis_face_sticker_30 = 2131232027;
    public static final int emojis_face_sticker_31 = 2131232028;
    public static final int emojis_face_sticker_32 = 2131232029;
    public static final int emojis_face_sticker_33 = 2131232030;
    public static final int emojis_face_sticker_34 = 2131232031;
    public static final int emojis_face_sticker_35 = 2131232032;
    public static final int emojis_face_sticker_36 = 2131232033;
    public static final int emojis_face_sticker_37 = 2131232034;
    public static final int emojis_face_sticker_38 = 2131232035;
    public static final int emojis_face_sticker_39 = 2131232036;
    public static final int emojis_face_sticker_4 = 2131232037;
    public static final int emojis_face_sticker_40 = 2131232038;
    public static final int emojis_face_sticker_41 = 2131232039;
    public static final int emojis_face_sticker_42 = 2131232040;
    public static final int emojis_face_sticker_43 = 2131232041;
    public static final int emojis_face_sticker_44 = 2131232042;
    public static final int emojis_face_sticker_45 = 2131232043;
    public static final int emojis_face_sticker_46 = 2131232044;
    public static final int emojis_face_sticker_47 = 2131232045;
    public static final int emojis_face_sticker_48 = 2131232046;
    public static final int emojis_face_sticker_49 = 2131232047;
    public static final int emojis_face_sticker_5 = 2131232048;
    public static final int emojis_face_sticker_50 = 2131232049;
    public static final int emojis_face_sticker_51 = 2131232050;
    public static final int emojis_face_sticker_52 = 2131232051;
    public static final int emojis_face_sticker_53 = 2131232052;
    public static final int emojis_face_sticker_54 = 2131232053;
    public static final int emojis_face_sticker_55 = 2131232054;
    public static final int emojis_face_sticker_56 = 2131232055;
    public static final int emojis_face_sticker_57 = 2131232056;
    public static final int emojis_face_sticker_58 = 2131232057;
    public static final int emojis_face_sticker_59 = 2131232058;
    public static final int emojis_face_sticker_6 = 2131232059;
    public static final int emojis_face_sticker_60 = 2131232060;
    public static final int emojis_face_sticker_61 = 2131232061;
    public static final int emojis_face_sticker_62 = 2131232062;
    public static final int emojis_face_sticker_63 = 2131232063;
    public static final int emojis_face_sticker_64 = 2131232064;
    public static final int emojis_face_sticker_65 = 2131232065;
    public static final int emojis_face_sticker_66 = 2131232066;
    public static final int emojis_face_sticker_67 = 2131232067;
    public static final int emojis_face_sticker_68 = 2131232068;
    public static final int emojis_face_sticker_69 = 2131232069;
    public static final int emojis_face_sticker_7 = 2131232070;
    public static final int emojis_face_sticker_70 = 2131232071;
    public static final int emojis_face_sticker_71 = 2131232072;
    public static final int emojis_face_sticker_72 = 2131232073;
    public static final int emojis_face_sticker_73 = 2131232074;
    public static final int emojis_face_sticker_74 = 2131232075;
    public static final int emojis_face_sticker_75 = 2131232076;
    public static final int emojis_face_sticker_76 = 2131232077;
    public static final int emojis_face_sticker_77 = 2131232078;
    public static final int emojis_face_sticker_78 = 2131232079;
    public static final int emojis_face_sticker_79 = 2131232080;
    public static final int emojis_face_sticker_8 = 2131232081;
    public static final int emojis_face_sticker_80 = 2131232082;
    public static final int emojis_face_sticker_81 = 2131232083;
    public static final int emojis_face_sticker_82 = 2131232084;
    public static final int emojis_face_sticker_83 = 2131232085;
    public static final int emojis_face_sticker_84 = 2131232086;
    public static final int emojis_face_sticker_85 = 2131232087;
    public static final int emojis_face_sticker_86 = 2131232088;
    public static final int emojis_face_sticker_87 = 2131232089;
    public static final int emojis_face_sticker_88 = 2131232090;
    public static final int emojis_face_sticker_89 = 2131232091;
    public static final int emojis_face_sticker_9 = 2131232092;
    public static final int emojis_face_sticker_90 = 2131232093;
    public static final int emojis_face_sticker_91 = 2131232094;
    public static final int emojis_face_sticker_92 = 2131232095;
    public static final int emojis_face_sticker_93 = 2131232096;
    public static final int emojis_face_sticker_94 = 2131232097;
    public static final int emojis_face_sticker_95 = 2131232098;
    public static final int emojis_face_sticker_96 = 2131232099;
    public static final int emojis_face_sticker_97 = 2131232100;
    public static final int emojis_face_sticker_98 = 2131232101;
    /**
     * _99 ends the face run at 2131232102, entry 0x566. The run covers 139 values,
     * 2131231964..2131232102, and the flags run starts at the very next value.
     */
    public static final int emojis_face_sticker_99 = 2131232102;
    /**
     * 79 constants, suffixes 1..79, fill 2131232103..2131232181 in string order. The run ends with
     * _9 at 2131232181.
     */
    public static final int emojis_flags_sticker_1 = 2131232103;
    public static final int emojis_flags_sticker_10 = 2131232104;
    public static final int emojis_flags_sticker_11 = 2131232105;
    public static final int emojis_flags_sticker_12 = 2131232106;
    public static final int emojis_flags_sticker_13 = 2131232107;
    public static final int emojis_flags_sticker_14 = 2131232108;
    public static final int emojis_flags_sticker_15 = 2131232109;
    public static final int emojis_flags_sticker_16 = 2131232110;
    public static final int emojis_flags_sticker_17 = 2131232111;
    public static final int emojis_flags_sticker_18 = 2131232112;
    public static final int emojis_flags_sticker_19 = 2131232113;
    /**
     * _2 is 2131232114, eleven above _1, after _10.._19. For n from 2 to 7, _n is 2131232114 + 11
     * * (n - 2), because each of those digits has a full set of ten followers.
     */
    public static final int emojis_flags_sticker_2 = 2131232114;
    public static final int emojis_flags_sticker_20 = 2131232115;
    public static final int emojis_flags_sticker_21 = 2131232116;
    public static final int emojis_flags_sticker_22 = 2131232117;
    public static final int emojis_flags_sticker_23 = 2131232118;
    public static final int emojis_flags_sticker_24 = 2131232119;
    public static final int emojis_flags_sticker_25 = 2131232120;
    public static final int emojis_flags_sticker_26 = 2131232121;
    public static final int emojis_flags_sticker_27 = 2131232122;
    public static final int emojis_flags_sticker_28 = 2131232123;
    public static final int emojis_flags_sticker_29 = 2131232124;
    public static final int emojis_flags_sticker_3 = 2131232125;
    public static final int emojis_flags_sticker_30 = 2131232126;
    public static final int emojis_flags_sticker_31 = 2131232127;
    public static final int emojis_flags_sticker_32 = 2131232128;
    public static final int emojis_flags_sticker_33 = 2131232129;
    public static final int emojis_flags_sticker_34 = 2131232130;
    public static final int emojis_flags_sticker_35 = 2131232131;
    public static final int emojis_flags_sticker_36 = 2131232132;
    public static final int emojis_flags_sticker_37 = 2131232133;
    public static final int emojis_flags_sticker_38 = 2131232134;
    public static final int emojis_flags_sticker_39 = 2131232135;
    public static final int emojis_flags_sticker_4 = 2131232136;
    public static final int emojis_flags_sticker_40 = 2131232137;
    public static final int emojis_flags_sticker_41 = 2131232138;
    public static final int emojis_flags_sticker_42 = 2131232139;
    public static final int emojis_flags_sticker_43 = 2131232140;
    public static final int emojis_flags_sticker_44 = 2131232141;
    public static final int emojis_flags_sticker_45 = 2131232142;
    public static final int emojis_flags_sticker_46 = 2131232143;
    public static final int emojis_flags_sticker_47 = 2131232144;
    public static final int emojis_flags_sticker_48 = 2131232145;
    public static final int emojis_flags_sticker_49 = 2131232146;
    public static final int emojis_flags_sticker_5 = 2131232147;
    public static final int emojis_flags_sticker_50 = 2131232148;
    public static final int emojis_flags_sticker_51 = 2131232149;
    public static final int emojis_flags_sticker_52 = 2131232150;
    public static final int emojis_flags_sticker_53 = 2131232151;
    public static final int emojis_flags_sticker_54 = 2131232152;
    public static final int emojis_flags_sticker_55 = 2131232153;
    public static final int emojis_flags_sticker_56 = 2131232154;
    public static final int emojis_flags_sticker_57 = 2131232155;
    public static final int emojis_flags_sticker_58 = 2131232156;
    public static final int emojis_flags_sticker_59 = 2131232157;
    public static final int emojis_flags_sticker_6 = 2131232158;
    public static final int emojis_flags_sticker_60 = 2131232159;
    public static final int emojis_flags_sticker_61 = 2131232160;
    public static final int emojis_flags_sticker_62 = 2131232161;
    public static final int emojis_flags_sticker_63 = 2131232162;
    public static final int emojis_flags_sticker_64 = 2131232163;
    public static final int emojis_flags_sticker_65 = 2131232164;
    public static final int emojis_flags_sticker_66 = 2131232165;
    public static final int emojis_flags_sticker_67 = 2131232166;
    public static final int emojis_flags_sticker_68 = 2131232167;
    public static final int emojis_flags_sticker_69 = 2131232168;
    /**
     * _7 is 2131232169, and _70.._79 fill 2131232170..2131232179. The top suffix is 79, so _8 and
     * _9 have no followers and take the last two values.
     */
    public static final int emojis_flags_sticker_7 = 2131232169;
    public static final int emojis_flags_sticker_70 = 2131232170;
    public static final int emojis_flags_sticker_71 = 2131232171;
    public static final int emojis_flags_sticker_72 = 2131232172;
    public static final int emojis_flags_sticker_73 = 2131232173;
    public static final int emojis_flags_sticker_74 = 2131232174;
    public static final int emojis_flags_sticker_75 = 2131232175;
    public static final int emojis_flags_sticker_76 = 2131232176;
    public static final int emojis_flags_sticker_77 = 2131232177;
    public static final int emojis_flags_sticker_78 = 2131232178;
    public static final int emojis_flags_sticker_79 = 2131232179;
    public static final int emojis_flags_sticker_8 = 2131232180;
    /**
     * _9 closes the flags run at 2131232181, entry 0x5B5. emojis_food_drink_sticker_1 follows at
     * 2131232182.
     */
    public static final int emojis_flags_sticker_9 = 2131232181;
    /**
     * Suffixes run from 1 to 38, but this class has no constant ending in _6 or _7. That leaves 36
     * constants in the 36 consecutive values 2131232182..2131232217. _5 is 2131232215 and _8 is
     * the very next value, 2131232216. So a count of 38 or an index taken from the suffix goes
     * wrong past _5.
     */
    public static final int emojis_food_drink_sticker_1 = 2131232182;
    public static final int emojis_food_drink_sticker_10 = 2131232183;
    public static final int emojis_food_drink_sticker_11 = 2131232184;
    public static final int emojis_food_drink_sticker_12 = 2131232185;
    public static final int emojis_food_drink_sticker_13 = 2131232186;
    public static final int emojis_food_drink_sticker_14 = 2131232187;
    public static final int emojis_food_drink_sticker_15 = 2131232188;
    public static final int emojis_food_drink_sticker_16 = 2131232189;
    public static final int emojis_food_drink_sticker_17 = 2131232190;
    public static final int emojis_food_drink_sticker_18 = 2131232191;
    public static final int emojis_food_drink_sticker_19 = 2131232192;
    /**
     * _2 is 2131232193, eleven above _1. _3 is 2131232204, and _30.._38 then take nine values,
     * 2131232205..2131232213.
     */
    public static final int emojis_food_drink_sticker_2 = 2131232193;
    public static final int emojis_food_drink_sticker_20 = 2131232194;
    public static final int emojis_food_drink_sticker_21 = 2131232195;
    public static final int emojis_food_drink_sticker_22 = 2131232196;
    public static final int emojis_food_drink_sticker_23 = 2131232197;
    public static final int emojis_food_drink_sticker_24 = 2131232198;
    public static final int emojis_food_drink_sticker_25 = 2131232199;
    public static final int emojis_food_drink_sticker_26 = 2131232200;
    public static final int emojis_food_drink_sticker_27 = 2131232201;
    public static final int emojis_food_drink_sticker_28 = 2131232202;
    public static final int emojis_food_drink_sticker_29 = 2131232203;
    public static final int emojis_food_drink_sticker_3 = 2131232204;
    public static final int emojis_food_drink_sticker_30 = 2131232205;
    public static final int emojis_food_drink_sticker_31 = 2131232206;
    public static final int emojis_food_drink_sticker_32 = 2131232207;
    public static final int emojis_food_drink_sticker_33 = 2131232208;
    public static final int emojis_food_drink_sticker_34 = 2131232209;
    public static final int emojis_food_drink_sticker_35 = 2131232210;
    public static final int emojis_food_drink_sticker_36 = 2131232211;
    public static final int emojis_food_drink_sticker_37 = 2131232212;
    /**
     * _38 at 2131232213 is the highest suffix. _4 follows at 2131232214 with no followers, since
     * no suffix from 40 up exists here.
     */
    public static final int emojis_food_drink_sticker_38 = 2131232213;
    public static final int emojis_food_drink_sticker_4 = 2131232214;
    /**
     * Building a field name from a number, such as "emojis_food_drink_sticker_" + 6, and asking
     * Class.getField for it throws NoSuchFieldException, because no field of that name is
     * declared. A loop over 1..38 by name has to expect that for 6 and 7.
     */
    public static final int emojis_food_drink_sticker_5 = 2131232215;
    public static final int emojis_food_drink_sticker_8 = 2131232216;
    /**
     * _9 ends the run at 2131232217, entry 0x5D9. The run's 36 values are 2131232182..2131232217,
     * and emojis_objects_sticker_1 takes the next value.
     */
    public static final int emojis_food_drink_sticker_9 = 2131232217;
    /**
     * 44 constants, suffixes 1..44, fill 2131232218..2131232261 in string order. The run starts
     * one above the last food_drink value.
     */
    public static final int emojis_objects_sticker_1 = 2131232218;
    public static final int emojis_objects_sticker_10 = 2131232219;
    public static final int emojis_objects_sticker_11 = 2131232220;
    public static final int emojis_objects_sticker_12 = 2131232221;
    public static final int emojis_objects_sticker_13 = 2131232222;
    public static final int emojis_objects_sticker_14 = 2131232223;
    public static final int emojis_objects_sticker_15 = 2131232224;
    public static final int emojis_objects_sticker_16 = 2131232225;
    public static final int emojis_objects_sticker_17 = 2131232226;
    public static final int emojis_objects_sticker_18 = 2131232227;
    public static final int emojis_objects_sticker_19 = 2131232228;
    /**
     * _2 is 2131232229, eleven above _1. _3 is 2131232240 and _4 is 2131232251. Then _40.._44 fill
     * 2131232252..2131232256.
     */
    public static final int emojis_objects_sticker_2 = 2131232229;
    public static final int emojis_objects_sticker_20 = 2131232230;
    public static final int emojis_objects_sticker_21 = 2131232231;
    public static final int emojis_objects_sticker_22 = 2131232232;
    public static final int emojis_objects_sticker_23 = 2131232233;
    public static final int emojis_objects_sticker_24 = 2131232234;
    public static final int emojis_objects_sticker_25 = 2131232235;
    public static final int emojis_objects_sticker_26 = 2131232236;
    public static final int emojis_objects_sticker_27 = 2131232237;
    public static final int emojis_objects_sticker_28 = 2131232238;
    public static final int emojis_objects_sticker_29 = 2131232239;
    public static final int emojis_objects_sticker_3 = 2131232240;
    public static final int emojis_objects_sticker_30 = 2131232241;
    public static final int emojis_objects_sticker_31 = 2131232242;
    public static final int emojis_objects_sticker_32 = 2131232243;
    public static final int emojis_objects_sticker_33 = 2131232244;
    public static final int emojis_objects_sticker_34 = 2131232245;
    public static final int emojis_objects_sticker_35 = 2131232246;
    public static final int emojis_objects_sticker_36 = 2131232247;
    public static final int emojis_objects_sticker_37 = 2131232248;
    public static final int emojis_objects_sticker_38 = 2131232249;
    public static final int emojis_objects_sticker_39 = 2131232250;
    public static final int emojis_objects_sticker_4 = 2131232251;
    public static final int emojis_objects_sticker_40 = 2131232252;
    public static final int emojis_objects_sticker_41 = 2131232253;
    public static final int emojis_objects_sticker_42 = 2131232254;
    public static final int emojis_objects_sticker_43 = 2131232255;
    /**
     * _44 at 2131232256 is the highest suffix. So _5.._9 follow it one by one at
     * 2131232257..2131232261, with no followers between them.
     */
    public static final int emojis_objects_sticker_44 = 2131232256;
    public static final int emojis_objects_sticker_5 = 2131232257;
    public static final int emojis_objects_sticker_6 = 2131232258;
    public static final int emojis_objects_sticker_7 = 2131232259;
    public static final int emojis_objects_sticker_8 = 2131232260;
    /**
     * This ends the objects run at 2131232261, entry 0x605. emojis_symbols_sticker_1 takes
     * 2131232262 right after it.
     */
    public static final int emojis_objects_sticker_9 = 2131232261;
    /**
     * 85 constants, suffixes 1..85, fill 2131232262..2131232346 in string order. _9 is last and
     * _10 comes right after _1.
     */
    public static final int emojis_symbols_sticker_1 = 2131232262;
    public static final int emojis_symbols_sticker_10 = 2131232263;
    public static final int emojis_symbols_sticker_11 = 2131232264;
    public static final int emojis_symbols_sticker_12 = 2131232265;
    public static final int emojis_symbols_sticker_13 = 2131232266;
    public static final int emojis_symbols_sticker_14 = 2131232267;
    public static final int emojis_symbols_sticker_15 = 2131232268;
    public static final int emojis_symbols_sticker_16 = 2131232269;
    public static final int emojis_symbols_sticker_17 = 2131232270;
    public static final int emojis_symbols_sticker_18 = 2131232271;
    public static final int emojis_symbols_sticker_19 = 2131232272;
    /**
     * _2 is 2131232273. For n from 2 to 8, _n is 2131232273 + 11 * (n - 2), so _8 is 2131232273 +
     * 66 = 2131232339.
     */
    public static final int emojis_symbols_sticker_2 = 2131232273;
    public static final int emojis_symbols_sticker_20 = 2131232274;
    public static final int emojis_symbols_sticker_21 = 2131232275;
    public static final int emojis_symbols_sticker_22 = 2131232276;
    public static final int emojis_symbols_sticker_23 = 2131232277;
    public static final int emojis_symbols_sticker_24 = 2131232278;
    public static final int emojis_symbols_sticker_25 = 2131232279;
    public static final int emojis_symbols_sticker_26 = 2131232280;
    public static final int emojis_symbols_sticker_27 = 2131232281;
    public static final int emojis_symbols_sticker_28 = 2131232282;
    public static final int emojis_symbols_sticker_29 = 2131232283;
    public static final int emojis_symbols_sticker_3 = 2131232284;
    public static final int emojis_symbols_sticker_30 = 2131232285;
    public static final int emojis_symbols_sticker_31 = 2131232286;
    public static final int emojis_symbols_sticker_32 = 2131232287;
    public static final int emojis_symbols_sticker_33 = 2131232288;
    public static final int emojis_symbols_sticker_34 = 2131232289;
    public static final int emojis_symbols_sticker_35 = 2131232290;
    public static final int emojis_symbols_sticker_36 = 2131232291;
    public static final int emojis_symbols_sticker_37 = 2131232292;
    public static final int emojis_symbols_sticker_38 = 2131232293;
    public static final int emojis_symbols_sticker_39 = 2131232294;
    public static final int emojis_symbols_sticker_4 = 2131232295;
    public static final int emojis_symbols_sticker_40 = 2131232296;
    public static final int emojis_symbols_sticker_41 = 2131232297;
    public static final int emojis_symbols_sticker_42 = 2131232298;
    public static final int emojis_symbols_sticker_43 = 2131232299;
    public static final int emojis_symbols_sticker_44 = 2131232300;
    public static final int emojis_symbols_sticker_45 = 2131232301;
    public static final int emojis_symbols_sticker_46 = 2131232302;
    public static final int emojis_symbols_sticker_47 = 2131232303;
    public static final int emojis_symbols_sticker_48 = 2131232304;
    public static final int emojis_symbols_sticker_49 = 2131232305;
    public static final int emojis_symbols_sticker_5 = 2131232306;
    public static final int emojis_symbols_sticker_50 = 2131232307;
    public static final int emojis_symbols_sticker_51 = 2131232308;
    public static final int emojis_symbols_sticker_52 = 2131232309;
    public static final int emojis_symbols_sticker_53 = 2131232310;
    public static final int emojis_symbols_sticker_54 = 2131232311;
    public static final int emojis_symbols_sticker_55 = 2131232312;
    public static final int emojis_symbols_sticker_56 = 2131232313;
    public static final int emojis_symbols_sticker_57 = 2131232314;
    public static final int emojis_symbols_sticker_58 = 2131232315;
    public static final int emojis_symbols_sticker_59 = 2131232316;
    public static final int emojis_symbols_sticker_6 = 2131232317;
    public static final int emojis_symbols_sticker_60 = 2131232318;
    public static final int emojis_symbols_sticker_61 = 2131232319;
    public static final int emojis_symbols_sticker_62 = 2131232320;
    public static final int emojis_symbols_sticker_63 = 2131232321;
    public static final int emojis_symbols_sticker_64 = 2131232322;
    public static final int emojis_symbols_sticker_65 = 2131232323;
    public static final int emojis_symbols_sticker_66 = 2131232324;
    public static final int emojis_symbols_sticker_67 = 2131232325;
    public static final int emojis_symbols_sticker_68 = 2131232326;
    public static final int emojis_symbols_sticker_69 = 2131232327;
    public static final int emojis_symbols_sticker_7 = 2131232328;
    public static final int emojis_symbols_sticker_70 = 2131232329;
    public static final int emojis_symbols_sticker_71 = 2131232330;
    public static final int emojis_symbols_sticker_72 = 2131232331;
    public static final int emojis_symbols_sticker_73 = 2131232332;
    public static final int emojis_symbols_sticker_74 = 2131232333;
    public static final int emojis_symbols_sticker_75 = 2131232334;
    public static final int emojis_symbols_sticker_76 = 2131232335;
    public static final int emojis_symbols_sticker_77 = 2131232336;
    public static final int emojis_symbols_sticker_78 = 2131232337;
    public static final int emojis_symbols_sticker_79 = 2131232338;
    /**
     * The top suffix is 85, so _8 has only six followers: _80.._85 at 2131232340..2131232345. This
     * leaves _9 as the single value after them.
     */
    public static final int emojis_symbols_sticker_8 = 2131232339;
    public static final int emojis_symbols_sticker_80 = 2131232340;
    public static final int emojis_symbols_sticker_81 = 2131232341;
    public static final int emojis_symbols_sticker_82 = 2131232342;
    public static final int emojis_symbols_sticker_83 = 2131232343;
    public static final int emojis_symbols_sticker_84 = 2131232344;
    public static final int emojis_symbols_sticker_85 = 2131232345;
    /**
     * _9 ends the symbols run at 2131232346, entry 0x65A. emojis_travel_places_sticker_1 follows
     * at 2131232347.
     */
    public static final int emojis_symbols_sticker_9 = 2131232346;
    /**
     * Suffixes run from 1 to 60, but this class has no constant ending in _31 or _32. That leaves
     * 58 constants in 2131232347..2131232404. _30 is 2131232370 and _33 directly follows at
     * 2131232371. A loop over 1..60 has to skip those two numbers, and an offset from _1 is wrong
     * past _30.
     */
    public static final int emojis_travel_places_sticker_1 = 2131232347;
    public static final int emojis_travel_places_sticker_10 = 2131232348;
    public static final int emojis_travel_places_sticker_11 = 2131232349;
    public static final int emojis_travel_places_sticker_12 = 2131232350;
    public static final int emojis_travel_places_sticker_13 = 2131232351;
    public static final int emojis_travel_places_sticker_14 = 2131232352;
    public static final int emojis_travel_places_sticker_15 = 2131232353;
    public static final int emojis_travel_places_sticker_16 = 2131232354;
    public static final int emojis_travel_places_sticker_17 = 2131232355;
    public static final int emojis_travel_places_sticker_18 = 2131232356;
    public static final int emojis_travel_places_sticker_19 = 2131232357;
    /**
     * _2 is 2131232358, eleven above _1, and _3 is 2131232369. Because 31 and 32 are absent, _3
     * has only eight followers: _30 and _33.._39.
     */
    public static final int emojis_travel_places_sticker_2 = 2131232358;
    public static final int emojis_travel_places_sticker_20 = 2131232359;
    public static final int emojis_travel_places_sticker_21 = 2131232360;
    public static final int emojis_travel_places_sticker_22 = 2131232361;
    public static final int emojis_travel_places_sticker_23 = 2131232362;
    public static final int emojis_travel_places_sticker_24 = 2131232363;
    public static final int emojis_travel_places_sticker_25 = 2131232364;
    public static final int emojis_travel_places_sticker_26 = 2131232365;
    public static final int emojis_travel_places_sticker_27 = 2131232366;
    public static final int emojis_travel_places_sticker_28 = 2131232367;
    public static final int emojis_travel_places_sticker_29 = 2131232368;
    public static final int emojis_travel_places_sticker_3 = 2131232369;
    /**
     * _30 is the first and only "3x" name before the two absent suffixes. It sits at 2131232370,
     * directly after _3.
     */
    public static final int emojis_travel_places_sticker_30 = 2131232370;
    /**
     * _33 is 24 above _1 (2131232371 - 2131232347), though 32 would be its place if every suffix
     * were present. The 2-value shortfall comes from _31 and _32 having no fields.
     */
    public static final int emojis_travel_places_sticker_33 = 2131232371;
    public static final int emojis_travel_places_sticker_34 = 2131232372;
    public static final int emojis_travel_places_sticker_35 = 2131232373;
    public static final int emojis_travel_places_sticker_36 = 2131232374;
    public static final int emojis_travel_places_sticker_37 = 2131232375;
    public static final int emojis_travel_places_sticker_38 = 2131232376;
    public static final int emojis_travel_places_sticker_39 = 2131232377;
    public static final int emojis_travel_places_sticker_4 = 2131232378;
    public static final int emojis_travel_places_sticker_40 = 2131232379;
    public static final int emojis_travel_places_sticker_41 = 2131232380;
    public static final int emojis_travel_places_sticker_42 = 2131232381;
    public static final int emojis_travel_places_sticker_43 = 2131232382;
    public static final int emojis_travel_places_sticker_44 = 2131232383;
    public static final int emojis_travel_places_sticker_45 = 2131232384;
    public static final int emojis_travel_places_sticker_46 = 2131232385;
    public static final int emojis_travel_places_sticker_47 = 2131232386;
    public static final int emojis_travel_places_sticker_48 = 2131232387;
    public static final int emojis_travel_places_sticker_49 = 2131232388;
    public static final int emojis_travel_places_sticker_5 = 2131232389;
    public static final int emojis_travel_places_sticker_50 = 2131232390;
    public static final int emojis_travel_places_sticker_51 = 2131232391;
    public static final int emojis_travel_places_sticker_52 = 2131232392;
    public static final int emojis_travel_places_sticker_53 = 2131232393;
    public static final int emojis_travel_places_sticker_54 = 2131232394;
    public static final int emojis_travel_places_sticker_55 = 2131232395;
    public static final int emojis_travel_places_sticker_56 = 2131232396;
    public static final int emojis_travel_places_sticker_57 = 2131232397;
    public static final int emojis_travel_places_sticker_58 = 2131232398;
    public static final int emojis_travel_places_sticker_59 = 2131232399;
    public static final int emojis_travel_places_sticker_6 = 2131232400;
    /**
     * _60 is the highest suffix, at 2131232401. _7, _8 and _9 then take 2131232402..2131232404
     * with no followers.
     */
    public static final int emojis_travel_places_sticker_60 = 2131232401;
    public static final int emojis_travel_places_sticker_7 = 2131232402;
    public static final int emojis_travel_places_sticker_8 = 2131232403;
    /**
     * _9 ends the travel run at 2131232404, entry 0x694. The 24 values up to 2131232428 have no
     * constant here, so grime_art_sticker_1 is 25 above.
     */
    public static final int emojis_travel_places_sticker_9 = 2131232404;
    /**
     * 30 constants, suffixes 1..30, fill 2131232429..2131232458 in string order. _2 is 2131232440,
     * eleven above _1.
     */
    public static final int grime_art_sticker_1 = 2131232429;
    public static final int grime_art_sticker_10 = 2131232430;
    public static final int grime_art_sticker_11 = 2131232431;
    public static final int grime_art_sticker_12 = 2131232432;
    public static final int grime_art_sticker_13 = 2131232433;
    public static final int grime_art_sticker_14 = 2131232434;
    public static final int grime_art_sticker_15 = 2131232435;
    public static final int grime_art_sticker_16 = 2131232436;
    public static final int grime_art_sticker_17 = 2131232437;
    public static final int grime_art_sticker_18 = 2131232438;
    public static final int grime_art_sticker_19 = 2131232439;
    /**
     * _2 is 2131232440, after _10.._19. _3 is 2131232451 and _30 the next value. With no suffix
     * above 30, _4.._9 take one value each.
     */
    public static final int grime_art_sticker_2 = 2131232440;
    public static final int grime_art_sticker_20 = 2131232441;
    public static final int grime_art_sticker_21 = 2131232442;
    public static final int grime_art_sticker_22 = 2131232443;
    public static final int grime_art_sticker_23 = 2131232444;
    public static final int grime_art_sticker_24 = 2131232445;
    public static final int grime_art_sticker_25 = 2131232446;
    public static final int grime_art_sticker_26 = 2131232447;
    public static final int grime_art_sticker_27 = 2131232448;
    public static final int grime_art_sticker_28 = 2131232449;
    public static final int grime_art_sticker_29 = 2131232450;
    public static final int grime_art_sticker_3 = 2131232451;
    /**
     * _30 is the highest suffix, at 2131232452. So _4 through _9 fill 2131232453..2131232458 one
     * by one.
     */
    public static final int grime_art_sticker_30 = 2131232452;
    public static final int grime_art_sticker_4 = 2131232453;
    public static final int grime_art_sticker_5 = 2131232454;
    public static final int grime_art_sticker_6 = 2131232455;
    public static final int grime_art_sticker_7 = 2131232456;
    public static final int grime_art_sticker_8 = 2131232457;
    /**
     * This ends the grime run at 2131232458, entry 0x6CA. ic_arrow_back_black_24 is 81 higher at
     * 2131232539.
     */
    public static final int grime_art_sticker_9 = 2131232458;
    /**
     * These values are not consecutive: 2131232539, then 2131232554, then 2131232568. Each has to
     * be used through its own name.
     */
    public static final int ic_arrow_back_black_24 = 2131232539;
    /**
     * The plain and _low forms of each name sit next to each other only through string order. For
     * example, ic_call_answer is 2131232554 and ic_call_answer_low is 2131232555.
     */
    public static final int ic_call_answer = 2131232554;
    /**
     * The six ic_call_ names fill 2131232554..2131232559, entries 0x72A..0x72F, with no break.
     * "answer" sorts before "decline", and "answer_low" before "answer_video" because 'l' comes
     * before 'v'.
     */
    public static final int ic_call_answer_low = 2131232555;
    public static final int ic_call_answer_video = 2131232556;
    public static final int ic_call_answer_video_low = 2131232557;
    public static final int ic_call_decline = 2131232558;
    public static final int ic_call_decline_low = 2131232559;
    /**
     * This value is 9 above ic_call_decline_low, and ic_clock_black_24dp takes the next one. The
     * "clear" and "clock" names sort by their third letter, 'e' before 'o'.
     */
    public static final int ic_clear_black_24 = 2131232568;
    public static final int ic_clock_black_24dp = 2131232569;
    /**
     * The keyboard icon is 109 above ic_clock_black_24dp, at entry 0x7A6. ic_launcher follows it
     * directly at 2131232679.
     */
    public static final int ic_keyboard_black_24dp = 2131232678;
    public static final int ic_launcher = 2131232679;
    /**
     * "ic_m3_" sorts before "ic_mtrl_" because the digit '3' (0x33) is below 't'. So the three
     * ic_m3_ names take 2131232685..2131232687 before the ic_mtrl_ names start at 2131232696.
     */
    public static final int ic_m3_chip_check = 2131232685;
    public static final int ic_m3_chip_checked_circle = 2131232686;
    public static final int ic_m3_chip_close = 2131232687;
    /**
     * Four ic_mtrl_ constants fill 2131232696..2131232699, entries 0x7B8..0x7BB. "checked" sorts
     * before "chip", so ic_mtrl_checked_circle comes first.
     */
    public static final int ic_mtrl_checked_circle = 2131232696;
    public static final int ic_mtrl_chip_checked_black = 2131232697;
    public static final int ic_mtrl_chip_checked_circle = 2131232698;
    public static final int ic_mtrl_chip_close_circle = 2131232699;
    /**
     * ic_search_black_24 is 24 above ic_mtrl_chip_close_circle. love_air1_1 is 89 above it, with
     * no names between.
     */
    public static final int ic_search_black_24 = 2131232723;
    /**
     * 30 constants, suffixes 1..30, fill 2131232812..2131232841. The suffix is the text after the
     * last underscore, so _10 sorts right after _1 and _2 is 2131232823.
     */
    public static final int love_air1_1 = 2131232812;
    /**
     * _10 follows _1 at 2131232813. The run spans entries 0x82C..0x849 and covers 30 values,
     * 2131232812..2131232841.
     */
    public static final int love_air1_10 = 2131232813;
    public static final int love_air1_11 = 2131232814;
    public static final int love_air1_12 = 2131232815;
    public static final int love_air1_13 = 2131232816;
    public static final int love_air1_14 = 2131232817;
    public static final int love_air1_15 = 2131232818;
    public static final int love_air1_16 = 2131232819;
    public static final int love_air1_17 = 2131232820;
    public static final int love_air1_18 = 2131232821;
    public static final int love_air1_19 = 2131232822;
    public static final int love_air1_2 = 2131232823;
    public static final int love_air1_20 = 2131232824;
    public static final int love_air1_21 = 2131232825;
    public static final int love_air1_22 = 2131232826;
    public static final int love_air1_23 = 2131232827;
    public static final int love_air1_24 = 2131232828;
    public static final int love_air1_25 = 2131232829;
    public static final int love_air1_26 = 2131232830;
    public static final int love_air1_27 = 2131232831;
    public static final int love_air1_28 = 2131232832;
    public static final int love_air1_29 = 2131232833;
    public static final int love_air1_3 = 2131232834;
    /**
     * _30 is the highest suffix, at 2131232835 right after _3. _4 through _9 then fill
     * 2131232836..2131232841.
     */
    public static final int love_air1_30 = 2131232835;
    public static final int love_air1_4 = 2131232836;
    public static final int love_air1_5 = 2131232837;
    public static final int love_air1_6 = 2131232838;
    public static final int love_air1_7 = 2131232839;
    public static final int love_air1_8 = 2131232840;
    /**
     * _9 ends the love_air1 run at 2131232841, entry 0x849.
     */
    public static final int love_air1_9 = 2131232841;
    /**
     * These values start at 2131232844, three above the last love_air1 value, so the two runs
     * cannot be reached from each other by counting.
     */
    public static final int m3_appbar_background = 2131232844;
    /**
     * Eleven m3_ constants fill 2131232844..2131232854, entries 0x84C..0x856. m3_avd_hide_password
     * (2131232845) is a separate ID from avd_hide_password (2131231030), 1815 apart, despite the
     * shared tail.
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
    /**
     * This ends the m3_ group at 2131232854. material_cursor_drawable is 18 higher. m3_ sorts
     * before material_ because the digit '3' is below 'a'.
     */
    public static final int m3_tabs_transparent_background = 2131232854;
    /**
     * Ten material_ constants fill 2131232872..2131232881, entries 0x868..0x871. Within them,
     * "left" sorts before "next", which comes before "previous" and then "right".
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
     * This value, 2131232947 (entry 0x8B3), is 66 above the last material_ name. It sits one below
     * mtrl_checkbox_button, so a range check for the checkbox names must start at 2131232948.
     */
    public static final int mtrl_bottomsheet_drag_handle = 2131232947;
    /**
     * Within this run the names with state pairs sort as plain strings.
     * mtrl_checkbox_button_checked_unchecked (2131232949) therefore comes before
     * mtrl_checkbox_button_icon (2131232950). The order says nothing about which state the
     * drawable shows first.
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
    /**
     * The name without "icon_" comes after all the "icon_" names because 'u' sorts after 'i'. So
     * it is 2131232957, the last of the ten checkbox values 2131232948..2131232957.
     */
    public static final int mtrl_checkbox_button_unchecked_checked = 2131232957;
    /**
     * mtrl_dialog_background follows the checkbox run directly at 2131232958. From here to
     * mtrl_popupmenu_background_overlay the values keep stepping by one.
     */
    public static final int mtrl_dialog_background = 2131232958;
    public static final int mtrl_dropdown_arrow = 2131232959;
    public static final int mtrl_ic_arrow_drop_down = 2131232960;
    public static final int mtrl_ic_arrow_drop_up = 2131232961;
    public static final int mtrl_ic_cancel = 2131232962;
    public static final int mtrl_ic_check_mark = 2131232963;
    /**
     * The checkbox_checked and checkbox_unchecked icons are adjacent (2131232964, 2131232965), in
     * the same character order as above. They are separate IDs from the mtrl_checkbox_button_
     * names.
     */
    public static final int mtrl_ic_checkbox_checked = 2131232964;
    public static final int mtrl_ic_checkbox_unchecked = 2131232965;
    public static final int mtrl_ic_error = 2131232966;
    public static final int mtrl_ic_indeterminate = 2131232967;
    public static final int mtrl_navigation_bar_item_background = 2131232968;
    public static final int mtrl_popupmenu_background = 2131232969;
    /**
     * The _overlay name follows its prefix mtrl_popupmenu_background by one value (2131232969,
     * 2131232970). It is a different ID from m3_popupmenu_background_overlay at 2131232848.
     */
    public static final int mtrl_popupmenu_background_overlay = 2131232970;
    /**
     * Twelve switch names share the prefix mtrl_switch_t and fill 2131232971..2131232982 in string
     * order, so the thumb forms all precede the track forms.
     */
    public static final int mtrl_switch_thumb = 2131232971;
    public static final int mtrl_switch_thumb_checked = 2131232972;
    public static final int mtrl_switch_thumb_checked_pressed = 2131232973;
    public static final int mtrl_switch_thumb_checked_unchecked = 2131232974;
    /**
     * thumb_pressed (2131232975) comes after thumb_checked_unchecked (2131232974) because
     * "checked" sorts before "pressed". The thumb names go in the order bare, checked, pressed,
     * unchecked, each followed by its own longer forms.
     */
    public static final int mtrl_switch_thumb_pressed = 2131232975;
    public static final int mtrl_switch_thumb_pressed_checked = 2131232976;
    public static final int mtrl_switch_thumb_pressed_unchecked = 2131232977;
    public static final int mtrl_switch_thumb_unchecked = 2131232978;
    public static final int mtrl_switch_thumb_unchecked_checked = 2131232979;
    public static final int mtrl_switch_thumb_unchecked_pressed = 2131232980;
    /**
     * mtrl_switch_track follows the last thumb name at 2131232981, and track_decoration takes
     * 2131232982. mtrl_tabs_default_indicator is then the next value, 2131232983.
     */
    public static final int mtrl_switch_track = 2131232981;
    public static final int mtrl_switch_track_decoration = 2131232982;
    public static final int mtrl_tabs_default_indicator = 2131232983;
    /**
     * This value is 2131232985, two above mtrl_tabs_default_indicator, and 2131232984 has no
     * constant. The notification names start two higher again, at 2131232987.
     */
    public static final int navigation_empty_icon = 2131232985;
    /**
     * The notification names fill 2131232987..2131232998 in string order.
     * notify_panel_notification_icon_bg is last only because "notify" sorts after "notification".
     */
    public static final int notification_action_background = 2131232987;
    /**
     * notification_bg precedes its _low and _normal forms by prefix rule. The _low forms come
     * before _normal because 'l' comes before 'n', which puts bg, bg_low, bg_low_normal and
     * bg_low_pressed at 2131232988..2131232991.
     */
    public static final int notification_bg = 2131232988;
    public static final int notification_bg_low = 2131232989;
    public static final int notification_bg_low_normal = 2131232990;
    public static final int notification_bg_low_pressed = 2131232991;
    public static final int notification_bg_normal = 2131232992;
    public static final int notification_bg_normal_pressed = 2131232993;
    public static final int notification_icon_background = 2131232994;
    /**
     * "icon_bg" sorts before "icon_low_bg" because 'b' comes before 'l'. So the two template names
     * are 2131232995 and 2131232996.
     */
    public static final int notification_template_icon_bg = 2131232995;
    public static final int notification_template_icon_low_bg = 2131232996;
    public static final int notification_tile_bg = 2131232997;
    public static final int notify_panel_notification_icon_bg = 2131232998;
    /**
     * test_level_drawable is 364 above the last notification name, at 2131233362, entry 0xA52. No
     * constant in this class takes the 363 values between.
     */
    public static final int test_level_drawable = 2131233362;
    /**
     * The two tooltip values are adjacent, 2131233381 and 2131233382, entries 0xA65 and 0xA66. The
     * next constant, watercolor1_sticker_1, is 194 higher.
     */
    public static final int tooltip_frame_dark = 2131233381;
    public static final int tooltip_frame_light = 2131233382;
    /**
     * 30 constants, suffixes 1..30, fill 2131233576..2131233605. 2131233605 is the highest value
     * in the class. It is 0x7F080B45, entry 0xB45 (2885), still well inside the 16-bit entry
     * field, so the package and type bytes stay 0x7F and 0x08. Suffix order is by string: _2 is
     * 2131233587.
     */
    public static final int watercolor1_sticker_1 = 2131233576;
    /**
     * _10 follows _1 at 2131233577. The run spans entries 0xB28..0xB45 and covers 30 values.
     */
    public static final int watercolor1_sticker_10 = 2131233577;
    public static final int watercolor1_sticker_11 = 2131233578;
    public static final int watercolor1_sticker_12 = 2131233579;
    public static final int watercolor1_sticker_13 = 2131233580;
    public static final int watercolor1_sticker_14 = 2131233581;
    public static final int watercolor1_sticker_15 = 2131233582;
    public static final int watercolor1_sticker_16 = 2131233583;
    public static final int watercolor1_sticker_17 = 2131233584;
    public static final int watercolor1_sticker_18 = 2131233585;
    public static final int watercolor1_sticker_19 = 2131233586;
    /**
     * _2 is 2131233587, after _10.._19. _3 is 2131233598 and _30 follows at 2131233599. _4 through
     * _9 then take one value each.
     */
    public static final int watercolor1_sticker_2 = 2131233587;
    public static final int watercolor1_sticker_20 = 2131233588;
    public static final int watercolor1_sticker_21 = 2131233589;
    public static final int watercolor1_sticker_22 = 2131233590;
    public static final int watercolor1_sticker_23 = 2131233591;
    public static final int watercolor1_sticker_24 = 2131233592;
    public static final int watercolor1_sticker_25 = 2131233593;
    public static final int watercolor1_sticker_26 = 2131233594;
    public static final int watercolor1_sticker_27 = 2131233595;
    public static final int watercolor1_sticker_28 = 2131233596;
    public static final int watercolor1_sticker_29 = 2131233597;
    public static final int watercolor1_sticker_3 = 2131233598;
    public static final int watercolor1_sticker_30 = 2131233599;
    public static final int watercolor1_sticker_4 = 2131233600;
    public static final int watercolor1_sticker_5 = 2131233601;
    public static final int watercolor1_sticker_6 = 2131233602;
    public static final int watercolor1_sticker_7 = 2131233603;
    public static final int watercolor1_sticker_8 = 2131233604;
    /**
     * _9 at 2131233605 is the last and highest constant. The difference between any two IDs in
     * this class is at most 2131233605 - 2131230782 = 2823, so subtracting them can't overflow an
     * int. Adding small offsets stays far below Integer.MAX_VALUE, which is 16250042 higher.
     */
    public static final int watercolor1_sticker_9 = 2131233605;
}
