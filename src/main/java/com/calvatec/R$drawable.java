/*
 * Holds the integer ids of drawable resources as static final int fields, so code can name a
 * drawable by field instead of by number. Every value shares the upper 16 bits 0x7f08. Reading top
 * to bottom, the values rise strictly and no value is used twice, which shows where a new id would
 * fit. Most fields are set inline and are compile-time constants. Eighteen are declared blank and
 * are filled in by the static initializer, which runs once when the class is first initialized.
 * The class is final with a private constructor, so it is never instantiated or subclassed and
 * only its static fields are read.
 */
package com.calvatec;

/**
 * Each field's name is the only link between callers and a number. The low 16 bits of most
 * neighbours differ by one: the first field holds 0x7f080041 and the second holds 0x7f080042.
 */
public final class R$drawable {
  /**
   * Inline fields like this one are constant expressions, so a class compiled against them stores
   * the literal number rather than a field reference. A changed value here does not reach such a
   * class until that class is recompiled too.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080041;

  public static final int abc_action_bar_item_background_material = 0x7f080042;

  public static final int abc_btn_borderless_material = 0x7f080043;

  public static final int abc_btn_check_material = 0x7f080044;

  public static final int abc_btn_check_material_anim = 0x7f080045;

  /**
   * The suffixes 000 and 015 are only part of the names, not offsets. The two ids are 0x7f080046
   * and 0x7f080047 and differ by one, not by fifteen.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080046;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080047;

  public static final int abc_btn_colored_material = 0x7f080048;

  public static final int abc_btn_default_mtrl_shape = 0x7f080049;

  public static final int abc_btn_radio_material = 0x7f08004a;

  public static final int abc_btn_radio_material_anim = 0x7f08004b;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08004c;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f08004d;

  /**
   * As with the check pair above, the numeric suffixes 00001 and 00012 do not show up in the
   * values. The ids are the adjacent 0x7f08004e and 0x7f08004f.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f08004e;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f08004f;

  public static final int abc_cab_background_internal_bg = 0x7f080050;

  public static final int abc_cab_background_top_material = 0x7f080051;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080052;

  public static final int abc_control_background_material = 0x7f080053;

  public static final int abc_dialog_material_background = 0x7f080054;

  public static final int abc_edit_text_material = 0x7f080055;

  public static final int abc_ic_ab_back_material = 0x7f080056;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080057;

  public static final int abc_ic_clear_material = 0x7f080058;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080059;

  public static final int abc_ic_go_search_api_material = 0x7f08005a;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08005b;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f08005c;

  public static final int abc_ic_menu_overflow_material = 0x7f08005d;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f08005e;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f08005f;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080060;

  public static final int abc_ic_search_api_material = 0x7f080061;

  public static final int abc_ic_voice_search_api_material = 0x7f080062;

  public static final int abc_item_background_holo_dark = 0x7f080063;

  public static final int abc_item_background_holo_light = 0x7f080064;

  public static final int abc_list_divider_material = 0x7f080065;

  public static final int abc_list_divider_mtrl_alpha = 0x7f080066;

  public static final int abc_list_focused_holo = 0x7f080067;

  public static final int abc_list_longpressed_holo = 0x7f080068;

  public static final int abc_list_pressed_holo_dark = 0x7f080069;

  public static final int abc_list_pressed_holo_light = 0x7f08006a;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f08006b;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f08006c;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f08006d;

  public static final int abc_list_selector_disabled_holo_light = 0x7f08006e;

  public static final int abc_list_selector_holo_dark = 0x7f08006f;

  public static final int abc_list_selector_holo_light = 0x7f080070;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080071;

  public static final int abc_popup_background_mtrl_mult = 0x7f080072;

  public static final int abc_ratingbar_indicator_material = 0x7f080073;

  public static final int abc_ratingbar_material = 0x7f080074;

  public static final int abc_ratingbar_small_material = 0x7f080075;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080076;

  /**
   * The scrubber pair follows the same pattern. Suffixes 000 and 005 map to the consecutive ids
   * 0x7f080077 and 0x7f080078.
   */
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080077;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080078;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080079;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f08007a;

  public static final int abc_seekbar_thumb_material = 0x7f08007b;

  public static final int abc_seekbar_tick_mark_material = 0x7f08007c;

  public static final int abc_seekbar_track_material = 0x7f08007d;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f08007e;

  public static final int abc_spinner_textfield_background_material = 0x7f08007f;

  public static final int abc_star_black_48dp = 0x7f080080;

  public static final int abc_star_half_black_48dp = 0x7f080081;

  public static final int abc_switch_thumb_material = 0x7f080082;

  public static final int abc_switch_track_mtrl_alpha = 0x7f080083;

  public static final int abc_tab_indicator_material = 0x7f080084;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f080085;

  public static final int abc_text_cursor_material = 0x7f080086;

  public static final int abc_text_select_handle_left_mtrl = 0x7f080087;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f080088;

  public static final int abc_text_select_handle_right_mtrl = 0x7f080089;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f08008a;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f08008b;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f08008c;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08008d;

  public static final int abc_textfield_search_material = 0x7f08008e;

  public static final int abc_vector_test = 0x7f08008f;

