/*
 * Declares a fixed table of named int constants and nothing else: 733 public static final fields
 * in a final class whose only constructor is private, so there are no methods, no changing state
 * and no call order to respect. Each value is a positive int from 2131165184 to 2131166385. The
 * values rise strictly in declaration order, and the names are declared in character-code order,
 * so no two names share a number. Every initializer is a literal, so each field is a compile-time
 * constant. Any class that reads one by name has the number copied into its own compiled code by
 * the language.
 */
package com.calvatec;

/**
 * The class is final and its one constructor is private, so code outside this class can neither
 * extend it nor create an instance. Callers only ever reach it through static field access such as
 * R$dimen.dp_10. Because each field is a constant expression, any of them can appear as a case
 * label in a switch on an int. Every value is distinct, so any mix of these fields can share one
 * switch without a duplicate-label compile error.
 */
public final class R$dimen {
  /**
   * This is the smallest value in the class, 2131165184, and every later field is larger. The
   * first twelve declarations take the twelve consecutive values 2131165184 through 2131165195.
   * The names sort by character code rather than by the number they contain, so the entry with
   * suffix 10 is the second field and holds 2131165185, while the suffix 2 entry comes fifth with
   * 2131165188.
   */
  public static final int M1 = 2131165184;

  public static final int M10 = 2131165185;

  public static final int M11 = 2131165186;

  public static final int M12 = 2131165187;

  public static final int M2 = 2131165188;

  public static final int M3 = 2131165189;

  public static final int M4 = 2131165190;

  public static final int M5 = 2131165191;

  public static final int M6 = 2131165192;

  public static final int M7 = 2131165193;

  public static final int M8 = 2131165194;

  public static final int M9 = 2131165195;

  /**
   * The TD run holds eleven fields with the consecutive values 2131165196 through 2131165206. The
   * digits in the names skip, with 01, 03 and 05 followed by 06 through 11, then 13 and 19, but
   * the values do not. TD03 is 2131165197, one above TD01, not two. No value can be worked out
   * from the digits in a name.
   */
  public static final int TD01 = 2131165196;

  public static final int TD03 = 2131165197;

  public static final int TD05 = 2131165198;

  public static final int TD06 = 2131165199;

  public static final int TD07 = 2131165200;

  public static final int TD08 = 2131165201;

  public static final int TD09 = 2131165202;

  public static final int TD10 = 2131165203;

  public static final int TD11 = 2131165204;

  public static final int TD13 = 2131165205;

  public static final int TD19 = 2131165206;

  /**
   * The five TF fields continue straight on from the TD run, with 2131165207 through 2131165211
   * for TF02, TF03, TF07, TF09 and TF13. As with TD, the gaps in the name digits have no
   * counterpart in the values. TF13 is only four above TF02.
   */
  public static final int TF02 = 2131165207;

  public static final int TF03 = 2131165208;

  public static final int TF07 = 2131165209;

  public static final int TF09 = 2131165210;

  public static final int TF13 = 2131165211;

  /**
   * The abc_ run is the longest unbroken stretch at the top of the class: 81 fields holding every
   * value from 2131165212 through 2131165292. Uppercase names sort before lowercase ones by
   * character code, so this whole run follows the M, TD and TF fields.
   */
  public static final int abc_action_bar_content_inset_material = 2131165212;

  public static final int abc_action_bar_content_inset_with_nav = 2131165213;

  public static final int abc_action_bar_default_height_material = 2131165214;

  public static final int abc_action_bar_default_padding_end_material = 2131165215;

  public static final int abc_action_bar_default_padding_start_material = 2131165216;

  public static final int abc_action_bar_elevation_material = 2131165217;

  public static final int abc_action_bar_icon_vertical_padding_material = 2131165218;

  public static final int abc_action_bar_overflow_padding_end_material = 2131165219;

  public static final int abc_action_bar_overflow_padding_start_material = 2131165220;

  public static final int abc_action_bar_stacked_max_height = 2131165221;

  public static final int abc_action_bar_stacked_tab_max_width = 2131165222;

  public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165223;

  public static final int abc_action_bar_subtitle_top_margin_material = 2131165224;

  public static final int abc_action_button_min_height_material = 2131165225;

  public static final int abc_action_button_min_width_material = 2131165226;

  public static final int abc_action_button_min_width_overflow_material = 2131165227;

  public static final int abc_alert_dialog_button_bar_height = 2131165228;

  public static final int abc_alert_dialog_button_dimen = 2131165229;

  public static final int abc_button_inset_horizontal_material = 2131165230;

  public static final int abc_button_inset_vertical_material = 2131165231;

  public static final int abc_button_padding_horizontal_material = 2131165232;

  public static final int abc_button_padding_vertical_material = 2131165233;

  public static final int abc_cascading_menus_min_smallest_width = 2131165234;

  public static final int abc_config_prefDialogWidth = 2131165235;

  public static final int abc_control_corner_material = 2131165236;

  public static final int abc_control_inset_material = 2131165237;

  public static final int abc_control_padding_material = 2131165238;

  public static final int abc_dialog_corner_radius_material = 2131165239;

  public static final int abc_dialog_fixed_height_major = 2131165240;

  public static final int abc_dialog_fixed_height_minor = 2131165241;

  public static final int abc_dialog_fixed_width_major = 2131165242;

  public static final int abc_dialog_fixed_width_minor = 2131165243;

  public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165244;

  public static final int abc_dialog_list_padding_top_no_title = 2131165245;

  public static final int abc_dialog_min_width_major = 2131165246;

  public static final int abc_dialog_min_width_minor = 2131165247;

  public static final int abc_dialog_padding_material = 2131165248;

  public static final int abc_dialog_padding_top_material = 2131165249;

  public static final int abc_dialog_title_divider_material = 2131165250;

  /**
   * Fields whose names speak of alpha, as here, are plain int constants like every size-named
   * field around them. The name does not change their type or how they compare. This one is
   * 2131165251 and its light counterpart is exactly one higher.
   */
  public static final int abc_disabled_alpha_material_dark = 2131165251;

  public static final int abc_disabled_alpha_material_light = 2131165252;

  public static final int abc_dropdownitem_icon_width = 2131165253;

  public static final int abc_dropdownitem_text_padding_left = 2131165254;

  public static final int abc_dropdownitem_text_padding_right = 2131165255;

  public static final int abc_edit_text_inset_bottom_material = 2131165256;

  public static final int abc_edit_text_inset_horizontal_material = 2131165257;

  public static final int abc_edit_text_inset_top_material = 2131165258;

  public static final int abc_floating_window_z = 2131165259;

  public static final int abc_list_item_height_large_material = 2131165260;

  public static final int abc_list_item_height_material = 2131165261;

  public static final int abc_list_item_height_small_material = 2131165262;

  public static final int abc_list_item_padding_horizontal_material = 2131165263;

  public static final int abc_panel_menu_list_width = 2131165264;

  public static final int abc_progress_bar_height_material = 2131165265;

  public static final int abc_search_view_preferred_height = 2131165266;

  public static final int abc_search_view_preferred_width = 2131165267;

  public static final int abc_seekbar_track_background_height_material = 2131165268;

  public static final int abc_seekbar_track_progress_height_material = 2131165269;

  public static final int abc_select_dialog_padding_start_material = 2131165270;

