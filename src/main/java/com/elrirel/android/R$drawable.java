/*
 * Holds one named int per drawable, for other code to use wherever a drawable identifier is
 * wanted; the class has no behaviour, only values. Fields come in two kinds: most carry their
 * value in the declaration and are compile-time constants that javac copies into every class that
 * reads them, while the rest are blank finals whose values are set in the static block near the
 * end. Reading a blank final causes this class to be initialized, which runs that block once;
 * reading a constant does not. Declaration order does not follow numeric order, so find an entry
 * by name or value, not by position.
 */
package com.elrirel.android;

/**
 * Declared final and given only a private constructor, so it is neither subclassed nor
 * instantiated; every member is a static int read through the class name.
 */
public final class R$drawable {

  /**
   * Blank final: it has no value here and gets 2131231075 in the static block. Because it is not a
   * constant expression, it cannot be a switch case label, and callers read it at run time rather
   * than inlining it.
   */
  public static final int bg_user_white;
  /**
   * Constant with an initializer, so javac copies 2131231132 into each class that reads it. If
   * this value changes, classes compiled against the old one keep the old number until they are
   * recompiled.
   */
  public static final int check = 2131231132;
  /**
   * The com_facebook_auth_ entries run 2131231133 to 2131231135, straight after check at
   * 2131231132. The com_facebook_button_ group further down continues from 2131231136, so this
   * prefix is split across two places in the file.
   */
  public static final int com_facebook_auth_dialog_background = 2131231133;
  public static final int com_facebook_auth_dialog_cancel_background = 2131231134;
  public static final int com_facebook_auth_dialog_header_background = 2131231135;
  /**
   * The three zerostate_ fields are blank finals. The static block gives them the consecutive
   * values 2131231696, 2131231697 and 2131231698, which are the highest in the class.
   */
  public static final int zerostate_player;
  public static final int zerostate_player_inverted;
  public static final int zerostate_team;
  /**
   * 2131231175 sits numerically between common_google_signin_btn_text_light_normal_background
   * (2131231174) and design_fab_background (2131231176), both declared much further down. This is
   * one example of declaration order differing from numeric order.
   */
  public static final int crop_rotate = 2131231175;
  /**
   * The two lol_map_ values, 2131231527 and 2131231528, follow lock (2131231526) and come just
   * before the m3_ run that starts at 2131231529.
   */
  public static final int lol_map_black = 2131231527;
  public static final int lol_map_white = 2131231528;
  /**
   * play (2131231613) is declared before the m3_ group, whose values are lower. Its neighbour
   * play_overlay, declared much later, holds 2131231614.
   */
  public static final int play = 2131231613;
  /**
   * The m3_ run is eleven consecutive values, from 2131231529 for this field to 2131231539 for
   * m3_tabs_transparent_background. Adding one to a value gives the next field's value only inside
   * a run like this one.
   */
  public static final int m3_appbar_background = 2131231529;
  public static final int m3_avd_hide_password = 2131231530;
  public static final int m3_avd_show_password = 2131231531;
  public static final int m3_password_eye = 2131231532;
  public static final int m3_popupmenu_background_overlay = 2131231533;
  public static final int m3_radiobutton_ripple = 2131231534;
  public static final int m3_selection_control_ripple = 2131231535;
  public static final int m3_tabs_background = 2131231536;
  public static final int m3_tabs_line_indicator = 2131231537;
  public static final int m3_tabs_rounded_line_indicator = 2131231538;
  public static final int m3_tabs_transparent_background = 2131231539;
  /**
   * The mtrl_ run spans 37 consecutive values, from 2131231561 to 2131231597. It follows the
   * messenger_ group (ending at 2131231560), which is declared further down.
   */
  public static final int mtrl_bottomsheet_drag_handle = 2131231561;
  public static final int mtrl_checkbox_button = 2131231562;
  public static final int mtrl_checkbox_button_checked_unchecked = 2131231563;
  public static final int mtrl_checkbox_button_icon = 2131231564;
  public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131231565;
  public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131231566;
  public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131231567;
  public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231568;
  public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131231569;
  public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231570;
  public static final int mtrl_checkbox_button_unchecked_checked = 2131231571;
  public static final int mtrl_dialog_background = 2131231572;
  public static final int mtrl_dropdown_arrow = 2131231573;
  public static final int mtrl_ic_arrow_drop_down = 2131231574;
  public static final int mtrl_ic_arrow_drop_up = 2131231575;
  public static final int mtrl_ic_cancel = 2131231576;
  public static final int mtrl_ic_check_mark = 2131231577;
  public static final int mtrl_ic_checkbox_checked = 2131231578;
  public static final int mtrl_ic_checkbox_unchecked = 2131231579;
  public static final int mtrl_ic_error = 2131231580;
  public static final int mtrl_ic_indeterminate = 2131231581;
  public static final int mtrl_navigation_bar_item_background = 2131231582;
  public static final int mtrl_popupmenu_background = 2131231583;
  public static final int mtrl_popupmenu_background_overlay = 2131231584;
  public static final int mtrl_switch_thumb = 2131231585;
  public static final int mtrl_switch_thumb_checked = 2131231586;
  public static final int mtrl_switch_thumb_checked_pressed = 2131231587;
  public static final int mtrl_switch_thumb_checked_unchecked = 2131231588;
  public static final int mtrl_switch_thumb_pressed = 2131231589;
  public static final int mtrl_switch_thumb_pressed_checked = 2131231590;
  public static final int mtrl_switch_thumb_pressed_unchecked = 2131231591;
  public static final int mtrl_switch_thumb_unchecked = 2131231592;
  public static final int mtrl_switch_thumb_unchecked_checked = 2131231593;
  public static final int mtrl_switch_thumb_unchecked_pressed = 2131231594;
  public static final int mtrl_switch_track = 2131231595;
  public static final int mtrl_switch_track_decoration = 2131231596;
  public static final int mtrl_tabs_default_indicator = 2131231597;
  /**
   * 2131231598 comes directly after the last mtrl_ value, and the notification_ group continues
   * from 2131231599.
   */
  public static final int navigation_empty_icon = 2131231598;
  /**
   * 2131231610 follows notification_tile_bg (2131231609), even though the two are declared far
   * apart.
   */
  public static final int notify_panel_notification_icon_bg = 2131231610;
  /**
   * 2131231675 comes just below the tooltip_frame_ pair (2131231676 and 2131231677), which is
   * declared further down.
   */
  public static final int test_level_drawable = 2131231675;
  /**
   * video (2131231682) sits directly above unlock (2131231681), the last field declared with an
   * initializer.
   */
  public static final int video = 2131231682;
  /**
   * Twelve bg_camp_ blank finals begin here. The static block assigns them 2131230995 through
   * 2131231006 in the same order as they are declared, so each one is one higher than the one
   * before.
   */
  public static final int bg_camp_black;
  public static final int bg_camp_blue;
  public static final int bg_camp_csgo_ct;
  public static final int bg_camp_csgo_t;
  public static final int bg_camp_dota_dire;
  public static final int bg_camp_dota_radiant;
  public static final int bg_camp_orange;
  public static final int bg_camp_r6s_blue;
  public static final int bg_camp_r6s_orange;
  public static final int bg_camp_red;
  public static final int bg_camp_valorant_attacker;
  public static final int bg_camp_valorant_defender;
  /**
   * These background fields are blank finals with gaps between their values: bg_csgo is
   * 2131231014, bg_dota 2131231021 and bg_hearthstone 2131231037.
   */
  public static final int bg_csgo;
  public static final int bg_dota;
  public static final int bg_hearthstone;
  /**
   * This one is a constant, but its value 2131231038 falls between bg_hearthstone (2131231037) and
   * bg_illustration_csgo (2131231039), which are both blank finals. A numeric run can therefore
   * mix the two kinds of field.
   */
  public static final int bg_illustration_chevrons = 2131231038;
  /**
   * The static block gives the eight bg_illustration_ blank finals 2131231039 through 2131231046
   * in declaration order.
   */
  public static final int bg_illustration_csgo;
  public static final int bg_illustration_dota;
  public static final int bg_illustration_hearthstone;
  public static final int bg_illustration_lol;
  public static final int bg_illustration_overwatch;
  public static final int bg_illustration_r6s;
  public static final int bg_illustration_rocketleague;
  public static final int bg_illustration_sc2;
  public static final int bg_lol;
  /**
   * Constant 2131231054 lies between the blank finals bg_lol (2131231047) and bg_overwatch
   * (2131231056).
   */
  public static final int bg_nav_indicator = 2131231054;
  public static final int bg_overwatch;
  /**
   * bg_r_6_siege becomes 2131231057 and bg_rl becomes 2131231061. bg_starcraft is assigned
   * 2131231069 in the static block.
   */
  public static final int bg_r_6_siege;
  public static final int bg_rl;
  public static final int bg_starcraft;
  /**
   * 2131231650 places this field between the race_ values, which end at 2131231621, and
   * strafe_logo_animated_vector at 2131231659.
   */
  public static final int selected_thumbnail_border = 2131231650;
  /**
   * 2131231429 sits two above ic_navbar_following_on (2131231427), which is declared further down.
   */
  public static final int ic_nextscreen_arrow = 2131231429;
  /**
   * From here to race_zerg, every field is a blank final. The compiler requires each of them to be
   * assigned exactly once in the static block; leaving one out or assigning it twice stops the
   * build.
   */
  public static final int empty;
  public static final int empty_grey_light_round;
  public static final int empty_white_round;
  public static final int gif_watermark;
  /**
   * The seven ic_box_ fields get 2131231233 through 2131231239 in declaration order.
   */
  public static final int ic_box_bronze_chest;
  public static final int ic_box_gold_chest;
  public static final int ic_box_magical_chest;
  public static final int ic_box_silver_chest;
  public static final int ic_box_strafe_gift;
  public static final int ic_box_supply_chest;
  public static final int ic_box_wodden_chest;
  /**
   * The three ic_coins fields get 2131231278 to 2131231280, and ic_empty_questionmark gets
   * 2131231302.
   */
  public static final int ic_coins;
  public static final int ic_coins_grey;
  public static final int ic_coins_padding;
  public static final int ic_empty_questionmark;
  /**
   * The ic_game_ blank finals run from 2131231327. The constant ic_game_csgo_white, declared much
   * later, takes 2131231329, so ic_game_csgo is 2131231328 and ic_game_dota2 jumps to 2131231330.
   */
  public static final int ic_game_call_of_duty;
  public static final int ic_game_csgo;
  public static final int ic_game_dota2;
  public static final int ic_game_hearthstone;
  public static final int ic_game_lol;
  public static final int ic_game_overwatch;
  public static final int ic_game_r6s;
  public static final int ic_game_rocketleague;
  public static final int ic_game_starcraft2;
  public static final int ic_game_valorant;
  /**
   * The fifteen ic_gear_ fields take 2131231340 through 2131231354 in the order declared here,
   * with no gaps.
   */
  public static final int ic_gear_kevlar;
  public static final int ic_gear_kevlar_broken;
  public static final int ic_gear_kevlar_unavalible;
  public static final int ic_gear_kevlar_upgradable;
  public static final int ic_gear_nitro;
  public static final int ic_gear_nitro_broken;
  public static final int ic_gear_nitro_unavalible;
  public static final int ic_gear_nitro_upgradable;
  public static final int ic_gear_rune;
  public static final int ic_gear_rune_broken;
  public static final int ic_gear_rune_unavailable;
  public static final int ic_gear_rune_upgradable;
  public static final int ic_gear_unavailable_defusekit;
  public static final int ic_gear_unavalible_joystick;
  public static final int ic_gear_unavalible_potion;
  /**
   * The gold sizes take 2131231357 to 2131231359, and the two ic_health_kit fields follow at
   * 2131231360 and 2131231361.
   */
  public static final int ic_gold_large;
  public static final int ic_gold_medium;
  public static final int ic_gold_small;
  public static final int ic_health_kit;
  public static final int ic_health_kit_padding;
  /**
   * The four ic_rank_ fields take 2131231444 to 2131231447 in alphabetical order, which matches
   * their declaration order here.
   */
  public static final int ic_rank_down;
  public static final int ic_rank_new;
  public static final int ic_rank_no_change;
  public static final int ic_rank_up;
  /**
   * The tournament pair takes 2131231503 and 2131231504. ic_twitch_purple and ic_twitter_blue take
   * 2131231506 and 2131231508, and the ic_warning_ pair takes 2131231515 and 2131231516.
   */
  public static final int ic_tournament_brackets;
  public static final int ic_tournament_groups;
  public static final int ic_twitch_purple;
  public static final int ic_twitter_blue;
  public static final int ic_warning_delayed;
  public static final int ic_warning_minimal;
  /**
   * The three race_ fields take 2131231619 to 2131231621, just above play_overlay (2131231614).
   */
  public static final int race_protoss;
  public static final int race_terran;
  public static final int race_zerg;
  /**
   * The tooltip_frame_ pair, 2131231676 and 2131231677, comes straight after test_level_drawable
   * (2131231675).
   */
  public static final int tooltip_frame_dark = 2131231676;
  public static final int tooltip_frame_light = 2131231677;
  /**
   * The abc_ prefix covers 79 consecutive values, from 2131230897 to 2131230975. These are the
   * lowest values in the class.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230897;
  public static final int abc_action_bar_item_background_material = 2131230898;
  public static final int abc_btn_borderless_material = 2131230899;
  public static final int abc_btn_check_material = 2131230900;
  public static final int abc_btn_check_material_anim = 2131230901;
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230902;
  public static final int abc_btn_check_to_on_mtrl_015 = 2131230903;
  public static final int abc_btn_colored_material = 2131230904;
  public static final int abc_btn_default_mtrl_shape = 2131230905;
  public static final int abc_btn_radio_material = 2131230906;
  public static final int abc_btn_radio_material_anim = 2131230907;
  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230908;
  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230909;
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230910;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230911;
  public static final int abc_cab_background_internal_bg = 2131230912;
  public static final int abc_cab_background_top_material = 2131230913;
  public static final int abc_cab_background_top_mtrl_alpha = 2131230914;
  public static final int abc_control_background_material = 2131230915;
  public static final int abc_dialog_material_background = 2131230916;
  public static final int abc_edit_text_material = 2131230917;
  public static final int abc_ic_ab_back_material = 2131230918;
  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230919;
  public static final int abc_ic_clear_material = 2131230920;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230921;
  public static final int abc_ic_go_search_api_material = 2131230922;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230923;
  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230924;
  public static final int abc_ic_menu_overflow_material = 2131230925;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230926;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230927;
  public static final int abc_ic_menu_share_mtrl_alpha = 2131230928;
  public static final int abc_ic_search_api_material = 2131230929;
  public static final int abc_ic_voice_search_api_material = 2131230930;
  public static final int abc_item_background_holo_dark = 2131230931;
  public static final int abc_item_background_holo_light = 2131230932;
  public static final int abc_list_divider_material = 2131230933;
  public static final int abc_list_divider_mtrl_alpha = 2131230934;
  public static final int abc_list_focused_holo = 2131230935;
  public static final int abc_list_longpressed_holo = 2131230936;
  public static final int abc_list_pressed_holo_dark = 2131230937;
  public static final int abc_list_pressed_holo_light = 2131230938;
  public static final int abc_list_selector_background_transition_holo_dark = 2131230939;
  public static final int abc_list_selector_background_transition_holo_light = 2131230940;
  public static final int abc_list_selector_disabled_holo_dark = 2131230941;
  public static final int abc_list_selector_disabled_holo_light = 2131230942;
  public static final int abc_list_selector_holo_dark = 2131230943;
  public static final int abc_list_selector_holo_light = 2131230944;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230945;
  public static final int abc_popup_background_mtrl_mult = 2131230946;
  public static final int abc_ratingbar_indicator_material = 2131230947;
  public static final int abc_ratingbar_material = 2131230948;
  public static final int abc_ratingbar_small_material = 2131230949;
  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230950;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230951;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230952;
  public static final int abc_scrubber_primary_mtrl_alpha = 2131230953;
  public static final int abc_scrubber_track_mtrl_alpha = 2131230954;
  public static final int abc_seekbar_thumb_material = 2131230955;
  public static final int abc_seekbar_tick_mark_material = 2131230956;
  public static final int abc_seekbar_track_material = 2131230957;
  public static final int abc_spinner_mtrl_am_alpha = 2131230958;
  public static final int abc_spinner_textfield_background_material = 2131230959;
  public static final int abc_star_black_48dp = 2131230960;
  public static final int abc_star_half_black_48dp = 2131230961;
  public static final int abc_switch_thumb_material = 2131230962;
  public static final int abc_switch_track_mtrl_alpha = 2131230963;
  public static final int abc_tab_indicator_material = 2131230964;
  public static final int abc_tab_indicator_mtrl_alpha = 2131230965;
  public static final int abc_text_cursor_material = 2131230966;
  public static final int abc_text_select_handle_left_mtrl = 2131230967;
  public static final int abc_text_select_handle_middle_mtrl = 2131230968;
  public static final int abc_text_select_handle_right_mtrl = 2131230969;
  public static final int abc_textfield_activated_mtrl_alpha = 2131230970;
  public static final int abc_textfield_default_mtrl_alpha = 2131230971;
  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230972;
  public static final int abc_textfield_search_default_mtrl_alpha = 2131230973;
  public static final int abc_textfield_search_material = 2131230974;
  public static final int abc_vector_test = 2131230975;
  /**
   * The avd_ pair is 2131230979 and 2131230980, and badge_star follows at 2131230982.
   */
  public static final int avd_hide_password = 2131230979;
  public static final int avd_show_password = 2131230980;
  public static final int badge_star = 2131230982;
  /**
   * bg_crowd (2131231013) sits just below the blank final bg_csgo (2131231014).
   */
  public static final int bg_crowd = 2131231013;
  /**
   * Blank final, assigned 2131231079 in the static block, two below the btn_ run that starts at
   * 2131231081.
   */
  public static final int black;
  /**
   * The eight btn_ checkbox and radio entries run from 2131231081 to 2131231088 without gaps.
   */
  public static final int btn_checkbox_checked_mtrl = 2131231081;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231082;
  public static final int btn_checkbox_unchecked_mtrl = 2131231083;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231084;
  public static final int btn_radio_off_mtrl = 2131231085;
  public static final int btn_radio_off_to_on_mtrl_animation = 2131231086;
  public static final int btn_radio_on_mtrl = 2131231087;
  public static final int btn_radio_on_to_off_mtrl_animation = 2131231088;
  /**
   * Blank final; the static block sets it to 2131231659.
   */
  public static final int strafe_logo_animated_vector;
  /**
   * The com_facebook_button_ through com_facebook_tooltip_ entries are twenty consecutive values,
   * 2131231136 to 2131231155. Together with the auth entries, this prefix spans 2131231133 to
   * 2131231155.
   */
  public static final int com_facebook_button_background = 2131231136;
  public static final int com_facebook_button_icon = 2131231137;
  public static final int com_facebook_button_like_background = 2131231138;
  public static final int com_facebook_button_like_icon_selected = 2131231139;
  public static final int com_facebook_button_send_background = 2131231140;
  public static final int com_facebook_button_send_icon_blue = 2131231141;
  public static final int com_facebook_button_send_icon_white = 2131231142;
  public static final int com_facebook_close = 2131231143;
  public static final int com_facebook_favicon_blue = 2131231144;
  public static final int com_facebook_profile_picture_blank_portrait = 2131231145;
  public static final int com_facebook_profile_picture_blank_square = 2131231146;
  public static final int com_facebook_send_button_icon = 2131231147;
  public static final int com_facebook_tooltip_black_background = 2131231148;
  public static final int com_facebook_tooltip_black_bottomnub = 2131231149;
  public static final int com_facebook_tooltip_black_topnub = 2131231150;
  public static final int com_facebook_tooltip_black_xout = 2131231151;
  public static final int com_facebook_tooltip_blue_background = 2131231152;
  public static final int com_facebook_tooltip_blue_bottomnub = 2131231153;
  public static final int com_facebook_tooltip_blue_topnub = 2131231154;
  public static final int com_facebook_tooltip_blue_xout = 2131231155;
  /**
   * The common_ run continues from 2131231156 to 2131231174. After it come crop_rotate
   * (2131231175) and the design_ group (2131231176 to 2131231180).
   */
  public static final int common_full_open_on_phone = 2131231156;
  public static final int common_google_signin_btn_icon_dark = 2131231157;
  public static final int common_google_signin_btn_icon_dark_focused = 2131231158;
  public static final int common_google_signin_btn_icon_dark_normal = 2131231159;
  public static final int common_google_signin_btn_icon_dark_normal_background = 2131231160;
  public static final int common_google_signin_btn_icon_disabled = 2131231161;
  public static final int common_google_signin_btn_icon_light = 2131231162;
  public static final int common_google_signin_btn_icon_light_focused = 2131231163;
  public static final int common_google_signin_btn_icon_light_normal = 2131231164;
  public static final int common_google_signin_btn_icon_light_normal_background = 2131231165;
  public static final int common_google_signin_btn_text_dark = 2131231166;
  public static final int common_google_signin_btn_text_dark_focused = 2131231167;
  public static final int common_google_signin_btn_text_dark_normal = 2131231168;
  public static final int common_google_signin_btn_text_dark_normal_background = 2131231169;
  public static final int common_google_signin_btn_text_disabled = 2131231170;
  public static final int common_google_signin_btn_text_light = 2131231171;
  public static final int common_google_signin_btn_text_light_focused = 2131231172;
  public static final int common_google_signin_btn_text_light_normal = 2131231173;
  public static final int common_google_signin_btn_text_light_normal_background = 2131231174;
  public static final int design_fab_background = 2131231176;
  public static final int design_ic_visibility = 2131231177;
  public static final int design_ic_visibility_off = 2131231178;
  public static final int design_password_eye = 2131231179;
  public static final int design_snackbar_background = 2131231180;
  /**
   * The googleg_ pair takes 2131231215 and 2131231216.
   */
  public static final int googleg_disabled_color_18 = 2131231215;
  public static final int googleg_standard_color_18 = 2131231216;
  /**
   * From here down, the ic_ fields are constants and sit between the ic_ blank finals. For
   * example, ic_cal_ takes 2131231240 to 2131231245, just after ic_box_wodden_chest (2131231239).
   */
  public static final int ic_arrow_back_black_24 = 2131231228;
  public static final int ic_cal_following = 2131231240;
  public static final int ic_cal_no_player_picture_gray = 2131231241;
  public static final int ic_cal_no_team_logo_gray = 2131231242;
  public static final int ic_cal_staff_pick = 2131231243;
  public static final int ic_cal_vote_indication = 2131231244;
  public static final int ic_cal_vote_indication_right = 2131231245;
  public static final int ic_call_answer = 2131231246;
  public static final int ic_call_answer_low = 2131231247;
  public static final int ic_call_answer_video = 2131231248;
  public static final int ic_call_answer_video_low = 2131231249;
  public static final int ic_call_decline = 2131231250;
  public static final int ic_call_decline_low = 2131231251;
  public static final int ic_category_community = 2131231253;
  public static final int ic_chevron_down_24dp = 2131231265;
  public static final int ic_chevron_down_8dp = 2131231266;
  public static final int ic_chevron_left_24dp = 2131231267;
  public static final int ic_chevron_right_24dp = 2131231268;
  public static final int ic_chevron_up_24dp = 2131231269;
  public static final int ic_chevron_up_8dp = 2131231270;
  public static final int ic_clear_black_24 = 2131231273;
  public static final int ic_clear_black_24dp = 2131231274;
  public static final int ic_clock_black_24dp = 2131231277;
  public static final int ic_done_white_24dp = 2131231290;
  public static final int ic_email = 2131231301;
  public static final int ic_facebook = 2131231306;
  public static final int ic_game_csgo_white = 2131231329;
  public static final int ic_keyboard_black_24dp = 2131231372;
  /**
   * The ic_league_ run is 24 consecutive values, 2131231376 to 2131231399, with bronze, golden and
   * silver for each prefix in that order.
   */
  public static final int ic_league_csgo_bronze = 2131231376;
  public static final int ic_league_csgo_golden = 2131231377;
  public static final int ic_league_csgo_silver = 2131231378;
  public static final int ic_league_dota_bronze = 2131231379;
  public static final int ic_league_dota_golden = 2131231380;
  public static final int ic_league_dota_silver = 2131231381;
  public static final int ic_league_hearthstone_bronze = 2131231382;
  public static final int ic_league_hearthstone_golden = 2131231383;
  public static final int ic_league_hearthstone_silver = 2131231384;
  public static final int ic_league_lol_bronze = 2131231385;
  public static final int ic_league_lol_golden = 2131231386;
  public static final int ic_league_lol_silver = 2131231387;
  public static final int ic_league_overwatch_bronze = 2131231388;
  public static final int ic_league_overwatch_golden = 2131231389;
  public static final int ic_league_overwatch_silver = 2131231390;
  public static final int ic_league_r6s_bronze = 2131231391;
  public static final int ic_league_r6s_golden = 2131231392;
  public static final int ic_league_r6s_silver = 2131231393;
  public static final int ic_league_rocket_league_bronze = 2131231394;
  public static final int ic_league_rocket_league_golden = 2131231395;
  public static final int ic_league_rocket_league_silver = 2131231396;
  public static final int ic_league_sc2_bronze = 2131231397;
  public static final int ic_league_sc2_golden = 2131231398;
  public static final int ic_league_sc2_silver = 2131231399;
  /**
   * The chip icons take 2131231407 to 2131231409 and 2131231421 to 2131231424. The ic_navbar_ pair
   * follows at 2131231426 and 2131231427.
   */
  public static final int ic_m3_chip_check = 2131231407;
  public static final int ic_m3_chip_checked_circle = 2131231408;
  public static final int ic_m3_chip_close = 2131231409;
  public static final int ic_mtrl_checked_circle = 2131231421;
  public static final int ic_mtrl_chip_checked_black = 2131231422;
  public static final int ic_mtrl_chip_checked_circle = 2131231423;
  public static final int ic_mtrl_chip_close_circle = 2131231424;
  public static final int ic_navbar_following = 2131231426;
  public static final int ic_navbar_following_on = 2131231427;
  public static final int ic_password = 2131231435;
  public static final int ic_pickban_ban = 2131231437;
  public static final int ic_pickban_pick = 2131231438;
  /**
   * Each _24 and _24dp pair holds two separate values (2131231453 and 2131231454 here), so the two
   * names are not interchangeable.
   */
  public static final int ic_search_black_24 = 2131231453;
  public static final int ic_search_black_24dp = 2131231454;
  public static final int ic_show_password = 2131231460;
  public static final int ic_strafe_vector = 2131231466;
  public static final int ic_strafe_vector_dark = 2131231467;
  public static final int ic_strafe_vector_light = 2131231468;
  public static final int ic_strafe_vector_mini = 2131231469;
  /**
   * lock (2131231526) comes directly before the lol_map_ pair.
   */
  public static final int lock = 2131231526;
  /**
   * The material_ run takes 2131231542 to 2131231551 and the messenger_ run continues from
   * 2131231552 to 2131231560. The mtrl_ run begins at the very next value.
   */
  public static final int material_cursor_drawable = 2131231542;
  public static final int material_ic_calendar_black_24dp = 2131231543;
  public static final int material_ic_clear_black_24dp = 2131231544;
  public static final int material_ic_edit_black_24dp = 2131231545;
  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231546;
  public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231547;
  public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231548;
  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231549;
  public static final int material_ic_menu_arrow_down_black_24dp = 2131231550;
  public static final int material_ic_menu_arrow_up_black_24dp = 2131231551;
  public static final int messenger_bubble_large_blue = 2131231552;
  public static final int messenger_bubble_large_white = 2131231553;
  public static final int messenger_bubble_small_blue = 2131231554;
  public static final int messenger_bubble_small_white = 2131231555;
  public static final int messenger_button_blue_bg_round = 2131231556;
  public static final int messenger_button_blue_bg_selector = 2131231557;
  public static final int messenger_button_send_round_shadow = 2131231558;
  public static final int messenger_button_white_bg_round = 2131231559;
  public static final int messenger_button_white_bg_selector = 2131231560;
  /**
   * The notification_ entries run from 2131231599 to 2131231609, followed by
   * notify_panel_notification_icon_bg at 2131231610.
   */
  public static final int notification_action_background = 2131231599;
  public static final int notification_bg = 2131231600;
  public static final int notification_bg_low = 2131231601;
  public static final int notification_bg_low_normal = 2131231602;
  public static final int notification_bg_low_pressed = 2131231603;
  public static final int notification_bg_normal = 2131231604;
  public static final int notification_bg_normal_pressed = 2131231605;
  public static final int notification_icon_background = 2131231606;
  public static final int notification_template_icon_bg = 2131231607;
  public static final int notification_template_icon_low_bg = 2131231608;
  public static final int notification_tile_bg = 2131231609;
  public static final int play_overlay = 2131231614;
  public static final int rotate_90 = 2131231623;
  /**
   * The symbol_ values have gaps: 2131231666 is followed by 2131231669 and then 2131231671. The
   * entries are not a contiguous block.
   */
  public static final int symbol_empty_calendar = 2131231665;
  public static final int symbol_empty_tournament = 2131231666;
  public static final int symbol_no_follow = 2131231669;
  public static final int symbol_sad_face = 2131231671;
  public static final int symbol_strafe_logo_text = 2131231672;
  public static final int unlock = 2131231681;

