/*
 * Holds one public static final int per named layout resource, each a distinct ID in a class that
 * only carries constants. Each field is a compile-time constant, so Java copies its value into
 * every class that reads it, and a changed number here reaches those classes only after they are
 * recompiled. The values rise in declaration order with no repeats but skip numbers in many
 * places, so code must use the IDs by name and never work one out from another by adding or
 * subtracting.
 */
package com.calvatec;

public final class R$layout {
    /**
     * The first run, abc_action_bar_title_item through abc_tooltip, has no gaps: 28 IDs from
     * 2131623937 up to 2131623964 in steps of one.
     */
    public static final int abc_action_bar_title_item = 2131623937;
    public static final int abc_action_bar_up_container = 2131623938;
    public static final int abc_action_menu_item_layout = 2131623939;
    public static final int abc_action_menu_layout = 2131623940;
    public static final int abc_action_mode_bar = 2131623941;
    public static final int abc_action_mode_close_item_material = 2131623942;
    public static final int abc_activity_chooser_view = 2131623943;
    public static final int abc_activity_chooser_view_list_item = 2131623944;
    public static final int abc_alert_dialog_button_bar_material = 2131623945;
    public static final int abc_alert_dialog_material = 2131623946;
    public static final int abc_alert_dialog_title_material = 2131623947;
    public static final int abc_cascading_menu_item_layout = 2131623948;
    public static final int abc_dialog_title_material = 2131623949;
    public static final int abc_expanded_menu_layout = 2131623950;
    public static final int abc_list_menu_item_checkbox = 2131623951;
    public static final int abc_list_menu_item_icon = 2131623952;
    public static final int abc_list_menu_item_layout = 2131623953;
    public static final int abc_list_menu_item_radio = 2131623954;
    public static final int abc_popup_menu_header_item_layout = 2131623955;
    public static final int abc_popup_menu_item_layout = 2131623956;
    public static final int abc_screen_content_include = 2131623957;
    public static final int abc_screen_simple = 2131623958;
    public static final int abc_screen_simple_overlay_action_mode = 2131623959;
    public static final int abc_screen_toolbar = 2131623960;
    public static final int abc_search_dropdown_item_icons_2line = 2131623961;
    public static final int abc_search_view = 2131623962;
    public static final int abc_select_dialog_material = 2131623963;
    public static final int abc_tooltip = 2131623964;
    /**
     * After abc_tooltip at 2131623964 the values jump by 14 to 2131623978, so the numbers in
     * between carry no name in this class, and adding one to a neighbour's value would land on an
     * unlisted ID.
     */
    public static final int activity_funtion_test = 2131623978;
    public static final int ask_other_app_dialog = 2131623987;
    public static final int auto_background_widget = 2131623988;
    /**
     * bottom_operation_ops_item at 2131624026 sits 38 above auto_background_widget at 2131623988,
     * another place where neighbouring names are not neighbouring numbers.
     */
    public static final int bottom_operation_ops_item = 2131624026;
    /**
     * The telletra_ entries start 53 above bottom_operation_ops_item, the widest gap in this
     * class, and run from 2131624079 to 2131624130 before custom_dialog continues the ascending
     * order. The numbers follow the order in which the fields are declared, not the alphabetical
     * order of their names.
     */
    public static final int telletra_dialog_reader_tips = 2131624079;
    public static final int telletra_dialog_video_sniffing = 2131624080;
    public static final int telletra_dialog_voice = 2131624081;
    public static final int telletra_home_nav_folder_item = 2131624088;
    public static final int telletra_home_nav_folder_setting_item = 2131624089;
    public static final int telletra_home_nav_item_layout = 2131624090;
    public static final int telletra_recommend_category = 2131624109;
    public static final int telletra_recommend_category_header = 2131624110;
    public static final int telletra_recommend_empty = 2131624111;
    public static final int telletra_recommend_lower = 2131624112;
    public static final int telletra_recommend_shortcut = 2131624113;
    public static final int telletra_recommend_upper = 2131624114;
    public static final int telletra_search_topbar = 2131624116;
    public static final int telletra_spring_home_nav_folder = 2131624118;
    public static final int telletra_spring_home_nav_setting_folder = 2131624119;
    public static final int telletra_spring_home_nav_setting_normal = 2131624120;
    public static final int telletra_spring_subscribed_folder = 2131624121;
    public static final int telletra_tab_home_nav_folder_pop = 2131624122;
    public static final int telletra_user_center_more = 2131624125;
    public static final int telletra_wallpaper_popwindow = 2131624126;
    public static final int telletra_welcome_page = 2131624130;
    /**
     * custom_dialog at 2131624131 comes straight after telletra_welcome_page at 2131624130, with
     * no gap.
     */
    public static final int custom_dialog = 2131624131;
    public static final int data_clear_time_period = 2131624139;
    /**
     * design_bottom_navigation_item through design_text_input_start_icon form one unbroken run of
     * 15 IDs, 2131624150 to 2131624164.
     */
    public static final int design_bottom_navigation_item = 2131624150;
    public static final int design_bottom_sheet_dialog = 2131624151;
    public static final int design_layout_snackbar = 2131624152;
    public static final int design_layout_snackbar_include = 2131624153;
    public static final int design_layout_tab_icon = 2131624154;
    public static final int design_layout_tab_text = 2131624155;
    public static final int design_menu_item_action_area = 2131624156;
    public static final int design_navigation_item = 2131624157;
    public static final int design_navigation_item_header = 2131624158;
    public static final int design_navigation_item_separator = 2131624159;
    public static final int design_navigation_item_subheader = 2131624160;
    public static final int design_navigation_menu = 2131624161;
    public static final int design_navigation_menu_item = 2131624162;
    public static final int design_text_input_end_icon = 2131624163;
    public static final int design_text_input_start_icon = 2131624164;
    public static final int download_home_edit = 2131624174;
    /**
     * The three dropdown_ IDs, 2131624205 to 2131624207, begin 31 above download_home_edit at
     * 2131624174.
     */
    public static final int dropdown_footer_wrapper_jellybean = 2131624205;
    public static final int dropdown_item = 2131624206;
    public static final int dropdown_window = 2131624207;
    /**
     * The exo_ entries are 11 consecutive IDs, 2131624217 through 2131624227.
     */
    public static final int exo_list_divider = 2131624217;
    public static final int exo_player_control_view = 2131624218;
    public static final int exo_player_view = 2131624219;
    public static final int exo_styled_player_control_ffwd_button = 2131624220;
    public static final int exo_styled_player_control_rewind_button = 2131624221;
    public static final int exo_styled_player_control_view = 2131624222;
    public static final int exo_styled_player_view = 2131624223;
    public static final int exo_styled_settings_list = 2131624224;
    public static final int exo_styled_settings_list_item = 2131624225;
    public static final int exo_styled_sub_settings_list_item = 2131624226;
    public static final int exo_track_selection_dialog = 2131624227;
    public static final int home_nav_edit = 2131624257;
    public static final int image_and_text_toast_layout = 2131624262;
    public static final int life_bottom_sheet_dialog = 2131624306;
    public static final int login_prompt_layout = 2131624315;
    /**
     * The m3_ IDs end at 2131624318 and material_chip_input_combo resumes at 2131624321, leaving
     * two numbers unnamed. From there the material_ run covers 14 consecutive IDs up to
     * 2131624334.
     */
    public static final int m3_alert_dialog = 2131624316;
    public static final int m3_alert_dialog_actions = 2131624317;
    public static final int m3_alert_dialog_title = 2131624318;
    public static final int material_chip_input_combo = 2131624321;
    public static final int material_clock_display = 2131624322;
    public static final int material_clock_display_divider = 2131624323;
    public static final int material_clock_period_toggle = 2131624324;
    public static final int material_clock_period_toggle_land = 2131624325;
    public static final int material_clockface_textview = 2131624326;
    public static final int material_clockface_view = 2131624327;
    public static final int material_radial_view_group = 2131624328;
    public static final int material_textinput_timepicker = 2131624329;
    public static final int material_time_chip = 2131624330;
    public static final int material_time_input = 2131624331;
    public static final int material_timepicker = 2131624332;
    public static final int material_timepicker_dialog = 2131624333;
    public static final int material_timepicker_textinput_display = 2131624334;
    /**
     * The mtrl_ entries are the second-longest unbroken run here: 29 IDs from 2131624358 to
     * 2131624386.
     */
    public static final int mtrl_alert_dialog = 2131624358;
    public static final int mtrl_alert_dialog_actions = 2131624359;
    public static final int mtrl_alert_dialog_title = 2131624360;
    public static final int mtrl_alert_select_dialog_item = 2131624361;
    public static final int mtrl_alert_select_dialog_multichoice = 2131624362;
    public static final int mtrl_alert_select_dialog_singlechoice = 2131624363;
    public static final int mtrl_calendar_day = 2131624364;
    public static final int mtrl_calendar_day_of_week = 2131624365;
    public static final int mtrl_calendar_days_of_week = 2131624366;
    public static final int mtrl_calendar_horizontal = 2131624367;
    public static final int mtrl_calendar_month = 2131624368;
    public static final int mtrl_calendar_month_labeled = 2131624369;
    public static final int mtrl_calendar_month_navigation = 2131624370;
    public static final int mtrl_calendar_months = 2131624371;
    public static final int mtrl_calendar_vertical = 2131624372;
    public static final int mtrl_calendar_year = 2131624373;
    public static final int mtrl_layout_snackbar = 2131624374;
    public static final int mtrl_layout_snackbar_include = 2131624375;
    public static final int mtrl_navigation_rail_item = 2131624376;
    public static final int mtrl_picker_actions = 2131624377;
    public static final int mtrl_picker_dialog = 2131624378;
    public static final int mtrl_picker_fullscreen = 2131624379;
    public static final int mtrl_picker_header_dialog = 2131624380;
    public static final int mtrl_picker_header_fullscreen = 2131624381;
    public static final int mtrl_picker_header_selection_text = 2131624382;
    public static final int mtrl_picker_header_title_text = 2131624383;
    public static final int mtrl_picker_header_toggle = 2131624384;
    public static final int mtrl_picker_text_input_date = 2131624385;
    public static final int mtrl_picker_text_input_date_range = 2131624386;
    /**
     * notification_action begins 13 above the last mtrl_ ID, and the notification_ entries then
     * run without gaps for 15 IDs, 2131624399 to 2131624413.
     */
    public static final int notification_action = 2131624399;
    public static final int notification_action_tombstone = 2131624400;
    public static final int notification_media_action = 2131624401;
    public static final int notification_media_cancel_action = 2131624402;
    public static final int notification_template_big_media = 2131624403;
    public static final int notification_template_big_media_custom = 2131624404;
    public static final int notification_template_big_media_narrow = 2131624405;
    public static final int notification_template_big_media_narrow_custom = 2131624406;
    public static final int notification_template_custom_big = 2131624407;
    public static final int notification_template_icon_group = 2131624408;
    public static final int notification_template_lines_media = 2131624409;
    public static final int notification_template_media = 2131624410;
    public static final int notification_template_media_custom = 2131624411;
    public static final int notification_template_part_chronometer = 2131624412;
    public static final int notification_template_part_time = 2131624413;
    /**
     * The two preference_common_zcsd IDs, 2131624458 and 2131624459, follow a gap of 45 after
     * notification_template_part_time.
     */
    public static final int preference_common_zcsd = 2131624458;
    public static final int preference_common_zcsd_for_update = 2131624459;
    public static final int select_dialog_item_material = 2131624484;
    public static final int select_dialog_multichoice_material = 2131624485;
    public static final int select_dialog_singlechoice_material = 2131624486;
    public static final int spring_board = 2131624494;
    public static final int spring_board_folder_view = 2131624495;
    public static final int support_recycler_view_item = 2131624500;
    public static final int support_recycler_view_load_more = 2131624501;
    public static final int support_simple_spinner_dropdown_item = 2131624502;
    /**
     * The test_ entries are ten consecutive IDs, 2131624512 through 2131624521.
     */
    public static final int test_action_chip = 2131624512;
    public static final int test_chip_zero_corner_radius = 2131624513;
    public static final int test_design_checkbox = 2131624514;
    public static final int test_design_radiobutton = 2131624515;
    public static final int test_navigation_bar_item_layout = 2131624516;
    public static final int test_reflow_chipgroup = 2131624517;
    public static final int test_toolbar = 2131624518;
    public static final int test_toolbar_custom_background = 2131624519;
    public static final int test_toolbar_elevation = 2131624520;
    public static final int test_toolbar_surface = 2131624521;
    /**
     * The text_ entries take six consecutive IDs, 2131624525 to 2131624530.
     */
    public static final int text_toast_layout = 2131624525;
    public static final int text_view_with_line_height_from_appearance = 2131624526;
    public static final int text_view_with_line_height_from_layout = 2131624527;
    public static final int text_view_with_line_height_from_style = 2131624528;
    public static final int text_view_with_theme_line_height = 2131624529;
    public static final int text_view_without_line_height = 2131624530;
    public static final int toast_layout_no_trace_first = 2131624536;
    public static final int video_sniffing_item = 2131624554;
    /**
     * The zcsd_ block is the longest unbroken run in this class: 61 IDs from 2131624582 to
     * 2131624642, one per field in declaration order.
     */
    public static final int zcsd_activity_about = 2131624582;
    public static final int zcsd_activity_devices_manage = 2131624583;
    public static final int zcsd_activity_download_dir = 2131624584;
    public static final int zcsd_activity_login = 2131624585;
    public static final int zcsd_activity_move_folder = 2131624586;
    public static final int zcsd_activity_search_engine = 2131624587;
    public static final int zcsd_activity_setting = 2131624588;
    public static final int zcsd_activity_sync = 2131624589;
    public static final int zcsd_activity_user_center = 2131624590;
    public static final int zcsd_add_search_engine = 2131624591;
    public static final int zcsd_alert_dialog = 2131624592;
    public static final int zcsd_bookmark_folder_select_item = 2131624593;
    public static final int zcsd_dailog_shortcut = 2131624594;
    public static final int zcsd_dialog_bookmark_rename_input = 2131624595;
    public static final int zcsd_dialog_delete_confirm = 2131624596;
    public static final int zcsd_dialog_delete_password_confirm = 2131624597;
    public static final int zcsd_dialog_download_progress = 2131624598;
    public static final int zcsd_dialog_input = 2131624599;
    public static final int zcsd_dialog_operation_options = 2131624600;
    public static final int zcsd_dialog_title = 2131624601;
    public static final int zcsd_dialog_title_message = 2131624602;
    public static final int zcsd_dialog_two_button = 2131624603;
    public static final int zcsd_fragment_layout_hot = 2131624604;
    public static final int zcsd_home_nav_custom_fragment = 2131624605;
    public static final int zcsd_home_nav_setting_activity = 2131624606;
    public static final int zcsd_input_search_tool = 2131624607;
    public static final int zcsd_item_device = 2131624608;
    public static final int zcsd_item_history = 2131624609;
    public static final int zcsd_item_search = 2131624610;
    public static final int zcsd_item_search_engine = 2131624611;
    public static final int zcsd_item_text_view = 2131624612;
    public static final int zcsd_layout_bottom_navigation = 2131624613;
    public static final int zcsd_layout_certificate = 2131624614;
    public static final int zcsd_layout_entertainment = 2131624615;
    public static final int zcsd_layout_error = 2131624616;
    public static final int zcsd_layout_gesture_backward = 2131624617;
    public static final int zcsd_layout_gesture_forward = 2131624618;
    public static final int zcsd_layout_home = 2131624619;
    public static final int zcsd_layout_item_click = 2131624620;
    public static final int zcsd_layout_login_header = 2131624621;
    public static final int zcsd_layout_main_page = 2131624622;
    public static final int zcsd_layout_preview_navigation = 2131624623;
    public static final int zcsd_layout_scan_result = 2131624624;
    public static final int zcsd_layout_search_result = 2131624625;
    public static final int zcsd_layout_tab_toolbar = 2131624626;
    public static final int zcsd_layout_topbar = 2131624627;
    public static final int zcsd_modern_list_item_view = 2131624628;
    public static final int zcsd_popup_bookmark_edit = 2131624629;
    public static final int zcsd_popup_bottom_menu = 2131624630;
    public static final int zcsd_popup_send_to_desktop = 2131624631;
    public static final int zcsd_popup_update_tips = 2131624632;
    public static final int zcsd_preference_next = 2131624633;
    public static final int zcsd_recommand_fragment = 2131624634;
    public static final int zcsd_search_tab = 2131624635;
    public static final int zcsd_setting_divider = 2131624636;
    public static final int zcsd_simple_spinner_dropdown_item = 2131624637;
    public static final int zcsd_skin_change_layout = 2131624638;
    public static final int zcsd_stub_bookmark_logon = 2131624639;
    public static final int zcsd_stub_bookmark_logout = 2131624640;
    public static final int zcsd_text_view_history = 2131624641;
    /**
     * This field holds the largest value here, 2131624642, which is still far below
     * Integer.MAX_VALUE (2147483647), so every field fits as a positive int. All these values also
     * lie below the first menu ID, 2131689476, so layout IDs never coincide with those in the
     * sibling classes shown.
     */
    public static final int zcsd_topbar_tablayout = 2131624642;

    /**
     * The constructor is private and empty, so nothing outside can create an instance, and the
     * class is final. The static fields are therefore the only way to use it.
     */
    private R$layout() {
    }
}