  public static final int abc_star_big = 2131165271;

  public static final int abc_star_medium = 2131165272;

  public static final int abc_star_small = 2131165273;

  public static final int abc_switch_padding = 2131165274;

  /**
   * The abc_text_size_ fields run from 2131165275 to 2131165292 in one unbroken block.
   * abc_text_size_title_material is 2131165291 and the longer abc_text_size_title_material_toolbar
   * is 2131165292, because a name that is a prefix of another sorts first.
   */
  public static final int abc_text_size_body_1_material = 2131165275;

  public static final int abc_text_size_body_2_material = 2131165276;

  public static final int abc_text_size_button_material = 2131165277;

  public static final int abc_text_size_caption_material = 2131165278;

  public static final int abc_text_size_display_1_material = 2131165279;

  public static final int abc_text_size_display_2_material = 2131165280;

  public static final int abc_text_size_display_3_material = 2131165281;

  public static final int abc_text_size_display_4_material = 2131165282;

  public static final int abc_text_size_headline_material = 2131165283;

  public static final int abc_text_size_large_material = 2131165284;

  public static final int abc_text_size_medium_material = 2131165285;

  public static final int abc_text_size_menu_header_material = 2131165286;

  public static final int abc_text_size_menu_material = 2131165287;

  public static final int abc_text_size_small_material = 2131165288;

  public static final int abc_text_size_subhead_material = 2131165289;

  public static final int abc_text_size_subtitle_material_toolbar = 2131165290;

  public static final int abc_text_size_title_material = 2131165291;

  public static final int abc_text_size_title_material_toolbar = 2131165292;

  /**
   * Here the values stop being consecutive. action_bar_size is 2131165298, six above the last abc_
   * field at 2131165292. Code must never reach a neighbouring constant by adding or subtracting
   * one. It must name the field it needs.
   */
  public static final int action_bar_size = 2131165298;

  /**
   * At 2131165301 this field sits three above action_bar_size. The steps between adjacent fields
   * vary from here to the end of the class, so the gap between any two fields says nothing about
   * how many fields lie between them.
   */
  public static final int appcompat_dialog_background_inset = 2131165301;

  /**
   * 2131165328 is 27 above the previous field at 2131165301. This is one of the larger steps in
   * the lower half of the class, yet only one declaration separates the two.
   */
  public static final int bottom_navigation_height = 2131165328;

  /**
   * 2131165338 is ten above bottom_navigation_height. The three cardview_ fields that follow are
   * consecutive again, at 2131165340, 2131165341 and 2131165342.
   */
  public static final int button_compat_corner_radius = 2131165338;

  public static final int cardview_compat_inset_shadow = 2131165340;

  public static final int cardview_default_elevation = 2131165341;

  public static final int cardview_default_radius = 2131165342;

  /**
   * The seven chip_ fields from here to chip_icon_size take the consecutive values 2131165372
   * through 2131165378. chip_no_icon_padding then jumps to 2131165381, three higher, although it
   * is the next declaration.
   */
  public static final int chip_background_selected_alpha = 2131165372;

  public static final int chip_background_selected_focused_alpha = 2131165373;

  public static final int chip_border_width = 2131165374;

  public static final int chip_corner_radius = 2131165375;

  public static final int chip_default_height = 2131165376;

  public static final int chip_icon_padding = 2131165377;

  public static final int chip_icon_size = 2131165378;

  public static final int chip_no_icon_padding = 2131165381;

  /**
   * The two chrome_ fields are adjacent at 2131165382 and 2131165383. The next field,
   * clock_face_margin_start, is 2131165388, five above.
   */
  public static final int chrome_bullet_gap = 2131165382;

  public static final int chrome_bullet_leading_offset = 2131165383;

  public static final int clock_face_margin_start = 2131165388;

  /**
   * color_tablayout_ sorts ahead of compat_ because l comes before m. The two fields here, at
   * 2131165391 and 2131165392, are followed directly by the seven compat_ values 2131165393
   * through 2131165399.
   */
  public static final int color_tablayout_default_resize_height = 2131165391;

  public static final int color_tablayout_indicator_padding = 2131165392;

  public static final int compat_button_inset_horizontal_material = 2131165393;

  public static final int compat_button_inset_vertical_material = 2131165394;

  public static final int compat_button_padding_horizontal_material = 2131165395;

  public static final int compat_button_padding_vertical_material = 2131165396;

  public static final int compat_control_corner_material = 2131165397;

  public static final int compat_notification_large_icon_max_height = 2131165398;

  public static final int compat_notification_large_icon_max_width = 2131165399;

  /**
   * config_min_scaling_span stands alone at 2131165403, four above
   * compat_notification_large_icon_max_width. The next field is 38 higher still.
   */
  public static final int config_min_scaling_span = 2131165403;

  /**
   * def_drawer_elevation sorts before every default_ name because the underscore after def has a
   * lower character code than the letter a. Its value is 2131165441, and default_dimension follows
   * at 2131165442.
   */
  public static final int def_drawer_elevation = 2131165441;

  public static final int default_dimension = 2131165442;

  public static final int default_disabled_alpha = 2131165443;

  /**
   * The default_ run is not contiguous. default_disabled_alpha is 2131165443, this field jumps
   * five to 2131165448, and default_hovered_alpha at 2131165451 skips one more step after
   * default_focused_hovered_alpha at 2131165449.
   */
  public static final int default_focused_alpha = 2131165448;

  public static final int default_focused_hovered_alpha = 2131165449;

  public static final int default_hovered_alpha = 2131165451;

  public static final int default_pressed_alpha = 2131165452;

  public static final int default_ripple_background_border_size = 2131165453;

  public static final int default_text_view_text_size = 2131165454;

  /**
   * The design_ block is unbroken: 48 fields holding every value from 2131165455 through
   * 2131165502. It begins at the value one above default_text_view_text_size.
   */
  public static final int design_appbar_elevation = 2131165455;

  public static final int design_bottom_navigation_active_item_max_width = 2131165456;

  public static final int design_bottom_navigation_active_item_min_width = 2131165457;

  public static final int design_bottom_navigation_active_text_size = 2131165458;

  public static final int design_bottom_navigation_elevation = 2131165459;

  public static final int design_bottom_navigation_height = 2131165460;

  public static final int design_bottom_navigation_icon_size = 2131165461;

  public static final int design_bottom_navigation_item_max_width = 2131165462;

  public static final int design_bottom_navigation_item_min_width = 2131165463;

  public static final int design_bottom_navigation_label_padding = 2131165464;

  public static final int design_bottom_navigation_margin = 2131165465;

  public static final int design_bottom_navigation_shadow_height = 2131165466;

  public static final int design_bottom_navigation_text_size = 2131165467;

  public static final int design_bottom_sheet_elevation = 2131165468;

  public static final int design_bottom_sheet_modal_elevation = 2131165469;

  public static final int design_bottom_sheet_peek_height_min = 2131165470;

  public static final int design_fab_border_width = 2131165471;

  public static final int design_fab_elevation = 2131165472;

  public static final int design_fab_image_size = 2131165473;

  public static final int design_fab_size_mini = 2131165474;

  public static final int design_fab_size_normal = 2131165475;

  public static final int design_fab_translation_z_hovered_focused = 2131165476;

  public static final int design_fab_translation_z_pressed = 2131165477;