  static {
    // Runs once, when the class is first initialized, for example on the first read of a blank
    // final. Every blank final must be assigned exactly once here. The assignment order does not
    // matter, because no value is computed from another field.
    bg_camp_black = 2131230995;
    bg_camp_blue = 2131230996;
    bg_camp_csgo_ct = 2131230997;
    bg_camp_csgo_t = 2131230998;
    bg_camp_dota_dire = 2131230999;
    bg_camp_dota_radiant = 2131231000;
    bg_camp_orange = 2131231001;
    bg_camp_r6s_blue = 2131231002;
    bg_camp_r6s_orange = 2131231003;
    bg_camp_red = 2131231004;
    bg_camp_valorant_attacker = 2131231005;
    bg_camp_valorant_defender = 2131231006;
    bg_csgo = 2131231014;
    bg_dota = 2131231021;
    bg_hearthstone = 2131231037;
    bg_illustration_csgo = 2131231039;
    bg_illustration_dota = 2131231040;
    bg_illustration_hearthstone = 2131231041;
    bg_illustration_lol = 2131231042;
    bg_illustration_overwatch = 2131231043;
    bg_illustration_r6s = 2131231044;
    bg_illustration_rocketleague = 2131231045;
    bg_illustration_sc2 = 2131231046;
    bg_lol = 2131231047;
    bg_overwatch = 2131231056;
    bg_r_6_siege = 2131231057;
    bg_rl = 2131231061;
    bg_starcraft = 2131231069;
    // Assigned here, although bg_user_white is the first field declared. Assignment order in this
    // block follows field names, not declaration order.
    bg_user_white = 2131231075;
    // black is assigned 2131231079 here, and the empty_ fields follow with their own values.
    black = 2131231079;
    empty = 2131231187;
    empty_grey_light_round = 2131231193;
    empty_white_round = 2131231196;
    gif_watermark = 2131231212;
    ic_box_bronze_chest = 2131231233;
    ic_box_gold_chest = 2131231234;
    ic_box_magical_chest = 2131231235;
    ic_box_silver_chest = 2131231236;
    ic_box_strafe_gift = 2131231237;
    ic_box_supply_chest = 2131231238;
    ic_box_wodden_chest = 2131231239;
    ic_coins = 2131231278;
    ic_coins_grey = 2131231279;
    ic_coins_padding = 2131231280;
    ic_empty_questionmark = 2131231302;
    ic_game_call_of_duty = 2131231327;
    ic_game_csgo = 2131231328;
    ic_game_dota2 = 2131231330;
    ic_game_hearthstone = 2131231331;
    ic_game_lol = 2131231332;
    ic_game_overwatch = 2131231333;
    ic_game_r6s = 2131231334;
    ic_game_rocketleague = 2131231335;
    ic_game_starcraft2 = 2131231336;
    ic_game_valorant = 2131231337;
    ic_gear_kevlar = 2131231340;
    ic_gear_kevlar_broken = 2131231341;
    ic_gear_kevlar_unavalible = 2131231342;
    ic_gear_kevlar_upgradable = 2131231343;
    ic_gear_nitro = 2131231344;
    ic_gear_nitro_broken = 2131231345;
    ic_gear_nitro_unavalible = 2131231346;
    ic_gear_nitro_upgradable = 2131231347;
    ic_gear_rune = 2131231348;
    ic_gear_rune_broken = 2131231349;
    ic_gear_rune_unavailable = 2131231350;
    ic_gear_rune_upgradable = 2131231351;
    ic_gear_unavailable_defusekit = 2131231352;
    ic_gear_unavalible_joystick = 2131231353;
    ic_gear_unavalible_potion = 2131231354;
    ic_gold_large = 2131231357;
    ic_gold_medium = 2131231358;
    ic_gold_small = 2131231359;
    ic_health_kit = 2131231360;
    ic_health_kit_padding = 2131231361;
    ic_rank_down = 2131231444;
    ic_rank_new = 2131231445;
    ic_rank_no_change = 2131231446;
    ic_rank_up = 2131231447;
    ic_tournament_brackets = 2131231503;
    ic_tournament_groups = 2131231504;
    ic_twitch_purple = 2131231506;
    ic_twitter_blue = 2131231508;
    ic_warning_delayed = 2131231515;
    ic_warning_minimal = 2131231516;
    race_protoss = 2131231619;
    race_terran = 2131231620;
    race_zerg = 2131231621;
    // strafe_logo_animated_vector is assigned 2131231659 here, between selected_thumbnail_border
    // (2131231650) and the symbol_ entries (from 2131231665).
    strafe_logo_animated_vector = 2131231659;
    // These are the last three assignments. After the block finishes, no field in the class still
    // lacks a value.
    zerostate_player = 2131231696;
    zerostate_player_inverted = 2131231697;
    zerostate_team = 2131231698;
  }

  /**
   * Private and empty, so no instance can be created outside the class; all use goes through the
   * static fields.
   */
  private R$drawable() {}
}