  /**
   * The previous field ends at 0x7f08008f and this one is 0x7f080095, so 0x7f080090 through
   * 0x7f080094 belong to no field here. A new id can't be found by adding one to its neighbour.
   */
  public static final int ask_other_app_dialog_bg = 0x7f080095;

  /**
   * The hide and show password ids sit next to each other at 0x7f0800a3 and 0x7f0800a4. Swapping
   * the two names in a caller swaps the drawables without any compile error, since both are plain
   * ints.
   */
  public static final int avd_hide_password = 0x7f0800a3;

  public static final int avd_show_password = 0x7f0800a4;

  public static final int avd_voice_input_dancing_soul = 0x7f0800a5;

  public static final int avd_voice_input_wave = 0x7f0800a6;

  public static final int background_rounded_border = 0x7f0800a7;

  /**
   * The four checkbox ids run 0x7f0800bd to 0x7f0800c0 and alternate between a static state and an
   * animation name. Like every field here, they carry no type beyond int to tell a state from a
   * transition.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f0800bd;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800be;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f0800bf;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800c0;

  /**
   * The radio ids repeat the checkbox layout four slots later in the table, at 0x7f0800ca through
   * 0x7f0800cd, with off, off-to-on, on and on-to-off in that order.
   */
  public static final int btn_radio_off_mtrl = 0x7f0800ca;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800cb;

  public static final int btn_radio_on_mtrl = 0x7f0800cc;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800cd;

  /**
   * The normal and selected ids here are 0x7f080127 and 0x7f080128. selector_clear_browsing_data
   * further down is a separate id, 0x7f0804d0, not derived from either.
   */
  public static final int clear_browsing_data_normal_bg = 0x7f080127;

  public static final int clear_browsing_data_selected_bg = 0x7f080128;

  /**
   * Nine telletra_ ids follow without a break, from 0x7f08014b to 0x7f080153.
   */
  public static final int telletra_bottom_sheet_bg = 0x7f08014b;

  public static final int telletra_first_run_dialog_bg = 0x7f08014c;

  public static final int telletra_home_nav_folder_bg = 0x7f08014d;

  public static final int telletra_home_nav_folder_setting_bg = 0x7f08014e;

  public static final int telletra_home_nav_hovered_shape = 0x7f08014f;

  public static final int telletra_home_nav_main_page_text_bg = 0x7f080150;

  public static final int telletra_home_nav_text_bg = 0x7f080151;

  public static final int telletra_recommend_lower_bg = 0x7f080152;

  public static final int telletra_recommend_upper_bg = 0x7f080153;

  /**
   * The five design_ ids run 0x7f08015f to 0x7f080163, and detected_shape follows directly at
   * 0x7f080164.
   */
  public static final int design_fab_background = 0x7f08015f;

  public static final int design_ic_visibility = 0x7f080160;

  public static final int design_ic_visibility_off = 0x7f080161;

  public static final int design_password_eye = 0x7f080162;

  public static final int design_snackbar_background = 0x7f080163;

  public static final int detected_shape = 0x7f080164;

  public static final int error_reload_button_bg = 0x7f08016f;

  /**
   * Fourteen exo_controls_ ids run without a break from 0x7f080171 to 0x7f08017e.
   */
  public static final int exo_controls_fastforward = 0x7f080171;

  public static final int exo_controls_fullscreen_enter = 0x7f080172;

  public static final int exo_controls_fullscreen_exit = 0x7f080173;

  public static final int exo_controls_next = 0x7f080174;

  public static final int exo_controls_pause = 0x7f080175;

  public static final int exo_controls_play = 0x7f080176;

  public static final int exo_controls_previous = 0x7f080177;

  public static final int exo_controls_repeat_all = 0x7f080178;

  public static final int exo_controls_repeat_off = 0x7f080179;

  public static final int exo_controls_repeat_one = 0x7f08017a;

  public static final int exo_controls_rewind = 0x7f08017b;

  public static final int exo_controls_shuffle_off = 0x7f08017c;

  public static final int exo_controls_shuffle_on = 0x7f08017d;

  public static final int exo_controls_vr = 0x7f08017e;

  public static final int exo_edit_mode_logo = 0x7f08017f;

  /**
   * The exo_ic_ group fills 0x7f080180 to 0x7f080190, seventeen ids with no gap.
   */
  public static final int exo_ic_audiotrack = 0x7f080180;

  public static final int exo_ic_check = 0x7f080181;

  public static final int exo_ic_chevron_left = 0x7f080182;

  public static final int exo_ic_chevron_right = 0x7f080183;

  public static final int exo_ic_default_album_image = 0x7f080184;

  public static final int exo_ic_forward = 0x7f080185;

  public static final int exo_ic_fullscreen_enter = 0x7f080186;

  public static final int exo_ic_fullscreen_exit = 0x7f080187;

  public static final int exo_ic_pause_circle_filled = 0x7f080188;

  public static final int exo_ic_play_circle_filled = 0x7f080189;

  public static final int exo_ic_rewind = 0x7f08018a;

  public static final int exo_ic_settings = 0x7f08018b;

  public static final int exo_ic_skip_next = 0x7f08018c;