  public static final int design_navigation_elevation = 2131165478;

  public static final int design_navigation_icon_padding = 2131165479;

  public static final int design_navigation_icon_size = 2131165480;

  public static final int design_navigation_item_horizontal_padding = 2131165481;

  public static final int design_navigation_item_icon_padding = 2131165482;

  public static final int design_navigation_item_vertical_padding = 2131165483;

  public static final int design_navigation_max_width = 2131165484;

  public static final int design_navigation_padding_bottom = 2131165485;

  public static final int design_navigation_separator_vertical_padding = 2131165486;

  public static final int design_snackbar_action_inline_max_width = 2131165487;

  /**
   * The design_ snackbar fields stay in the same contiguous run. This alpha-named field is
   * 2131165488, between the action inline width at 2131165487 and the corner radius at 2131165489.
   * Its type is int like the rest.
   */
  public static final int design_snackbar_action_text_color_alpha = 2131165488;

  public static final int design_snackbar_background_corner_radius = 2131165489;

  public static final int design_snackbar_elevation = 2131165490;

  public static final int design_snackbar_extra_spacing_horizontal = 2131165491;

  public static final int design_snackbar_max_width = 2131165492;

  public static final int design_snackbar_min_width = 2131165493;

  public static final int design_snackbar_padding_horizontal = 2131165494;

  public static final int design_snackbar_padding_vertical = 2131165495;

  public static final int design_snackbar_padding_vertical_2lines = 2131165496;

  public static final int design_snackbar_text_size = 2131165497;

  public static final int design_tab_max_width = 2131165498;

  public static final int design_tab_scrollable_min_width = 2131165499;

  public static final int design_tab_text_size = 2131165500;

  public static final int design_tab_text_size_2line = 2131165501;

  public static final int design_textinput_caption_translate_y = 2131165502;

  /**
   * After the design_ block ends at 2131165502, the next field jumps eleven to 2131165513. The
   * three fields here through divider_height then run consecutively to 2131165515.
   */
  public static final int disabled_alpha_material_dark = 2131165513;

  public static final int disabled_alpha_material_light = 2131165514;

  public static final int divider_height = 2131165515;

  /**
   * The 24 dp_ fields take every value from 2131165526 through 2131165549. They sort by the
   * characters of the name, not by the size of the number in it. dp_1, dp_10 and dp_100 come first
   * at 2131165526, 2131165527 and 2131165528, ahead of dp_14.
   */
  public static final int dp_1 = 2131165526;

  public static final int dp_10 = 2131165527;

  public static final int dp_100 = 2131165528;

  public static final int dp_14 = 2131165529;

  public static final int dp_15 = 2131165530;

  public static final int dp_18 = 2131165531;

  /**
   * dp_1_5 comes after dp_18 and holds 2131165532. The underscore has a higher character code than
   * any digit, so the name dp_1_5 sorts after dp_18, whose third character is a digit.
   */
  public static final int dp_1_5 = 2131165532;

  /**
   * dp_2 is 2131165533, the first value after every name that begins dp_1. dp_24 and dp_25 follow
   * directly at 2131165534 and 2131165535.
   */
  public static final int dp_2 = 2131165533;

  public static final int dp_24 = 2131165534;

  public static final int dp_25 = 2131165535;

  public static final int dp_280 = 2131165536;

  public static final int dp_30 = 2131165537;

  public static final int dp_34 = 2131165538;

  public static final int dp_35 = 2131165539;

  public static final int dp_36 = 2131165540;

  public static final int dp_4 = 2131165541;

  public static final int dp_40 = 2131165542;

  public static final int dp_50 = 2131165543;

  public static final int dp_54 = 2131165544;

  public static final int dp_60 = 2131165545;

  public static final int dp_65 = 2131165546;

  public static final int dp_77 = 2131165547;

  /**
   * dp_8 is 2131165548, ahead of dp_80 at 2131165549, the last dp_ field. A shorter name that is a
   * prefix of a longer one sorts first.
   */
  public static final int dp_8 = 2131165548;

  public static final int dp_80 = 2131165549;

  /**
   * The six dropdown_ fields run consecutively from 2131165550 to 2131165555. The first is one
   * above the last dp_ value, so the two runs touch with no gap.
   */
  public static final int dropdown_elevation = 2131165550;

  public static final int dropdown_icon_margin = 2131165551;

  public static final int dropdown_item_divider_height = 2131165552;

  public static final int dropdown_item_height = 2131165553;

  public static final int dropdown_item_label_margin = 2131165554;

  public static final int dropdown_vertical_margin = 2131165555;

  /**
   * The exo_ block is unbroken: 35 fields holding every value from 2131165561 through 2131165595.
   * It starts six above the last dropdown_ field.
   */
  public static final int exo_error_message_height = 2131165561;

  public static final int exo_error_message_margin_bottom = 2131165562;

  public static final int exo_error_message_text_padding_horizontal = 2131165563;

  public static final int exo_error_message_text_padding_vertical = 2131165564;

  public static final int exo_error_message_text_size = 2131165565;

  public static final int exo_icon_horizontal_margin = 2131165566;

  public static final int exo_icon_padding = 2131165567;

  public static final int exo_icon_padding_bottom = 2131165568;

  public static final int exo_icon_size = 2131165569;

  public static final int exo_icon_text_size = 2131165570;

  public static final int exo_media_button_height = 2131165571;

  public static final int exo_media_button_width = 2131165572;

  public static final int exo_setting_width = 2131165573;

  public static final int exo_settings_height = 2131165574;

  public static final int exo_settings_icon_size = 2131165575;

  public static final int exo_settings_main_text_size = 2131165576;

  public static final int exo_settings_offset = 2131165577;

  public static final int exo_settings_sub_text_size = 2131165578;

  public static final int exo_settings_text_height = 2131165579;

  public static final int exo_small_icon_height = 2131165580;

  public static final int exo_small_icon_horizontal_margin = 2131165581;

  public static final int exo_small_icon_padding_horizontal = 2131165582;

  public static final int exo_small_icon_padding_vertical = 2131165583;

  public static final int exo_small_icon_width = 2131165584;

  public static final int exo_styled_bottom_bar_height = 2131165585;

  public static final int exo_styled_bottom_bar_margin_top = 2131165586;

  public static final int exo_styled_bottom_bar_time_padding = 2131165587;

  public static final int exo_styled_controls_padding = 2131165588;

  public static final int exo_styled_minimal_controls_margin_bottom = 2131165589;

  public static final int exo_styled_progress_bar_height = 2131165590;

  public static final int exo_styled_progress_dragged_thumb_size = 2131165591;

  public static final int exo_styled_progress_enabled_thumb_size = 2131165592;

  public static final int exo_styled_progress_layout_height = 2131165593;

  public static final int exo_styled_progress_margin_bottom = 2131165594;

  public static final int exo_styled_progress_touch_target_height = 2131165595;

  /**
   * The three fastscroll_ fields sit at 2131165609, 2131165610 and 2131165611, fourteen above the
   * last exo_ value. full_screen_float_icon_size then steps 19 to 2131165630.
   */
  public static final int fastscroll_default_thickness = 2131165609;

  public static final int fastscroll_margin = 2131165610;

  public static final int fastscroll_minimum_range = 2131165611;

  public static final int full_screen_float_icon_size = 2131165630;

  public static final int full_screen_temporary_margin = 2131165631;

  /**
   * From full_screen_ through home_nav_, the fields run without a break from 2131165630 to
   * 2131165643. The run covers fourteen consecutive values across five name groups.
   */
  public static final int headline_size = 2131165632;

  public static final int headline_size_leading = 2131165633;

  public static final int highlight_alpha_material_colored = 2131165634;

  public static final int highlight_alpha_material_dark = 2131165635;

  public static final int highlight_alpha_material_light = 2131165636;

  public static final int hint_alpha_material_dark = 2131165637;

  public static final int hint_alpha_material_light = 2131165638;

  public static final int hint_pressed_alpha_material_dark = 2131165639;

  public static final int hint_pressed_alpha_material_light = 2131165640;

  public static final int home_nav_setting_list_item_image_height = 2131165641;

  public static final int home_nav_setting_list_item_text = 2131165642;

  public static final int home_nav_setting_list_top_margin = 2131165643;

  /**
   * The item_touch_helper_ fields are adjacent at 2131165667 through 2131165669, 24 above
   * home_nav_setting_list_top_margin at 2131165643.
   */
  public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165667;

  public static final int item_touch_helper_swipe_escape_max_velocity = 2131165668;

  public static final int item_touch_helper_swipe_escape_velocity = 2131165669;

  /**
   * The m3_ block is unbroken: 156 fields holding every value from 2131165700 through 2131165855.
   * m3_ sorts before material_ because the digit 3 has a lower character code than the letter a.
   */
  public static final int m3_alert_dialog_action_bottom_padding = 2131165700;

  public static final int m3_alert_dialog_action_top_padding = 2131165701;

  public static final int m3_alert_dialog_corner_size = 2131165702;

  public static final int m3_alert_dialog_elevation = 2131165703;

  public static final int m3_alert_dialog_icon_margin = 2131165704;

  public static final int m3_alert_dialog_icon_size = 2131165705;

  public static final int m3_alert_dialog_title_bottom_margin = 2131165706;

  public static final int m3_appbar_expanded_title_margin_bottom = 2131165707;

  public static final int m3_appbar_expanded_title_margin_horizontal = 2131165708;

  public static final int m3_appbar_scrim_height_trigger = 2131165709;

  public static final int m3_appbar_scrim_height_trigger_large = 2131165710;

  public static final int m3_appbar_scrim_height_trigger_medium = 2131165711;

  public static final int m3_appbar_size_compact = 2131165712;

  public static final int m3_appbar_size_large = 2131165713;

  public static final int m3_appbar_size_medium = 2131165714;

  public static final int m3_badge_horizontal_offset = 2131165715;

  public static final int m3_badge_radius = 2131165716;

  public static final int m3_badge_vertical_offset = 2131165717;

  public static final int m3_badge_with_text_horizontal_offset = 2131165718;

  public static final int m3_badge_with_text_radius = 2131165719;

  public static final int m3_badge_with_text_vertical_offset = 2131165720;

  public static final int m3_bottom_nav_item_active_indicator_height = 2131165721;

  public static final int m3_bottom_nav_item_active_indicator_margin_horizontal = 2131165722;

  public static final int m3_bottom_nav_item_active_indicator_width = 2131165723;

  public static final int m3_bottom_nav_item_padding_bottom = 2131165724;

  public static final int m3_bottom_nav_item_padding_top = 2131165725;

  public static final int m3_bottom_nav_min_height = 2131165726;

  public static final int m3_bottom_sheet_elevation = 2131165727;

  public static final int m3_bottom_sheet_modal_elevation = 2131165728;

  public static final int m3_bottomappbar_fab_cradle_margin = 2131165729;

  public static final int m3_bottomappbar_fab_cradle_rounded_corner_radius = 2131165730;

  public static final int m3_bottomappbar_fab_cradle_vertical_offset = 2131165731;

  public static final int m3_btn_dialog_btn_min_width = 2131165732;

  public static final int m3_btn_dialog_btn_spacing = 2131165733;

  public static final int m3_btn_disabled_elevation = 2131165734;

  public static final int m3_btn_disabled_translation_z = 2131165735;

  public static final int m3_btn_elevated_btn_elevation = 2131165736;

  public static final int m3_btn_elevation = 2131165737;

  public static final int m3_btn_icon_btn_padding_left = 2131165738;

  public static final int m3_btn_icon_btn_padding_right = 2131165739;

  public static final int m3_btn_icon_only_default_padding = 2131165740;

  public static final int m3_btn_icon_only_default_size = 2131165741;

  public static final int m3_btn_icon_only_icon_padding = 2131165742;

  public static final int m3_btn_icon_only_min_width = 2131165743;

  public static final int m3_btn_inset = 2131165744;

  public static final int m3_btn_max_width = 2131165745;

  public static final int m3_btn_padding_bottom = 2131165746;

  public static final int m3_btn_padding_left = 2131165747;

  public static final int m3_btn_padding_right = 2131165748;

  public static final int m3_btn_padding_top = 2131165749;

  public static final int m3_btn_stroke_size = 2131165750;

  public static final int m3_btn_text_btn_icon_padding_left = 2131165751;

  public static final int m3_btn_text_btn_icon_padding_right = 2131165752;

  public static final int m3_btn_text_btn_padding_left = 2131165753;

  public static final int m3_btn_text_btn_padding_right = 2131165754;

  public static final int m3_btn_translation_z_base = 2131165755;

  public static final int m3_btn_translation_z_hovered = 2131165756;

  public static final int m3_card_dragged_z = 2131165757;

  public static final int m3_card_elevated_dragged_z = 2131165758;

  public static final int m3_card_elevated_elevation = 2131165759;

  public static final int m3_card_elevated_hovered_z = 2131165760;

  public static final int m3_card_elevation = 2131165761;

  public static final int m3_card_hovered_z = 2131165762;

  public static final int m3_card_stroke_width = 2131165763;

  public static final int m3_chip_checked_hovered_translation_z = 2131165764;

  public static final int m3_chip_corner_size = 2131165765;

  public static final int m3_chip_disabled_translation_z = 2131165766;

  public static final int m3_chip_dragged_translation_z = 2131165767;

  public static final int m3_chip_elevated_elevation = 2131165768;

  public static final int m3_chip_hovered_translation_z = 2131165769;

  public static final int m3_chip_icon_size = 2131165770;

  public static final int m3_datepicker_elevation = 2131165771;

  public static final int m3_divider_heavy_thickness = 2131165772;

  public static final int m3_extended_fab_bottom_padding = 2131165773;

  public static final int m3_extended_fab_end_padding = 2131165774;

  public static final int m3_extended_fab_icon_padding = 2131165775;

  public static final int m3_extended_fab_min_height = 2131165776;

  public static final int m3_extended_fab_start_padding = 2131165777;

  public static final int m3_extended_fab_top_padding = 2131165778;

  public static final int m3_fab_border_width = 2131165779;

  public static final int m3_fab_corner_size = 2131165780;

  public static final int m3_fab_translation_z_hovered_focused = 2131165781;

  public static final int m3_fab_translation_z_pressed = 2131165782;

  public static final int m3_large_fab_max_image_size = 2131165783;

  public static final int m3_large_fab_size = 2131165784;