  public static final int exo_ic_skip_previous = 0x7f08018d;

  public static final int exo_ic_speed = 0x7f08018e;

  public static final int exo_ic_subtitle_off = 0x7f08018f;

  public static final int exo_ic_subtitle_on = 0x7f080190;

  /**
   * The exo_icon_ group has many of the same suffixes as exo_controls_ but its own ids. For
   * example, exo_controls_play is 0x7f080176 while exo_icon_play is 0x7f080197, so changing only
   * the prefix in a caller picks a different drawable.
   */
  public static final int exo_icon_circular_play = 0x7f080191;

  public static final int exo_icon_fastforward = 0x7f080192;

  public static final int exo_icon_fullscreen_enter = 0x7f080193;

  public static final int exo_icon_fullscreen_exit = 0x7f080194;

  public static final int exo_icon_next = 0x7f080195;

  public static final int exo_icon_pause = 0x7f080196;

  public static final int exo_icon_play = 0x7f080197;

  public static final int exo_icon_previous = 0x7f080198;

  public static final int exo_icon_repeat_all = 0x7f080199;

  public static final int exo_icon_repeat_off = 0x7f08019a;

  public static final int exo_icon_repeat_one = 0x7f08019b;

  public static final int exo_icon_rewind = 0x7f08019c;

  public static final int exo_icon_shuffle_off = 0x7f08019d;

  public static final int exo_icon_shuffle_on = 0x7f08019e;

  public static final int exo_icon_stop = 0x7f08019f;

  public static final int exo_icon_vr = 0x7f0801a0;

  /**
   * The eight exo_notification_ ids run 0x7f0801a1 to 0x7f0801a8. exo_notification_play at
   * 0x7f0801a4 is a third distinct play id.
   */
  public static final int exo_notification_fastforward = 0x7f0801a1;

  public static final int exo_notification_next = 0x7f0801a2;

  public static final int exo_notification_pause = 0x7f0801a3;

  public static final int exo_notification_play = 0x7f0801a4;

  public static final int exo_notification_previous = 0x7f0801a5;

  public static final int exo_notification_rewind = 0x7f0801a6;

  public static final int exo_notification_small_icon = 0x7f0801a7;

  public static final int exo_notification_stop = 0x7f0801a8;

  public static final int exo_rounded_rectangle = 0x7f0801a9;

  /**
   * The twenty-two exo_styled_controls_ ids run 0x7f0801aa to 0x7f0801bf. exo_styled_controls_play
   * at 0x7f0801b3 is the fourth play id in the table.
   */
  public static final int exo_styled_controls_audiotrack = 0x7f0801aa;

  public static final int exo_styled_controls_check = 0x7f0801ab;

  public static final int exo_styled_controls_fastforward = 0x7f0801ac;

  public static final int exo_styled_controls_fullscreen_enter = 0x7f0801ad;

  public static final int exo_styled_controls_fullscreen_exit = 0x7f0801ae;

  public static final int exo_styled_controls_next = 0x7f0801af;

  public static final int exo_styled_controls_overflow_hide = 0x7f0801b0;

  public static final int exo_styled_controls_overflow_show = 0x7f0801b1;

  public static final int exo_styled_controls_pause = 0x7f0801b2;

  public static final int exo_styled_controls_play = 0x7f0801b3;

  public static final int exo_styled_controls_previous = 0x7f0801b4;

  public static final int exo_styled_controls_repeat_all = 0x7f0801b5;

  public static final int exo_styled_controls_repeat_off = 0x7f0801b6;

  public static final int exo_styled_controls_repeat_one = 0x7f0801b7;

  public static final int exo_styled_controls_rewind = 0x7f0801b8;

  public static final int exo_styled_controls_settings = 0x7f0801b9;

  public static final int exo_styled_controls_shuffle_off = 0x7f0801ba;

  public static final int exo_styled_controls_shuffle_on = 0x7f0801bb;

  public static final int exo_styled_controls_speed = 0x7f0801bc;

  public static final int exo_styled_controls_subtitle_off = 0x7f0801bd;

  public static final int exo_styled_controls_subtitle_on = 0x7f0801be;

  public static final int exo_styled_controls_vr = 0x7f0801bf;

  /**
   * From here the values jump in uneven steps: 0x7f0801c5, then 0x7f0801cf, 0x7f0801d2 and
   * 0x7f0801db. Neighbouring names don't imply neighbouring numbers.
   */
  public static final int folder_shape = 0x7f0801c5;

  public static final int hello_shape = 0x7f0801cf;

  public static final int horizontal_progressbar_bg = 0x7f0801d2;

  public static final int ic_auto_background_selected = 0x7f0801db;

  /**
   * Four ic_bookmark_ ids run 0x7f0801e0 to 0x7f0801e3. The item menu ids then resume at
   * 0x7f0801eb rather than 0x7f0801e4.
   */
  public static final int ic_bookmark_bar_more = 0x7f0801e0;

  public static final int ic_bookmark_bar_search = 0x7f0801e1;

  public static final int ic_bookmark_choose_checked = 0x7f0801e2;

  public static final int ic_bookmark_choose_normal = 0x7f0801e3;

  public static final int ic_bookmark_item_menu_cancel_top = 0x7f0801eb;