  public static final int m3_menu_elevation = 2131165785;

  public static final int m3_navigation_drawer_layout_corner_size = 2131165786;

  public static final int m3_navigation_item_horizontal_padding = 2131165787;

  public static final int m3_navigation_item_icon_padding = 2131165788;

  public static final int m3_navigation_item_shape_inset_bottom = 2131165789;

  public static final int m3_navigation_item_shape_inset_end = 2131165790;

  public static final int m3_navigation_item_shape_inset_start = 2131165791;

  public static final int m3_navigation_item_shape_inset_top = 2131165792;

  public static final int m3_navigation_item_vertical_padding = 2131165793;

  public static final int m3_navigation_menu_divider_horizontal_padding = 2131165794;

  public static final int m3_navigation_menu_headline_horizontal_padding = 2131165795;

  public static final int m3_navigation_rail_default_width = 2131165796;

  public static final int m3_navigation_rail_item_active_indicator_height = 2131165797;

  public static final int m3_navigation_rail_item_active_indicator_margin_horizontal = 2131165798;

  public static final int m3_navigation_rail_item_active_indicator_width = 2131165799;

  public static final int m3_navigation_rail_item_min_height = 2131165800;

  public static final int m3_navigation_rail_item_padding_bottom = 2131165801;

  public static final int m3_navigation_rail_item_padding_top = 2131165802;

  /**
   * The m3_ ripple fields run consecutively from 2131165803 to 2131165807. The alpha in these
   * names does not change their type, and each is an int in the same numbering as the size fields.
   */
  public static final int m3_ripple_default_alpha = 2131165803;

  public static final int m3_ripple_focused_alpha = 2131165804;

  public static final int m3_ripple_hovered_alpha = 2131165805;

  public static final int m3_ripple_pressed_alpha = 2131165806;

  public static final int m3_ripple_selectable_pressed_alpha = 2131165807;

  public static final int m3_slider_thumb_elevation = 2131165808;

  public static final int m3_snackbar_action_text_color_alpha = 2131165809;

  public static final int m3_snackbar_margin = 2131165810;

  /**
   * The six system elevation levels are adjacent and sorted by their final digit, so each level's
   * value is level0's value plus that digit. For example, level3 is 2131165811 plus 3, giving
   * 2131165814. This holds only within this run of six consecutive fields.
   */
  public static final int m3_sys_elevation_level0 = 2131165811;

  public static final int m3_sys_elevation_level1 = 2131165812;

  public static final int m3_sys_elevation_level2 = 2131165813;

  public static final int m3_sys_elevation_level3 = 2131165814;

  public static final int m3_sys_elevation_level4 = 2131165815;

  public static final int m3_sys_elevation_level5 = 2131165816;

  public static final int m3_sys_shape_large_corner_size = 2131165817;

  public static final int m3_sys_shape_medium_corner_size = 2131165818;

  public static final int m3_sys_shape_small_corner_size = 2131165819;

  public static final int m3_sys_state_dragged_state_layer_opacity = 2131165820;

  public static final int m3_sys_state_focus_state_layer_opacity = 2131165821;

  public static final int m3_sys_state_hover_state_layer_opacity = 2131165822;

  public static final int m3_sys_state_pressed_state_layer_opacity = 2131165823;

  /**
   * The m3_sys_typescale_ fields alternate letter_spacing and text_size for each style, because
   * letter comes before text in character order. There are thirty fields from 2131165824 to
   * 2131165853, so each text_size value is one above its letter_spacing partner. body_large is
   * 2131165824 and 2131165825.
   */
  public static final int m3_sys_typescale_body_large_letter_spacing = 2131165824;

  public static final int m3_sys_typescale_body_large_text_size = 2131165825;

  public static final int m3_sys_typescale_body_medium_letter_spacing = 2131165826;

  public static final int m3_sys_typescale_body_medium_text_size = 2131165827;

  public static final int m3_sys_typescale_body_small_letter_spacing = 2131165828;

  public static final int m3_sys_typescale_body_small_text_size = 2131165829;

  public static final int m3_sys_typescale_display_large_letter_spacing = 2131165830;

  public static final int m3_sys_typescale_display_large_text_size = 2131165831;

  public static final int m3_sys_typescale_display_medium_letter_spacing = 2131165832;

  public static final int m3_sys_typescale_display_medium_text_size = 2131165833;

  public static final int m3_sys_typescale_display_small_letter_spacing = 2131165834;

  public static final int m3_sys_typescale_display_small_text_size = 2131165835;

  public static final int m3_sys_typescale_headline_large_letter_spacing = 2131165836;

  public static final int m3_sys_typescale_headline_large_text_size = 2131165837;

  public static final int m3_sys_typescale_headline_medium_letter_spacing = 2131165838;

  public static final int m3_sys_typescale_headline_medium_text_size = 2131165839;

  public static final int m3_sys_typescale_headline_small_letter_spacing = 2131165840;

  public static final int m3_sys_typescale_headline_small_text_size = 2131165841;

  public static final int m3_sys_typescale_label_large_letter_spacing = 2131165842;

  public static final int m3_sys_typescale_label_large_text_size = 2131165843;

  public static final int m3_sys_typescale_label_medium_letter_spacing = 2131165844;

  public static final int m3_sys_typescale_label_medium_text_size = 2131165845;

  public static final int m3_sys_typescale_label_small_letter_spacing = 2131165846;

  public static final int m3_sys_typescale_label_small_text_size = 2131165847;

  public static final int m3_sys_typescale_title_large_letter_spacing = 2131165848;

  public static final int m3_sys_typescale_title_large_text_size = 2131165849;

  public static final int m3_sys_typescale_title_medium_letter_spacing = 2131165850;

  public static final int m3_sys_typescale_title_medium_text_size = 2131165851;

  public static final int m3_sys_typescale_title_small_letter_spacing = 2131165852;

  public static final int m3_sys_typescale_title_small_text_size = 2131165853;

  public static final int m3_timepicker_display_stroke_width = 2131165854;

  public static final int m3_timepicker_window_elevation = 2131165855;

  /**
   * The material_ block is unbroken: 37 fields holding every value from 2131165856 through
   * 2131165892. Its first value is one above m3_timepicker_window_elevation, so the m3_ and
   * material_ runs join with no gap.
   */
  public static final int material_bottom_sheet_max_width = 2131165856;

  public static final int material_clock_display_padding = 2131165857;

  public static final int material_clock_face_margin_top = 2131165858;

  public static final int material_clock_hand_center_dot_radius = 2131165859;

  public static final int material_clock_hand_padding = 2131165860;

  public static final int material_clock_hand_stroke_width = 2131165861;

  public static final int material_clock_number_text_size = 2131165862;

  public static final int material_clock_period_toggle_height = 2131165863;

  public static final int material_clock_period_toggle_margin_left = 2131165864;

  public static final int material_clock_period_toggle_width = 2131165865;

  public static final int material_clock_size = 2131165866;

  public static final int material_cursor_inset_bottom = 2131165867;

  public static final int material_cursor_inset_top = 2131165868;

  public static final int material_cursor_width = 2131165869;

  public static final int material_divider_thickness = 2131165870;

  /**
   * The four material_emphasis_ fields, at 2131165871 through 2131165874, are int constants like
   * their neighbours, whatever kind of quantity the names suggest.
   */
  public static final int material_emphasis_disabled = 2131165871;

  public static final int material_emphasis_disabled_background = 2131165872;

  public static final int material_emphasis_high_type = 2131165873;

  public static final int material_emphasis_medium = 2131165874;

  public static final int material_filled_edittext_font_1_3_padding_bottom = 2131165875;

  public static final int material_filled_edittext_font_1_3_padding_top = 2131165876;

  public static final int material_filled_edittext_font_2_0_padding_bottom = 2131165877;

  public static final int material_filled_edittext_font_2_0_padding_top = 2131165878;

  public static final int material_font_1_3_box_collapsed_padding_top = 2131165879;

  public static final int material_font_2_0_box_collapsed_padding_top = 2131165880;

  public static final int material_helper_text_default_padding_top = 2131165881;

  public static final int material_helper_text_font_1_3_padding_horizontal = 2131165882;

  public static final int material_helper_text_font_1_3_padding_top = 2131165883;

  public static final int material_input_text_to_prefix_suffix_padding = 2131165884;

  public static final int material_text_view_test_line_height = 2131165885;

  public static final int material_text_view_test_line_height_override = 2131165886;

  public static final int material_textinput_default_width = 2131165887;

  public static final int material_textinput_max_width = 2131165888;

  public static final int material_textinput_min_width = 2131165889;

  public static final int material_time_picker_minimum_screen_height = 2131165890;

  public static final int material_time_picker_minimum_screen_width = 2131165891;

  public static final int material_timepicker_dialog_buttons_margin_top = 2131165892;

  /**
   * The mtrl_ block is the largest unbroken run in the class: 195 fields holding every value from
   * 2131165923 through 2131166117. It starts 31 above the last material_ field.
   */
  public static final int mtrl_alert_dialog_background_inset_bottom = 2131165923;

  public static final int mtrl_alert_dialog_background_inset_end = 2131165924;

  public static final int mtrl_alert_dialog_background_inset_start = 2131165925;

  public static final int mtrl_alert_dialog_background_inset_top = 2131165926;

  public static final int mtrl_alert_dialog_picker_background_inset = 2131165927;

  public static final int mtrl_badge_horizontal_edge_offset = 2131165928;

  public static final int mtrl_badge_long_text_horizontal_padding = 2131165929;

  public static final int mtrl_badge_radius = 2131165930;

  public static final int mtrl_badge_text_horizontal_edge_offset = 2131165931;

  public static final int mtrl_badge_text_size = 2131165932;

  public static final int mtrl_badge_toolbar_action_menu_item_horizontal_offset = 2131165933;

  public static final int mtrl_badge_toolbar_action_menu_item_vertical_offset = 2131165934;

  public static final int mtrl_badge_with_text_radius = 2131165935;

  /**
   * mtrl_bottomappbar_fabOffsetEndMode is 2131165936, just ahead of
   * mtrl_bottomappbar_fab_bottom_margin at 2131165937. The uppercase O has a lower character code
   * than the underscore, so this mixed-case name sorts first.
   */
  public static final int mtrl_bottomappbar_fabOffsetEndMode = 2131165936;

  public static final int mtrl_bottomappbar_fab_bottom_margin = 2131165937;

  public static final int mtrl_bottomappbar_fab_cradle_margin = 2131165938;

  public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2131165939;

  public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 2131165940;

  public static final int mtrl_bottomappbar_height = 2131165941;

  public static final int mtrl_btn_corner_radius = 2131165942;

  public static final int mtrl_btn_dialog_btn_min_width = 2131165943;

  public static final int mtrl_btn_disabled_elevation = 2131165944;

  public static final int mtrl_btn_disabled_z = 2131165945;

  public static final int mtrl_btn_elevation = 2131165946;

  public static final int mtrl_btn_focused_z = 2131165947;

  public static final int mtrl_btn_hovered_z = 2131165948;

  public static final int mtrl_btn_icon_btn_padding_left = 2131165949;

  public static final int mtrl_btn_icon_padding = 2131165950;

  public static final int mtrl_btn_inset = 2131165951;

  /**
   * mtrl_btn_letter_spacing is 2131165952 and holds an int like every other field. It lies inside
   * the contiguous mtrl_btn_ run, which runs from 2131165942 to 2131165965.
   */
  public static final int mtrl_btn_letter_spacing = 2131165952;

  public static final int mtrl_btn_max_width = 2131165953;

  public static final int mtrl_btn_padding_bottom = 2131165954;

  public static final int mtrl_btn_padding_left = 2131165955;

  public static final int mtrl_btn_padding_right = 2131165956;

  public static final int mtrl_btn_padding_top = 2131165957;

  public static final int mtrl_btn_pressed_z = 2131165958;

  public static final int mtrl_btn_snackbar_margin_horizontal = 2131165959;

  public static final int mtrl_btn_stroke_size = 2131165960;

  public static final int mtrl_btn_text_btn_icon_padding = 2131165961;

  public static final int mtrl_btn_text_btn_padding_left = 2131165962;

  public static final int mtrl_btn_text_btn_padding_right = 2131165963;

  public static final int mtrl_btn_text_size = 2131165964;

  public static final int mtrl_btn_z = 2131165965;

  public static final int mtrl_calendar_action_confirm_button_min_width = 2131165966;

  public static final int mtrl_calendar_action_height = 2131165967;

  public static final int mtrl_calendar_action_padding = 2131165968;

  public static final int mtrl_calendar_bottom_padding = 2131165969;

  public static final int mtrl_calendar_content_padding = 2131165970;

  public static final int mtrl_calendar_day_corner = 2131165971;

  public static final int mtrl_calendar_day_height = 2131165972;

  public static final int mtrl_calendar_day_horizontal_padding = 2131165973;

  public static final int mtrl_calendar_day_today_stroke = 2131165974;

  public static final int mtrl_calendar_day_vertical_padding = 2131165975;

  public static final int mtrl_calendar_day_width = 2131165976;

  public static final int mtrl_calendar_days_of_week_height = 2131165977;

  public static final int mtrl_calendar_dialog_background_inset = 2131165978;

  public static final int mtrl_calendar_header_content_padding = 2131165979;

  public static final int mtrl_calendar_header_content_padding_fullscreen = 2131165980;

  public static final int mtrl_calendar_header_divider_thickness = 2131165981;

  public static final int mtrl_calendar_header_height = 2131165982;

  public static final int mtrl_calendar_header_height_fullscreen = 2131165983;

  public static final int mtrl_calendar_header_selection_line_height = 2131165984;

  public static final int mtrl_calendar_header_text_padding = 2131165985;

  public static final int mtrl_calendar_header_toggle_margin_bottom = 2131165986;

  public static final int mtrl_calendar_header_toggle_margin_top = 2131165987;

  public static final int mtrl_calendar_landscape_header_width = 2131165988;

  public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 2131165989;

  public static final int mtrl_calendar_month_horizontal_padding = 2131165990;

  public static final int mtrl_calendar_month_vertical_padding = 2131165991;

  public static final int mtrl_calendar_navigation_bottom_padding = 2131165992;

  public static final int mtrl_calendar_navigation_height = 2131165993;

  public static final int mtrl_calendar_navigation_top_padding = 2131165994;

  public static final int mtrl_calendar_pre_l_text_clip_padding = 2131165995;