  public static final int ic_bookmark_item_menu_move = 0x7f0801ec;

  public static final int ic_bookmark_item_menu_rename = 0x7f0801ed;

  public static final int ic_bookmark_item_menu_shared = 0x7f0801ee;

  public static final int ic_bookmark_item_menu_top = 0x7f0801ef;

  public static final int ic_bookmark_more_multi_select = 0x7f0801f0;

  public static final int ic_bookmark_more_new_folder = 0x7f0801f1;

  public static final int ic_bookmark_sort_check = 0x7f0801f2;

  public static final int ic_bookmark_sort_uncheck = 0x7f0801f3;

  public static final int ic_bookmark_sync = 0x7f0801f4;

  public static final int ic_clock_black_24dp = 0x7f0801fc;

  public static final int ic_copy_cat_dialog_bg = 0x7f080201;

  public static final int ic_telletra_delete = 0x7f080203;

  public static final int ic_telletra_exit = 0x7f080206;

  public static final int ic_telletra_first_run_agree_bg = 0x7f080207;

  public static final int ic_telletra_first_run_exit_bg = 0x7f080208;

  /**
   * Blank final, so it can't be used as a switch case label or an annotation element value, unlike
   * its inline neighbours. Any such use would fail to compile.
   */
  public static final int ic_telletra_home_nav_tail;

  public static final int ic_telletra_into_book_shelf = 0x7f080212;

  public static final int ic_telletra_logo = 0x7f080213;

  public static final int ic_telletra_open_in_other = 0x7f080214;

  public static final int ic_telletra_permission_info_bg = 0x7f080215;

  public static final int ic_telletra_preview_no_trace = 0x7f080216;

  public static final int ic_telletra_recommend_lower_less = 0x7f08021f;

  public static final int ic_telletra_recommend_lower_more = 0x7f080220;

  public static final int ic_telletra_recommend_new = 0x7f080221;

  public static final int ic_telletra_rename = 0x7f080222;

  public static final int ic_telletra_share = 0x7f080223;

  public static final int ic_telletra_share_20dp = 0x7f080224;

  public static final int ic_telletra_skin_center = 0x7f080225;

  public static final int ic_telletra_sniffing_light = 0x7f080226;

  public static final int ic_telletra_sniffing_night = 0x7f080227;

  public static final int ic_telletra_subscribe = 0x7f080228;

  public static final int ic_telletra_subscribe_bg = 0x7f080229;

  public static final int ic_telletra_tab_switcher_add = 0x7f08022a;

  public static final int ic_telletra_tab_switcher_back = 0x7f08022b;

  public static final int ic_telletra_tab_switcher_close_all = 0x7f08022c;

  public static final int ic_telletra_unsubscribe = 0x7f08022d;

  public static final int ic_telletra_video_download = 0x7f08022e;

  public static final int ic_telletra_website_collection = 0x7f08022f;

  public static final int ic_drag = 0x7f080237;

  public static final int ic_editnav = 0x7f080241;

  /**
   * Also blank. The static block sets it to 0x7f080279, one below ic_home_nav_detected_shape at
   * 0x7f08027a.
   */
  public static final int ic_home_nav_bookmark;

  public static final int ic_home_nav_detected_shape = 0x7f08027a;

  public static final int ic_javascript_entrance = 0x7f08027d;

  public static final int ic_javascript_manager_more = 0x7f08027e;

  public static final int ic_keyboard_black_24dp = 0x7f080280;

  public static final int ic_launcher = 0x7f080281;

  public static final int ic_m3_chip_check = 0x7f080288;

  public static final int ic_m3_chip_checked_circle = 0x7f080289;

  public static final int ic_m3_chip_close = 0x7f08028a;

  /**
   * Values jump from 0x7f08028a to 0x7f080317 here, the largest single step in the table.
   */
  public static final int ic_mtrl_checked_circle = 0x7f080317;

  public static final int ic_mtrl_chip_checked_black = 0x7f080318;

  public static final int ic_mtrl_chip_checked_circle = 0x7f080319;

  public static final int ic_mtrl_chip_close_circle = 0x7f08031a;

  public static final int ic_qr_parser = 0x7f080339;

  public static final int ic_recycler_view_item_bg = 0x7f08033b;

  public static final int ic_scroll_view_thumb = 0x7f08033f;

  public static final int ic_switch_themed_checked_drawable = 0x7f080365;

  public static final int ic_switch_themed_loading_checked_background = 0x7f080366;

  public static final int ic_switch_themed_loading_unchecked_background = 0x7f080367;

  public static final int ic_switch_themed_unchecked_drawable = 0x7f080368;

  public static final int ic_tab_indicator = 0x7f080369;

  public static final int ic_tab_layout_indicator = 0x7f08036a;

  /**
   * The light and night default video ids are adjacent, 0x7f08036d and 0x7f08036e. A caller
   * choosing between them by mode has to name both fields, since neither value is computed from
   * the other.
   */
  public static final int ic_video_default_light = 0x7f08036d;

  public static final int ic_video_default_night = 0x7f08036e;

  public static final int ic_voice_input_button = 0x7f080374;

  public static final int ic_wallpaper = 0x7f080380;