  public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 2131165996;

  public static final int mtrl_calendar_selection_text_baseline_to_bottom = 2131165997;

  public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 2131165998;

  public static final int mtrl_calendar_selection_text_baseline_to_top = 2131165999;

  /**
   * This field is the first whose value reaches 2131166000, one above
   * mtrl_calendar_selection_text_baseline_to_top at 2131165999. The contiguous mtrl_ numbering
   * carries on across that boundary without a break.
   */
  public static final int mtrl_calendar_text_input_padding_top = 2131166000;

  public static final int mtrl_calendar_title_baseline_to_top = 2131166001;

  public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 2131166002;

  public static final int mtrl_calendar_year_corner = 2131166003;

  public static final int mtrl_calendar_year_height = 2131166004;

  public static final int mtrl_calendar_year_horizontal_padding = 2131166005;

  public static final int mtrl_calendar_year_vertical_padding = 2131166006;

  public static final int mtrl_calendar_year_width = 2131166007;

  public static final int mtrl_card_checked_icon_margin = 2131166008;

  public static final int mtrl_card_checked_icon_size = 2131166009;

  public static final int mtrl_card_corner_radius = 2131166010;

  public static final int mtrl_card_dragged_z = 2131166011;

  public static final int mtrl_card_elevation = 2131166012;

  public static final int mtrl_card_spacing = 2131166013;

  public static final int mtrl_chip_pressed_translation_z = 2131166014;

  public static final int mtrl_chip_text_size = 2131166015;

  public static final int mtrl_edittext_rectangle_top_offset = 2131166016;

  public static final int mtrl_exposed_dropdown_menu_popup_elevation = 2131166017;

  public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 2131166018;

  public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 2131166019;

  public static final int mtrl_extended_fab_bottom_padding = 2131166020;

  public static final int mtrl_extended_fab_corner_radius = 2131166021;

  public static final int mtrl_extended_fab_disabled_elevation = 2131166022;

  public static final int mtrl_extended_fab_disabled_translation_z = 2131166023;

  public static final int mtrl_extended_fab_elevation = 2131166024;

  public static final int mtrl_extended_fab_end_padding = 2131166025;

  public static final int mtrl_extended_fab_end_padding_icon = 2131166026;

  public static final int mtrl_extended_fab_icon_size = 2131166027;

  public static final int mtrl_extended_fab_icon_text_spacing = 2131166028;

  public static final int mtrl_extended_fab_min_height = 2131166029;

  public static final int mtrl_extended_fab_min_width = 2131166030;

  public static final int mtrl_extended_fab_start_padding = 2131166031;

  public static final int mtrl_extended_fab_start_padding_icon = 2131166032;

  public static final int mtrl_extended_fab_top_padding = 2131166033;

  public static final int mtrl_extended_fab_translation_z_base = 2131166034;

  public static final int mtrl_extended_fab_translation_z_hovered_focused = 2131166035;

  public static final int mtrl_extended_fab_translation_z_pressed = 2131166036;

  public static final int mtrl_fab_elevation = 2131166037;

  public static final int mtrl_fab_min_touch_target = 2131166038;

  public static final int mtrl_fab_translation_z_hovered_focused = 2131166039;

  public static final int mtrl_fab_translation_z_pressed = 2131166040;

  /**
   * The high and low ripple alpha fields form eight of the contiguous mtrl_ values, 2131166041
   * through 2131166049, with mtrl_large_touch_target at 2131166045 between them. The high group
   * sorts first because h comes before l.
   */
  public static final int mtrl_high_ripple_default_alpha = 2131166041;

  public static final int mtrl_high_ripple_focused_alpha = 2131166042;

  public static final int mtrl_high_ripple_hovered_alpha = 2131166043;

  public static final int mtrl_high_ripple_pressed_alpha = 2131166044;

  public static final int mtrl_large_touch_target = 2131166045;

  public static final int mtrl_low_ripple_default_alpha = 2131166046;

  public static final int mtrl_low_ripple_focused_alpha = 2131166047;

  public static final int mtrl_low_ripple_hovered_alpha = 2131166048;

  public static final int mtrl_low_ripple_pressed_alpha = 2131166049;

  public static final int mtrl_min_touch_target_size = 2131166050;

  public static final int mtrl_navigation_bar_item_default_icon_size = 2131166051;

  public static final int mtrl_navigation_bar_item_default_margin = 2131166052;

  public static final int mtrl_navigation_elevation = 2131166053;

  public static final int mtrl_navigation_item_horizontal_padding = 2131166054;

  public static final int mtrl_navigation_item_icon_padding = 2131166055;

  public static final int mtrl_navigation_item_icon_size = 2131166056;

  public static final int mtrl_navigation_item_shape_horizontal_margin = 2131166057;

  public static final int mtrl_navigation_item_shape_vertical_margin = 2131166058;

  public static final int mtrl_navigation_rail_active_text_size = 2131166059;

  public static final int mtrl_navigation_rail_compact_width = 2131166060;

  public static final int mtrl_navigation_rail_default_width = 2131166061;

  public static final int mtrl_navigation_rail_elevation = 2131166062;

  public static final int mtrl_navigation_rail_icon_margin = 2131166063;

  public static final int mtrl_navigation_rail_icon_size = 2131166064;

  public static final int mtrl_navigation_rail_margin = 2131166065;

  public static final int mtrl_navigation_rail_text_bottom_margin = 2131166066;

  public static final int mtrl_navigation_rail_text_size = 2131166067;

  public static final int mtrl_progress_circular_inset = 2131166068;

  public static final int mtrl_progress_circular_inset_extra_small = 2131166069;

  public static final int mtrl_progress_circular_inset_medium = 2131166070;

  public static final int mtrl_progress_circular_inset_small = 2131166071;

  public static final int mtrl_progress_circular_radius = 2131166072;

  public static final int mtrl_progress_circular_size = 2131166073;

  public static final int mtrl_progress_circular_size_extra_small = 2131166074;

  public static final int mtrl_progress_circular_size_medium = 2131166075;

  public static final int mtrl_progress_circular_size_small = 2131166076;

  public static final int mtrl_progress_circular_track_thickness_extra_small = 2131166077;

  public static final int mtrl_progress_circular_track_thickness_medium = 2131166078;

  public static final int mtrl_progress_circular_track_thickness_small = 2131166079;

  public static final int mtrl_progress_indicator_full_rounded_corner_radius = 2131166080;

  public static final int mtrl_progress_track_thickness = 2131166081;

  public static final int mtrl_shape_corner_size_large_component = 2131166082;

  public static final int mtrl_shape_corner_size_medium_component = 2131166083;

  public static final int mtrl_shape_corner_size_small_component = 2131166084;

  public static final int mtrl_slider_halo_radius = 2131166085;

  public static final int mtrl_slider_label_padding = 2131166086;

  public static final int mtrl_slider_label_radius = 2131166087;

  public static final int mtrl_slider_label_square_side = 2131166088;

  public static final int mtrl_slider_thumb_elevation = 2131166089;

  public static final int mtrl_slider_thumb_radius = 2131166090;

  public static final int mtrl_slider_track_height = 2131166091;

  public static final int mtrl_slider_track_side_padding = 2131166092;

  public static final int mtrl_slider_track_top = 2131166093;