  public static final int ic_zcsd_add_bookmark = 0x7f080385;

  public static final int ic_zcsd_add_bookmark_added = 0x7f080386;

  public static final int ic_zcsd_add_small = 0x7f080387;

  public static final int ic_zcsd_app_update_tip_point = 0x7f080388;

  public static final int ic_zcsd_arrow_down = 0x7f080389;

  public static final int ic_zcsd_back = 0x7f08038a;

  /**
   * The five ic_zcsd_big_* ids run 0x7f08038c to 0x7f080390. In the current values each
   * ic_zcsd_small_* id with the same suffix is exactly 0x5a higher, for example 0x7f08038c plus
   * 0x5a gives 0x7f0803e6. Nothing here enforces that offset, so callers should use the field
   * names.
   */
  public static final int ic_zcsd_baidu_logo = 0x7f08038b;

  public static final int ic_zcsd_big_360 = 0x7f08038c;

  public static final int ic_zcsd_big_baidu = 0x7f08038d;

  public static final int ic_zcsd_big_bing = 0x7f08038e;

  public static final int ic_zcsd_big_google = 0x7f08038f;

  public static final int ic_zcsd_big_sougou = 0x7f080390;

  public static final int ic_zcsd_book_shelf = 0x7f080391;

  public static final int ic_zcsd_bookmark_history = 0x7f080392;

  /**
   * Seven certificate ids run 0x7f080393 to 0x7f080399 in the order of their suffixes as written.
   */
  public static final int ic_zcsd_certificate_book = 0x7f080393;

  public static final int ic_zcsd_certificate_expend = 0x7f080394;

  public static final int ic_zcsd_certificate_no_safe = 0x7f080395;

  public static final int ic_zcsd_certificate_preview = 0x7f080396;

  public static final int ic_zcsd_certificate_risk = 0x7f080397;

  public static final int ic_zcsd_certificate_safe = 0x7f080398;

  public static final int ic_zcsd_certificate_setting = 0x7f080399;

  public static final int ic_zcsd_checkbox_checked = 0x7f08039a;

  public static final int ic_zcsd_checkbox_normal = 0x7f08039b;

  public static final int ic_zcsd_clean = 0x7f08039c;

  public static final int ic_zcsd_clean_mode = 0x7f08039d;

  public static final int ic_zcsd_clean_mode_show = 0x7f08039e;

  public static final int ic_zcsd_computer_normal = 0x7f08039f;

  public static final int ic_zcsd_computer_open = 0x7f0803a0;

  /**
   * This and the next field are blank finals placed between ic_zcsd_computer_open at 0x7f0803a0
   * and ic_zcsd_delete at 0x7f0803a3. That leaves exactly two values, 0x7f0803a1 and 0x7f0803a2,
   * for them.
   */
  public static final int ic_zcsd_computer_view_off;

  public static final int ic_zcsd_computer_view_on;

  public static final int ic_zcsd_delete = 0x7f0803a3;

  public static final int ic_zcsd_download = 0x7f0803a4;

  /**
   * ic_zcsd_download is 0x7f0803a4 and this is 0x7f0803a7, so 0x7f0803a5 and 0x7f0803a6 belong to
   * no field here.
   */
  public static final int ic_zcsd_download_settings = 0x7f0803a7;

  public static final int ic_zcsd_edit = 0x7f0803a8;

  public static final int ic_zcsd_edit_close = 0x7f0803a9;

  public static final int ic_zcsd_edit_text_delete = 0x7f0803aa;

  public static final int ic_zcsd_enter = 0x7f0803ab;

  public static final int ic_zcsd_exit = 0x7f0803ac;

  public static final int ic_zcsd_exit_fullscreen_temporary = 0x7f0803ad;

  public static final int ic_zcsd_expand = 0x7f0803ae;

  /**
   * Two blank finals in a row. The static block gives them 0x7f0803af and 0x7f0803b0, filling the
   * slots between ic_zcsd_expand at 0x7f0803ae and ic_zcsd_full_screen_normal at 0x7f0803b1.
   */
  public static final int ic_zcsd_full_mode_on_toast;

  public static final int ic_zcsd_full_screen_close_toast;

  public static final int ic_zcsd_full_screen_normal = 0x7f0803b1;

  public static final int ic_zcsd_full_screen_open = 0x7f0803b2;

  public static final int ic_zcsd_home = 0x7f0803b3;

  /**
   * The three home nav background ids are consecutive, 0x7f0803b4 to 0x7f0803b6. Callers must
   * spell each name exactly as declared here.
   */
  public static final int ic_zcsd_home_nav_compelte_bg = 0x7f0803b4;

  public static final int ic_zcsd_home_nav_compelte_bg_no_enable = 0x7f0803b5;

  public static final int ic_zcsd_home_nav_compelte_bg_selector = 0x7f0803b6;

  public static final int ic_zcsd_home_nav_custom_bg = 0x7f0803b7;

  public static final int ic_zcsd_home_nav_edit = 0x7f0803b8;

  public static final int ic_zcsd_input_button_bg = 0x7f0803b9;

  public static final int ic_zcsd_login_picture_night = 0x7f0803ba;

  public static final int ic_zcsd_login_picture_normal = 0x7f0803bb;

  public static final int ic_zcsd_logo_360_light = 0x7f0803bc;

  public static final int ic_zcsd_logo_360_night = 0x7f0803bd;

  public static final int ic_zcsd_logo_bing = 0x7f0803be;

  public static final int ic_zcsd_logo_google = 0x7f0803bf;

  public static final int ic_zcsd_long_press_send_to_desktop = 0x7f0803c0;

  public static final int ic_zcsd_menu = 0x7f0803c1;

  public static final int ic_zcsd_more = 0x7f0803c2;

  public static final int ic_zcsd_nav_add = 0x7f0803c3;

  public static final int ic_zcsd_nav_delete = 0x7f0803c4;

  public static final int ic_zcsd_navigation_back = 0x7f0803c5;

  public static final int ic_zcsd_navigation_forward = 0x7f0803c6;

  public static final int ic_zcsd_network_error_night = 0x7f0803c7;

  public static final int ic_zcsd_network_error_normal = 0x7f0803c8;

  public static final int ic_zcsd_new_folder = 0x7f0803c9;

  public static final int ic_zcsd_night_mode_off = 0x7f0803ca;

  public static final int ic_zcsd_night_mode_on = 0x7f0803cb;

  /**
   * Four blank finals follow. Their values, 0x7f0803cc to 0x7f0803cf, sit between
   * ic_zcsd_night_mode_on at 0x7f0803cb and ic_zcsd_no_trace_bg at 0x7f0803d0.
   */
  public static final int ic_zcsd_no_bookmark_night;

  public static final int ic_zcsd_no_bookmark_normal;

  public static final int ic_zcsd_no_history_dark;

  public static final int ic_zcsd_no_history_normal;

  public static final int ic_zcsd_no_trace_bg = 0x7f0803d0;

  public static final int ic_zcsd_no_trace_normal = 0x7f0803d1;

  public static final int ic_zcsd_no_trace_open = 0x7f0803d2;

  /**
   * Blank final, set to 0x7f0803d3 in the static block. It sits between ic_zcsd_no_trace_open and
   * ic_zcsd_preview_no_trace.
   */
  public static final int ic_zcsd_no_trace_toast;

  /**
   * Same suffix as ic_telletra_preview_no_trace but a different id: 0x7f0803d4 here versus
   * 0x7f080216 there.
   */
  public static final int ic_zcsd_preview_no_trace = 0x7f0803d4;

  public static final int ic_zcsd_preview_tab = 0x7f0803d5;

  public static final int ic_zcsd_refresh = 0x7f0803d6;

  public static final int ic_zcsd_save_offline_web_page = 0x7f0803d7;

  public static final int ic_zcsd_save_web_to_image = 0x7f0803d8;

  public static final int ic_zcsd_search = 0x7f0803d9;

  public static final int ic_zcsd_search_enter = 0x7f0803da;

  public static final int ic_zcsd_search_for_search_act = 0x7f0803db;

  public static final int ic_zcsd_search_page = 0x7f0803dc;

  public static final int ic_zcsd_selected = 0x7f0803dd;

  public static final int ic_zcsd_send_to_desktop = 0x7f0803de;

  public static final int ic_zcsd_settings = 0x7f0803df;

  public static final int ic_zcsd_shape_input_edit_bg = 0x7f0803e0;

  public static final int ic_zcsd_share = 0x7f0803e1;

  /**
   * Four skin change ids follow without a break, from 0x7f0803e2 to 0x7f0803e5. The three night
   * entries share the _night prefix of the last three names.
   */
  public static final int ic_zcsd_skin_change_to_light = 0x7f0803e2;

  public static final int ic_zcsd_skin_change_to_night_big_star = 0x7f0803e3;

  public static final int ic_zcsd_skin_change_to_night_moon = 0x7f0803e4;

  public static final int ic_zcsd_skin_change_to_night_small_star = 0x7f0803e5;

  /**
   * Five blank finals in a row. They take 0x7f0803e6 to 0x7f0803ea in the order declared, and
   * ic_zcsd_switch_selected resumes inline at 0x7f0803eb.
   */
  public static final int ic_zcsd_small_360;

  public static final int ic_zcsd_small_baidu;

  public static final int ic_zcsd_small_bing;

  public static final int ic_zcsd_small_google;

  public static final int ic_zcsd_small_sougou;

  public static final int ic_zcsd_switch_selected = 0x7f0803eb;

  public static final int ic_zcsd_switch_unselected = 0x7f0803ec;

  public static final int ic_zcsd_sync = 0x7f0803ed;

  public static final int ic_zcsd_sync_folder = 0x7f0803ee;

  public static final int ic_zcsd_title_folder = 0x7f0803ef;

  public static final int ic_zcsd_toolbar_search = 0x7f0803f0;

  public static final int ic_zcsd_update_tips = 0x7f0803f1;

  public static final int ic_zcsd_url_error_night = 0x7f0803f2;

  public static final int ic_zcsd_url_error_normal = 0x7f0803f3;

  public static final int layer_popwindo_shadow = 0x7f080421;

  public static final int life_bottom_sheet_dialog_bg = 0x7f080422;