  public static final int mtrl_slider_widget_height = 2131166094;

  public static final int mtrl_snackbar_action_text_color_alpha = 2131166095;

  public static final int mtrl_snackbar_background_corner_radius = 2131166096;

  public static final int mtrl_snackbar_background_overlay_color_alpha = 2131166097;

  public static final int mtrl_snackbar_margin = 2131166098;

  public static final int mtrl_snackbar_message_margin_horizontal = 2131166099;

  public static final int mtrl_snackbar_padding_horizontal = 2131166100;

  public static final int mtrl_switch_thumb_elevation = 2131166101;

  public static final int mtrl_textinput_box_corner_radius_medium = 2131166102;

  public static final int mtrl_textinput_box_corner_radius_small = 2131166103;

  public static final int mtrl_textinput_box_label_cutout_padding = 2131166104;

  public static final int mtrl_textinput_box_stroke_width_default = 2131166105;

  public static final int mtrl_textinput_box_stroke_width_focused = 2131166106;

  public static final int mtrl_textinput_counter_margin_start = 2131166107;

  public static final int mtrl_textinput_end_icon_margin_start = 2131166108;

  public static final int mtrl_textinput_outline_box_expanded_padding = 2131166109;

  public static final int mtrl_textinput_start_icon_margin_end = 2131166110;

  public static final int mtrl_toolbar_default_height = 2131166111;

  public static final int mtrl_tooltip_arrowSize = 2131166112;

  public static final int mtrl_tooltip_cornerSize = 2131166113;

  public static final int mtrl_tooltip_minHeight = 2131166114;

  public static final int mtrl_tooltip_minWidth = 2131166115;

  public static final int mtrl_tooltip_padding = 2131166116;

  /**
   * mtrl_transition_shared_axis_slide_distance, at 2131166117, closes the mtrl_ block. The next
   * field, the first notification_ one, is eleven higher at 2131166128.
   */
  public static final int mtrl_transition_shared_axis_slide_distance = 2131166117;

  /**
   * The 15 notification_ fields take every value from 2131166128 through 2131166142. The next
   * field jumps 120 to 2131166262, the largest step between neighbours in the class.
   */
  public static final int notification_action_icon_size = 2131166128;

  public static final int notification_action_text_size = 2131166129;

  public static final int notification_big_circle_margin = 2131166130;

  public static final int notification_content_margin_start = 2131166131;

  public static final int notification_large_icon_height = 2131166132;

  public static final int notification_large_icon_width = 2131166133;

  public static final int notification_main_column_padding_top = 2131166134;

  public static final int notification_media_narrow_margin = 2131166135;

  public static final int notification_right_icon_size = 2131166136;

  public static final int notification_right_side_padding_top = 2131166137;

  public static final int notification_small_icon_background_padding = 2131166138;

  public static final int notification_small_icon_size_as_large = 2131166139;

  public static final int notification_subtext_size = 2131166140;

  public static final int notification_top_pad = 2131166141;

  public static final int notification_top_pad_large_text = 2131166142;

  /**
   * tab_search_bar_height, at 2131166262, sorts ahead of tablayout_ because the underscore in tab_
   * comes before the letter l. tab_switch_size and tab_switch_text_size follow at 2131166265 and
   * 2131166266.
   */
  public static final int tab_search_bar_height = 2131166262;

  public static final int tab_switch_size = 2131166265;

  public static final int tab_switch_text_size = 2131166266;

  /**
   * The 16 tablayout_ fields take every value from 2131166272 through 2131166287. They begin six
   * above tab_switch_text_size.
   */
  public static final int tablayout_background_padding = 2131166272;

  public static final int tablayout_fade_edge_length = 2131166273;

  public static final int tablayout_large_layout_height = 2131166274;

  public static final int tablayout_large_min_divider = 2131166275;

  public static final int tablayout_large_tab_max_width = 2131166276;

  public static final int tablayout_large_text_size = 2131166277;

  public static final int tablayout_long_text_view_height = 2131166278;

  public static final int tablayout_middle_indicator_background_height = 2131166279;

  public static final int tablayout_middle_text_size = 2131166280;

  public static final int tablayout_min_margin = 2131166281;

  public static final int tablayout_normal_text_view_height = 2131166282;

  public static final int tablayout_selected_indicator_height = 2131166283;

  public static final int tablayout_small_layout_height = 2131166284;

  public static final int tablayout_small_min_divider = 2131166285;

  public static final int tablayout_small_tab_max_width = 2131166286;

  public static final int tablayout_small_text_size = 2131166287;

  /**
   * The 13 test_ fields run consecutively from 2131166294 through 2131166306. test_ sorts before
   * text_ because s comes before x, and text_size_large follows nine higher at 2131166315.
   */
  public static final int test_dimen = 2131166294;

  public static final int test_mtrl_calendar_day_cornerSize = 2131166295;

  public static final int test_navigation_bar_active_item_max_width = 2131166296;

  public static final int test_navigation_bar_active_item_min_width = 2131166297;

  public static final int test_navigation_bar_active_text_size = 2131166298;

  public static final int test_navigation_bar_elevation = 2131166299;

  public static final int test_navigation_bar_height = 2131166300;

  public static final int test_navigation_bar_icon_size = 2131166301;

  public static final int test_navigation_bar_item_max_width = 2131166302;

  public static final int test_navigation_bar_item_min_width = 2131166303;

  public static final int test_navigation_bar_label_padding = 2131166304;

  public static final int test_navigation_bar_shadow_height = 2131166305;

  public static final int test_navigation_bar_text_size = 2131166306;

  /**
   * The six text_size_ fields take every value from 2131166315 through 2131166320. Each _leading
   * field sits one above the field whose name it extends, for example text_size_large at
   * 2131166315 and text_size_large_leading at 2131166316.
   */
  public static final int text_size_large = 2131166315;

  public static final int text_size_large_leading = 2131166316;

  public static final int text_size_medium = 2131166317;

  public static final int text_size_medium_leading = 2131166318;

  public static final int text_size_small = 2131166319;

  public static final int text_size_small_leading = 2131166320;

  /**
   * The eight tooltip_ fields take every value from 2131166362 through 2131166369. They start 42
   * above text_size_small_leading.
   */
  public static final int tooltip_corner_radius = 2131166362;

  public static final int tooltip_horizontal_padding = 2131166363;

  public static final int tooltip_margin = 2131166364;

  public static final int tooltip_precise_anchor_extra_offset = 2131166365;

  public static final int tooltip_precise_anchor_threshold = 2131166366;

  public static final int tooltip_vertical_padding = 2131166367;

  public static final int tooltip_y_offset_non_touch = 2131166368;

  public static final int tooltip_y_offset_touch = 2131166369;

  /**
   * The two zcsd_ fields hold the largest values in the class, 2131166384 and 2131166385. The
   * higher one is 16317262 below Integer.MAX_VALUE of 2147483647, so every value here is a
   * positive int. Any sum or difference of two fields stays far from overflow.
   */
  public static final int zcsd_default_favicon_min_size = 2131166384;

  public static final int zcsd_default_favicon_size = 2131166385;

  /**
   * Being private and empty, this constructor is the class's only constructor, so no code outside
   * the class can create an instance. The fields are static and are reached through the class name
   * alone.
   */
  private R$dimen() {}
}