  /**
   * Blank final named line. Its value 0x7f080423 falls between life_bottom_sheet_dialog_bg at
   * 0x7f080422 and list_divider at 0x7f080424.
   */
  public static final int line;

  public static final int list_divider = 0x7f080424;

  /**
   * Blank final with value 0x7f080426. The step from list_divider at 0x7f080424 skips 0x7f080425.
   */
  public static final int live_broadcast;

  public static final int login_toast_button_bg = 0x7f080427;

  /**
   * The m3_ ids run 0x7f08042c to 0x7f080433, and the material_ ids continue directly from
   * 0x7f080434 to 0x7f08043d.
   */
  public static final int m3_appbar_background = 0x7f08042c;

  public static final int m3_popupmenu_background_overlay = 0x7f08042d;

  public static final int m3_radiobutton_ripple = 0x7f08042e;

  public static final int m3_selection_control_ripple = 0x7f08042f;

  public static final int m3_tabs_background = 0x7f080430;

  public static final int m3_tabs_line_indicator = 0x7f080431;

  public static final int m3_tabs_rounded_line_indicator = 0x7f080432;

  public static final int m3_tabs_transparent_background = 0x7f080433;

  public static final int material_cursor_drawable = 0x7f080434;

  public static final int material_ic_calendar_black_24dp = 0x7f080435;

  public static final int material_ic_clear_black_24dp = 0x7f080436;

  public static final int material_ic_edit_black_24dp = 0x7f080437;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080438;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f080439;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f08043a;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f08043b;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f08043c;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f08043d;

  public static final int more_menu_divider = 0x7f080447;

  /**
   * Ten mtrl_ ids run 0x7f080464 to 0x7f08046d. navigation_empty_icon then follows at 0x7f08046e.
   */
  public static final int mtrl_dialog_background = 0x7f080464;

  public static final int mtrl_dropdown_arrow = 0x7f080465;

  public static final int mtrl_ic_arrow_drop_down = 0x7f080466;

  public static final int mtrl_ic_arrow_drop_up = 0x7f080467;

  public static final int mtrl_ic_cancel = 0x7f080468;

  public static final int mtrl_ic_error = 0x7f080469;

  public static final int mtrl_navigation_bar_item_background = 0x7f08046a;

  public static final int mtrl_popupmenu_background = 0x7f08046b;

  public static final int mtrl_popupmenu_background_overlay = 0x7f08046c;

  public static final int mtrl_tabs_default_indicator = 0x7f08046d;

  public static final int navigation_empty_icon = 0x7f08046e;

  /**
   * The notification ids run 0x7f080470 to 0x7f08047b. That is twelve values without a gap, shared
   * by the notification_ and notify_ prefixes.
   */
  public static final int notification_action_background = 0x7f080470;

  public static final int notification_bg = 0x7f080471;

  public static final int notification_bg_low = 0x7f080472;

  public static final int notification_bg_low_normal = 0x7f080473;

  public static final int notification_bg_low_pressed = 0x7f080474;

  public static final int notification_bg_normal = 0x7f080475;

  public static final int notification_bg_normal_pressed = 0x7f080476;

  public static final int notification_icon_background = 0x7f080477;

  public static final int notification_template_icon_bg = 0x7f080478;

  public static final int notification_template_icon_low_bg = 0x7f080479;

  public static final int notification_tile_bg = 0x7f08047a;

  public static final int notify_panel_notification_icon_bg = 0x7f08047b;

  public static final int placeholder = 0x7f080492;

  public static final int popup_bg = 0x7f080494;

  /**
   * Five selector_ ids run 0x7f0804cf to 0x7f0804d3.
   */
  public static final int selector_bookmark_sort_check = 0x7f0804cf;

  public static final int selector_clear_browsing_data = 0x7f0804d0;

  public static final int selector_navigation_back_incognito = 0x7f0804d1;

  public static final int selector_navigation_forward_incognito = 0x7f0804d2;

  public static final int selector_switch = 0x7f0804d3;

  /**
   * The shape_ ids span 0x7f0804dc to 0x7f080508 with several skipped values, for example
   * 0x7f0804dd, 0x7f0804e1 and 0x7f0804e2. The order of their names alone does not give their
   * numbers.
   */
  public static final int shape_58_sure = 0x7f0804dc;

  public static final int shape_btn_qq_login = 0x7f0804de;

  public static final int shape_btn_wx_login = 0x7f0804df;

  public static final int shape_certificate_bg = 0x7f0804e0;

  public static final int shape_dialog_bg = 0x7f0804e3;

  public static final int shape_dialog_input_bg = 0x7f0804e4;

  public static final int shape_dialog_item_bg = 0x7f0804e5;

  public static final int shape_gesture_left_bg = 0x7f0804ea;

  public static final int shape_gesture_right_bg = 0x7f0804eb;

  public static final int shape_history_time_bg = 0x7f0804ec;

  public static final int shape_input_hint_text = 0x7f0804ed;

  public static final int shape_login_toast = 0x7f0804ee;

  public static final int shape_main_qr_bg = 0x7f0804ef;

  public static final int shape_main_searchbox = 0x7f0804f0;

  public static final int shape_main_searchbox_bg = 0x7f0804f1;

  public static final int shape_main_searchbox_bg_wallpaper = 0x7f0804f2;

  public static final int shape_main_searchbox_wallpaper = 0x7f0804f3;

  public static final int shape_pop_send_to_desktop = 0x7f0804f6;

  public static final int shape_pop_update_tips = 0x7f0804f7;

  public static final int shape_preference_common_bg = 0x7f0804f8;

  public static final int shape_reload_button_bg = 0x7f0804fa;

  public static final int shape_search_checked = 0x7f0804fb;

  public static final int shape_search_choice_bg = 0x7f0804fc;

  public static final int shape_search_engine_bg = 0x7f0804fd;

  public static final int shape_search_image_bg = 0x7f0804fe;

  public static final int shape_search_text = 0x7f0804ff;

  public static final int shape_searchbox_bg = 0x7f080500;

  public static final int shape_settings_update_tv_bg = 0x7f080501;

  public static final int shape_toast = 0x7f080507;

  public static final int shape_user_center_item = 0x7f080508;

  public static final int switch_loading = 0x7f080513;

  public static final int tab_indicator_bookmark = 0x7f080515;

  /**
   * The two test_ ids are adjacent, 0x7f08051d and 0x7f08051e, and are ordinary entries like any
   * other.
   */
  public static final int test_custom_background = 0x7f08051d;

  public static final int test_level_drawable = 0x7f08051e;

  public static final int tooltip_frame_dark = 0x7f08052a;

  public static final int tooltip_frame_light = 0x7f08052b;

  /**
   * The vd_ voice input ids 0x7f080531 and 0x7f080532 are separate from the avd_ voice input ids
   * 0x7f0800a5 and 0x7f0800a6. Changing the prefix changes the id.
   */
  public static final int vd_voice_input_dancing_soul = 0x7f080531;

  public static final int vd_voice_input_wave = 0x7f080532;

  public static final int website_collection_bg = 0x7f08053b;

  /**
   * The zcsd_ ids end the table. They skip 0x7f080542, and zcsd_selector_checkbox at 0x7f080546 is
   * the largest value in the class.
   */
  public static final int zcsd_background_circular_wallpaper = 0x7f080540;

  public static final int zcsd_dialog_point = 0x7f080541;

  public static final int zcsd_ic_logo_sougou_light = 0x7f080543;

  public static final int zcsd_ic_logo_sougou_night = 0x7f080544;

  public static final int zcsd_progressbar_line = 0x7f080545;

  public static final int zcsd_selector_checkbox = 0x7f080546;

  // Assigned at class initialization, so these ids are not inlined as compile-time constants.
  static {
    // Every blank final declared above must be assigned exactly once in this block, or the class
    // will not compile. The values keep the same 0x7f08 prefix and name order as the rest of the
    // table. For example, ic_telletra_home_nav_tail gets 0x7f080209, which falls between
    // ic_telletra_first_run_exit_bg at 0x7f080208 and ic_telletra_into_book_shelf at 0x7f080212.
    ic_telletra_home_nav_tail = 0x7f080209;
    // Fills the one slot below ic_home_nav_detected_shape, which holds 0x7f08027a inline.
    ic_home_nav_bookmark = 0x7f080279;
    // This and the next line take the only two values between 0x7f0803a0 and 0x7f0803a3, off first
    // and then on, as declared.
    ic_zcsd_computer_view_off = 0x7f0803a1;
    ic_zcsd_computer_view_on = 0x7f0803a2;
    // These two follow ic_zcsd_expand at 0x7f0803ae, one value apart each.
    ic_zcsd_full_mode_on_toast = 0x7f0803af;
    ic_zcsd_full_screen_close_toast = 0x7f0803b0;
    // The four empty-state ids take 0x7f0803cc to 0x7f0803cf: two bookmark ids, then two history
    // ids.
    ic_zcsd_no_bookmark_night = 0x7f0803cc;
    ic_zcsd_no_bookmark_normal = 0x7f0803cd;
    ic_zcsd_no_history_dark = 0x7f0803ce;
    ic_zcsd_no_history_normal = 0x7f0803cf;
    // A single value, 0x7f0803d3, between two inline neighbours. Using 0x7f0803d2 or 0x7f0803d4
    // here would duplicate an inline id.
    ic_zcsd_no_trace_toast = 0x7f0803d3;
    // The five small logo ids are consecutive from 0x7f0803e6, one past
    // ic_zcsd_skin_change_to_night_small_star at 0x7f0803e5.
    ic_zcsd_small_360 = 0x7f0803e6;
    ic_zcsd_small_baidu = 0x7f0803e7;
    ic_zcsd_small_bing = 0x7f0803e8;
    ic_zcsd_small_google = 0x7f0803e9;
    ic_zcsd_small_sougou = 0x7f0803ea;
    // The last two assignments skip 0x7f080425. Giving live_broadcast 0x7f080424 instead would
    // make it equal to list_divider.
    line = 0x7f080423;
    live_broadcast = 0x7f080426;
  }

  /**
   * With no constructor written, the compiler would add a public no-argument one. This empty
   * private one stops any other class from creating an instance.
   */
  private R$drawable() {
  }
}
