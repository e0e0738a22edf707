/*
 * Declares a flat table of named int constants as static final fields of a final class whose only
 * constructor is private, so code reads them as R$id.name and never creates or extends the class.
 * No method runs and nothing changes at run time: each value is fixed when compiled and shared
 * read-only by every caller. The values rise down the file in the character-code order of the
 * names and no two are equal. The numbers skip values in many places, so a caller must pick each
 * constant by name rather than compute one from another.
 */
package com.calvatec;

/**
 * Each field is a static final int set from a literal, which makes it a compile-time constant.
 * javac copies the number into every class that reads it, so a changed value here only reaches
 * callers that are recompiled too. The same property lets these names serve as case labels in a
 * switch over an int id, and because the values are distinct, labels taken from this class never
 * clash in one switch.
 */
public final class R$id {
  /**
   * Capitalised names sort before lowercase ones by character code. That is why these eight open
   * the class and hold its eight smallest values, from 2131427329 up to TOP_START at 2131427344.
   */
  public static final int BOTTOM_END = 2131427329;

  public static final int BOTTOM_START = 2131427330;

  /**
   * NO_DEBUG is 2131427334, four above BOTTOM_START's 2131427330, so 2131427331 to 2131427333
   * belong to no constant here. Neighbouring names do not imply neighbouring values.
   */
  public static final int NO_DEBUG = 2131427334;

  public static final int SHOW_ALL = 2131427338;

  public static final int SHOW_PATH = 2131427339;

  public static final int SHOW_PROGRESS = 2131427340;

  public static final int TOP_END = 2131427343;

  public static final int TOP_START = 2131427344;

  /**
   * accelerate is the first lowercase name, at 2131427349, five above TOP_START. Code that tests a
   * range of these ids would pick up unrelated entries, so compare with single constants.
   */
  public static final int accelerate = 2131427349;

  public static final int accessibility_action_clickable_span = 2131427351;

  /**
   * The 32 accessibility_custom_action_ entries, suffixes 0 to 31, fill the unbroken range
   * 2131427352 to 2131427383, but in string order of their suffixes. _1 is 2131427353, _10 is
   * 2131427354, and _2 only comes at 2131427364. So _0 plus n gives action n only for n of 0 and
   * 1; for n of 2 it lands on _10. Choose these fields by name or through a caller-built table.
   */
  public static final int accessibility_custom_action_0 = 2131427352;

  public static final int accessibility_custom_action_1 = 2131427353;

  public static final int accessibility_custom_action_10 = 2131427354;

  public static final int accessibility_custom_action_11 = 2131427355;

  public static final int accessibility_custom_action_12 = 2131427356;

  public static final int accessibility_custom_action_13 = 2131427357;

  public static final int accessibility_custom_action_14 = 2131427358;

  public static final int accessibility_custom_action_15 = 2131427359;

  public static final int accessibility_custom_action_16 = 2131427360;

  public static final int accessibility_custom_action_17 = 2131427361;

  public static final int accessibility_custom_action_18 = 2131427362;

  public static final int accessibility_custom_action_19 = 2131427363;

  /**
   * _2 equals _0 plus 12 (2131427352 + 12 = 2131427364) because the ten suffixes 10 to 19 sort
   * between 1 and 2 as strings.
   */
  public static final int accessibility_custom_action_2 = 2131427364;

  public static final int accessibility_custom_action_20 = 2131427365;

  public static final int accessibility_custom_action_21 = 2131427366;

  public static final int accessibility_custom_action_22 = 2131427367;

  public static final int accessibility_custom_action_23 = 2131427368;

  public static final int accessibility_custom_action_24 = 2131427369;

  public static final int accessibility_custom_action_25 = 2131427370;

  public static final int accessibility_custom_action_26 = 2131427371;

  public static final int accessibility_custom_action_27 = 2131427372;

  public static final int accessibility_custom_action_28 = 2131427373;

  public static final int accessibility_custom_action_29 = 2131427374;

  /**
   * _3 at 2131427375 directly follows _29 at 2131427374, and _30 and _31 then take 2131427376 and
   * 2131427377 before _4 resumes at 2131427378.
   */
  public static final int accessibility_custom_action_3 = 2131427375;

  public static final int accessibility_custom_action_30 = 2131427376;

  public static final int accessibility_custom_action_31 = 2131427377;

  public static final int accessibility_custom_action_4 = 2131427378;

  public static final int accessibility_custom_action_5 = 2131427379;

  public static final int accessibility_custom_action_6 = 2131427380;

  public static final int accessibility_custom_action_7 = 2131427381;

  public static final int accessibility_custom_action_8 = 2131427382;

  /**
   * _9 closes the run at 2131427383, exactly _0 plus 31, so the 32 entries cover 32 consecutive
   * integers with no hole, even though their order is by text.
   */
  public static final int accessibility_custom_action_9 = 2131427383;

  /**
   * action0 comes at 2131427395, twelve above the end of the run before it. It sorts ahead of
   * actionDown because the digit 0 has a lower character code than the letter D.
   */
  public static final int action0 = 2131427395;

  /**
   * actionDown, actionDownUp and actionUp hold the consecutive values 2131427396 to 2131427398.
   * They precede action_bar because capital letters have lower character codes than the
   * underscore.
   */
  public static final int actionDown = 2131427396;

  public static final int actionDownUp = 2131427397;

  public static final int actionUp = 2131427398;

  public static final int action_bar = 2131427399;

  public static final int action_bar_activity_content = 2131427400;

  /**
   * action_bar_container is 2131427402, two above action_bar_activity_content at 2131427400.
   * Entries that share a prefix can still have skipped values between them.
   */
  public static final int action_bar_container = 2131427402;

  public static final int action_bar_root = 2131427403;

  public static final int action_bar_spinner = 2131427404;

  public static final int action_bar_subtitle = 2131427406;

  public static final int action_bar_title = 2131427407;

  public static final int action_container = 2131427410;

  public static final int action_context_bar = 2131427411;

  public static final int action_divider = 2131427413;

  public static final int action_image = 2131427415;

  public static final int action_menu_divider = 2131427416;

  public static final int action_menu_presenter = 2131427417;

  public static final int action_mode_bar = 2131427418;

  public static final int action_mode_bar_stub = 2131427419;

  public static final int action_mode_close_button = 2131427420;

  public static final int action_text = 2131427421;

  public static final int actions = 2131427423;

  public static final int activity_chooser_view_content = 2131427424;

  public static final int add = 2131427432;

  public static final int alertTitle = 2131427438;

  public static final int aligned = 2131427441;

  public static final int allStates = 2131427443;

  public static final int always = 2131427447;

  public static final int animateToEnd = 2131427449;

  public static final int animateToStart = 2131427450;

  public static final int antiClockwise = 2131427451;

  public static final int anticipate = 2131427452;

  public static final int apart = 2131427453;

  public static final int app_bar = 2131427454;

  public static final int arc = 2131427459;

  public static final int asConfigured = 2131427465;

  /**
   * The five ask_ entries are consecutive, 2131427467 for ask_allow through 2131427471 for
   * ask_disallow. This holds only while they stay together in the sort order.
   */
  public static final int ask_allow = 2131427467;

  public static final int ask_check_box = 2131427468;

  public static final int ask_check_box_text = 2131427469;

  public static final int ask_content = 2131427470;

  public static final int ask_disallow = 2131427471;

  public static final int async = 2131427473;

  public static final int auto = 2131427475;

  public static final int autoComplete = 2131427476;

  public static final int autoCompleteToEnd = 2131427477;

  public static final int autoCompleteToStart = 2131427478;

  public static final int automatic = 2131427488;

  public static final int barrier = 2131427501;

  public static final int baseline = 2131427502;

  public static final int bestChoice = 2131427506;

  public static final int bg_common = 2131427507;

  public static final int bg_summary = 2131427508;

  public static final int blocking = 2131427511;

  public static final int board_content = 2131427513;

  /**
   * book_content, book_icon, book_region and book_title take 2131427517 to 2131427520.
   * bookmark_folder_list then jumps to 2131427523, since the longer prefix sorts after them.
   */
  public static final int book_content = 2131427517;

  public static final int book_icon = 2131427518;

  public static final int book_region = 2131427519;

  public static final int book_title = 2131427520;

  public static final int bookmark_folder_list = 2131427523;

  public static final int bookshelf_rv = 2131427528;

  public static final int bottom = 2131427530;

  public static final int bottom_sheet_content = 2131427539;

  public static final int bottom_space = 2131427545;

  public static final int bounce = 2131427558;

  public static final int bt_stop = 2131427582;

  /**
   * The eight btn_ entries sit on consecutive values 2131427583 to 2131427590, right after bt_stop
   * at 2131427582. bt_ sorts first because its third character, the underscore, is lower than n.
   */
  public static final int btn_iv_back = 2131427583;

  public static final int btn_iv_goForward = 2131427584;

  public static final int btn_qq_login = 2131427585;

  public static final int btn_reload = 2131427586;

  public static final int btn_show_menu = 2131427587;

  public static final int btn_switch_tab = 2131427588;

  public static final int btn_switch_tab_incognito = 2131427589;

  public static final int btn_wx_login = 2131427590;

  public static final int buttonPanel = 2131427592;

  public static final int callMeasure = 2131427614;

  public static final int cancel_action = 2131427616;

  public static final int cancel_button = 2131427617;

  public static final int carryVelocity = 2131427621;

  public static final int category_name = 2131427640;

  public static final int cb_auth_read = 2131427643;

  public static final int cb_delete_file = 2131427644;

  public static final int center = 2131427648;

  public static final int chain = 2131427652;

  public static final int chain2 = 2131427653;

  public static final int change_to_light = 2131427655;

  public static final int change_to_night_big_star = 2131427656;

  public static final int change_to_night_moon = 2131427657;

  public static final int change_to_night_small_star = 2131427658;

  /**
   * check_box (2131427664) and checkbox (2131427666) differ only by one underscore, yet they are
   * distinct ids. Using one where the other is meant compares unequal and finds nothing.
   */
  public static final int check_box = 2131427664;

  public static final int checkbox = 2131427666;

  public static final int checked = 2131427669;

  /**
   * chip, chip1, chip2, chip3 and chip_group run 2131427670 to 2131427674. Digits sort before the
   * underscore, so chip_group comes last.
   */
  public static final int chip = 2131427670;

  public static final int chip1 = 2131427671;

  public static final int chip2 = 2131427672;

  public static final int chip3 = 2131427673;

  public static final int chip_group = 2131427674;

  public static final int chronometer = 2131427676;

  public static final int circle_center = 2131427678;

  /**
   * The twenty civ_ entries fill 2131427681 to 2131427700 with no skipped value, ordered by the
   * text after the prefix, from civ_about to civ_website_setting.
   */
  public static final int civ_about = 2131427681;

  public static final int civ_accessibility = 2131427682;

  public static final int civ_bookmark = 2131427683;

  public static final int civ_check_updates = 2131427684;

  public static final int civ_clear_data = 2131427685;

  public static final int civ_data_reduction = 2131427686;

  public static final int civ_default_browser = 2131427687;

  public static final int civ_download_dir = 2131427688;

  public static final int civ_feedback = 2131427689;

  public static final int civ_history = 2131427690;

  public static final int civ_languages_settings = 2131427691;

  public static final int civ_main_page = 2131427692;

  public static final int civ_notice = 2131427693;

  public static final int civ_open_old_tab = 2131427694;

  public static final int civ_password = 2131427695;

  public static final int civ_privacy_settings = 2131427696;

  public static final int civ_search_engine = 2131427697;

  public static final int civ_settings = 2131427698;

  public static final int civ_sync_all = 2131427699;

  public static final int civ_website_setting = 2131427700;

  public static final int clear_text = 2131427708;

  public static final int clockwise = 2131427713;

  public static final int closest = 2131427721;

  public static final int compress = 2131427728;

  public static final int confirm_button = 2131427730;

  public static final int constraint = 2131427737;

  public static final int container = 2131427738;

  public static final int content = 2131427741;

  public static final int contentPanel = 2131427742;

  public static final int contiguous = 2131427792;

  public static final int continuousVelocity = 2131427793;

  public static final int coordinator = 2131427805;

  /**
   * The eight copy_cat_ entries are consecutive, 2131427806 to 2131427813. copy_url follows at
   * 2131427814, as the underscore after copy sorts before the letter u.
   */
  public static final int copy_cat_button_container = 2131427806;

  public static final int copy_cat_custom = 2131427807;

  public static final int copy_cat_negative = 2131427808;

  public static final int copy_cat_positive = 2131427809;

  public static final int copy_cat_summary_center = 2131427810;

  public static final int copy_cat_summary_normal = 2131427811;

  public static final int copy_cat_summary_normal_container = 2131427812;

  public static final int copy_cat_title = 2131427813;

  public static final int copy_url = 2131427814;

  public static final int cos = 2131427817;

  public static final int counterclockwise = 2131427818;

  public static final int currentState = 2131427828;

  public static final int custom = 2131427829;

  public static final int customPanel = 2131427830;

  public static final int custom_edit = 2131427831;

  public static final int cut = 2131427835;

  public static final int date_picker_actions = 2131427855;

  public static final int decelerate = 2131427859;

  public static final int decelerateAndComplete = 2131427860;

  public static final int decor_content_parent = 2131427861;

  public static final int default_activity_button = 2131427862;

  public static final int delete_bookmark = 2131427866;

  public static final int deltaRelative = 2131427869;

  public static final int description = 2131427871;

  public static final int design_bottom_sheet = 2131427873;

  public static final int design_menu_item_action_area = 2131427874;

  public static final int design_menu_item_action_area_stub = 2131427875;

  public static final int design_menu_item_text = 2131427876;

  public static final int design_navigation_view = 2131427877;

  public static final int dialog_button = 2131427883;

  public static final int disjoint = 2131427892;

  public static final int divider = 2131427893;

  /**
   * drag and its eight camel-case variants hold 2131427901 to 2131427909. The dropdown_ entries
   * continue at 2131427910 because capital letters after drag sort before the o of dropdown.
   */
  public static final int drag = 2131427901;

  public static final int dragAnticlockwise = 2131427902;

  public static final int dragClockwise = 2131427903;

  public static final int dragDown = 2131427904;

  public static final int dragEnd = 2131427905;

  public static final int dragLeft = 2131427906;

  public static final int dragRight = 2131427907;

  public static final int dragStart = 2131427908;

  public static final int dragUp = 2131427909;

  public static final int dropdown_body_footer_divider = 2131427910;

  public static final int dropdown_body_list = 2131427911;

  public static final int dropdown_footer = 2131427912;

  /**
   * dropdown_label is 2131427914 while dropdown_footer is 2131427912, so 2131427913 lies between
   * them with no constant here. The dropdown_ entries are not one dense block.
   */
  public static final int dropdown_label = 2131427914;

  public static final int dropdown_label_wrapper = 2131427915;

  public static final int dropdown_layout = 2131427916;

  public static final int dropdown_menu = 2131427917;

  public static final int dropdown_popup_window = 2131427918;

  public static final int dropdown_sublabel = 2131427919;

  /**
   * easeIn, easeInOut and easeOut are 2131427920 to 2131427922, and east follows at 2131427923.
   * Names that merely start alike land next to each other in value.
   */
  public static final int easeIn = 2131427920;

  public static final int easeInOut = 2131427921;

  public static final int easeOut = 2131427922;

  public static final int east = 2131427923;

  public static final int edit_query = 2131427927;

  public static final int edit_search = 2131427928;

  public static final int elastic = 2131427932;

  public static final int empty_container = 2131427935;

  public static final int end = 2131427943;

  public static final int endToStart = 2131427944;

  public static final int end_dropdown_icon = 2131427945;

  public static final int end_padder = 2131427946;

  public static final int et_text = 2131427961;

  public static final int et_url = 2131427962;

  /**
   * The 49 exo_ entries span 2131427965 to 2131428013, one value each with none skipped. Their
   * order is alphabetical, so the place of one entry in the run does not match any on-screen
   * order.
   */
  public static final int exo_ad_overlay = 2131427965;

  public static final int exo_artwork = 2131427966;

  public static final int exo_audio_track = 2131427967;

  public static final int exo_basic_controls = 2131427968;

  public static final int exo_bottom_bar = 2131427969;

  public static final int exo_buffering = 2131427970;

  public static final int exo_center_controls = 2131427971;

  public static final int exo_check = 2131427972;

  public static final int exo_content_frame = 2131427973;

  public static final int exo_controller = 2131427974;

  public static final int exo_controller_placeholder = 2131427975;

  public static final int exo_controls_background = 2131427976;

  public static final int exo_duration = 2131427977;

  public static final int exo_error_message = 2131427978;

  public static final int exo_extra_controls = 2131427979;

  public static final int exo_extra_controls_scroll_view = 2131427980;

  public static final int exo_ffwd = 2131427981;

  public static final int exo_ffwd_with_amount = 2131427982;

  public static final int exo_fullscreen = 2131427983;

  public static final int exo_icon = 2131427984;

  public static final int exo_main_text = 2131427985;

  public static final int exo_minimal_controls = 2131427986;

  public static final int exo_minimal_fullscreen = 2131427987;

  public static final int exo_next = 2131427988;

  public static final int exo_overflow_hide = 2131427989;

  public static final int exo_overflow_show = 2131427990;

  public static final int exo_overlay = 2131427991;

  public static final int exo_pause = 2131427992;

  public static final int exo_play = 2131427993;

  public static final int exo_play_pause = 2131427994;

  public static final int exo_playback_speed = 2131427995;

  public static final int exo_position = 2131427996;

  public static final int exo_prev = 2131427997;

  public static final int exo_progress = 2131427998;

  public static final int exo_progress_placeholder = 2131427999;

  /**
   * exo_repeat_toggle at 2131428000 directly follows exo_progress_placeholder at 2131427999. Only
   * the decimal digits roll over; the run continues unbroken.
   */
  public static final int exo_repeat_toggle = 2131428000;

  public static final int exo_rew = 2131428001;

  public static final int exo_rew_with_amount = 2131428002;

  public static final int exo_settings = 2131428003;

  public static final int exo_settings_listview = 2131428004;

  public static final int exo_shuffle = 2131428005;

  public static final int exo_shutter = 2131428006;

  public static final int exo_sub_text = 2131428007;

  public static final int exo_subtitle = 2131428008;

  public static final int exo_subtitles = 2131428009;

  public static final int exo_text = 2131428010;

  public static final int exo_time = 2131428011;

  public static final int exo_track_selection_view = 2131428012;

  public static final int exo_vr = 2131428013;

  /**
   * expand is 2131428014, one above exo_vr, because the p in expand sorts after the o in exo.
   */
  public static final int expand = 2131428014;

  public static final int expand_activities_button = 2131428015;

  public static final int expanded_menu = 2131428019;

  public static final int fade = 2131428035;

  public static final int fill = 2131428052;

  public static final int filled = 2131428055;

  public static final int fit = 2131428067;

  public static final int fixed = 2131428069;

  public static final int fixed_height = 2131428070;

  public static final int fixed_width = 2131428071;

  public static final int flip = 2131428073;

  public static final int floating = 2131428074;

  public static final int folder_boundary = 2131428076;

  public static final int folder_container = 2131428077;

  public static final int folder_content = 2131428078;

  public static final int forever = 2131428089;

  public static final int fragment_container_view_tag = 2131428093;

  public static final int frost = 2131428099;

  public static final int ghost_view = 2131428106;

  public static final int ghost_view_holder = 2131428107;

  public static final int glide_custom_view_target_tag = 2131428108;

  public static final int go_to_custom = 2131428109;

  public static final int gone = 2131428110;

  public static final int group_divider = 2131428116;

  public static final int guideline = 2131428119;

  public static final int hardware = 2131428121;

  public static final int header_title = 2131428124;

  public static final int home = 2131428130;

  public static final int home_nav_setting_root = 2131428133;

  public static final int honorRequest = 2131428140;

  public static final int horizontal_only = 2131428144;

  public static final int horizontal_space = 2131428145;

  public static final int hovered_background = 2131428148;

  public static final int icon = 2131428149;

  public static final int icon_group = 2131428153;

  public static final int icon_view = 2131428159;

  public static final int ignore = 2131428163;

  public static final int ignoreRequest = 2131428164;

  public static final int image = 2131428166;

  public static final int immediateStop = 2131428170;

  public static final int included = 2131428171;

  public static final int info = 2131428177;

  public static final int input_complete = 2131428184;

  public static final int input_tools = 2131428185;

  public static final int invisible = 2131428187;

  public static final int inward = 2131428188;

  public static final int italic = 2131428189;

  /**
   * item1 to item4 hold 2131428190 to 2131428193, so item1 plus 3 equals item4 in this table. Any
   * new name sorting between them would break that sum, so compare with the named fields instead.
   */
  public static final int item1 = 2131428190;

  public static final int item2 = 2131428191;

  public static final int item3 = 2131428192;

  public static final int item4 = 2131428193;

  public static final int item_touch_helper_previous_elevation = 2131428195;

  public static final int iv = 2131428197;

  public static final int iv_about = 2131428198;

  public static final int iv_arrow = 2131428199;

  public static final int iv_back = 2131428200;

  public static final int iv_bookmark = 2131428201;

  public static final int iv_clean_mode_disable = 2131428202;

  public static final int iv_clean_mode_enable = 2131428203;

  /**
   * iv_clear is 2131428204 and iv_clear_link is 2131428206, skipping 2131428205. Within the iv_
   * entries the values are increasing but not consecutive.
   */
  public static final int iv_clear = 2131428204;

  public static final int iv_clear_link = 2131428206;

  public static final int iv_clear_title = 2131428207;

  public static final int iv_computer_view = 2131428209;

  public static final int iv_device = 2131428212;

  public static final int iv_download_state = 2131428213;

  public static final int iv_edit = 2131428214;

  public static final int iv_error_page = 2131428215;

  public static final int iv_exit = 2131428216;

  public static final int iv_expand = 2131428217;

  public static final int iv_export = 2131428218;

  public static final int iv_folder = 2131428219;

  public static final int iv_full_screen = 2131428221;

  public static final int iv_head = 2131428223;

  public static final int iv_home = 2131428224;

  public static final int iv_icon = 2131428225;

  public static final int iv_javascript_entrance = 2131428227;

  public static final int iv_login_picture = 2131428229;

  public static final int iv_logo = 2131428230;

  public static final int iv_more = 2131428232;

  public static final int iv_next = 2131428234;

  public static final int iv_night_mode = 2131428235;

  public static final int iv_no_trace = 2131428237;

  public static final int iv_save_offline_page = 2131428240;

  public static final int iv_search = 2131428241;

  public static final int iv_search_page = 2131428242;

  public static final int iv_send_to_desktop = 2131428243;

  public static final int iv_settings = 2131428244;

  public static final int iv_share = 2131428245;

  public static final int iv_sync = 2131428258;

  public static final int iv_top_bar_back = 2131428261;

  public static final int iv_update_tip = 2131428262;

  public static final int iv_url_clear = 2131428263;

  /**
   * jumpToEnd is 2131428273, ten above iv_url_clear at 2131428263. Gaps can be as wide as ten
   * between neighbouring fields.
   */
  public static final int jumpToEnd = 2131428273;

  public static final int jumpToStart = 2131428274;

  public static final int labeled = 2131428280;

  public static final int layout = 2131428285;

  public static final int layout_main_page = 2131428294;

  public static final int layout_top_bar_title = 2131428295;

  public static final int left = 2131428298;

  public static final int leftToRight = 2131428299;

  /**
   * line1 is 2131428307 and line3 is 2131428308. The digit in a name does not predict the value,
   * and no line2 lies between them here.
   */
  public static final int line1 = 2131428307;

  public static final int line3 = 2131428308;

  public static final int linear = 2131428309;

  public static final int link_input = 2131428311;

  public static final int listMode = 2131428312;

  public static final int list_item = 2131428314;

  public static final int ll_add_bookmark = 2131428322;

  public static final int ll_add_folder = 2131428323;

  public static final int ll_back = 2131428324;

  public static final int ll_bookmark_history = 2131428327;

  public static final int ll_clean_mode = 2131428328;

  public static final int ll_complete = 2131428329;

  public static final int ll_computer_view = 2131428330;

  public static final int ll_content = 2131428331;

  public static final int ll_delete = 2131428333;

  public static final int ll_desktop = 2131428334;

  public static final int ll_download_center = 2131428336;

  public static final int ll_edit = 2131428337;

  public static final int ll_edit_view = 2131428338;

  public static final int ll_exit = 2131428340;

  public static final int ll_expand = 2131428341;

  public static final int ll_full_screen = 2131428342;

  public static final int ll_goto_main = 2131428344;

  public static final int ll_hot = 2131428346;

  public static final int ll_iv_back = 2131428347;

  public static final int ll_iv_goForward = 2131428348;

  public static final int ll_javascript_entrance = 2131428349;

  public static final int ll_login = 2131428350;

  public static final int ll_move = 2131428351;

  public static final int ll_night_mode = 2131428352;

  public static final int ll_no_trace = 2131428354;

  public static final int ll_open_in_other_way = 2131428355;

  public static final int ll_preview_add = 2131428356;

  public static final int ll_preview_back = 2131428357;

  public static final int ll_preview_clear = 2131428358;

  public static final int ll_refresh = 2131428359;

  public static final int ll_rename = 2131428360;

  public static final int ll_save_offline_page = 2131428361;

  public static final int ll_search = 2131428362;

  public static final int ll_search_box = 2131428363;

  public static final int ll_search_content = 2131428364;

  public static final int ll_search_page = 2131428365;

  public static final int ll_send_to_desktop = 2131428366;

  public static final int ll_share = 2131428367;

  public static final int ll_show_menu = 2131428368;

  /**
   * ll_sync is 2131428377, nine above ll_show_menu at 2131428368, although the two are adjacent in
   * this list.
   */
  public static final int ll_sync = 2131428377;

  public static final int ll_top = 2131428378;

  public static final int ll_wallpaper = 2131428379;

  public static final int login_button = 2131428394;

  public static final int login_text = 2131428395;

  public static final int lottie_layer_name = 2131428399;

  public static final int mask = 2131428408;

  public static final int masked = 2131428409;

  public static final int match_constraint = 2131428410;

  public static final int match_parent = 2131428411;

  public static final int material_clock_display = 2131428412;

  public static final int material_clock_face = 2131428413;

  public static final int material_clock_hand = 2131428414;

  public static final int material_clock_period_am_button = 2131428415;

  public static final int material_clock_period_pm_button = 2131428416;

  public static final int material_clock_period_toggle = 2131428417;

  public static final int material_hour_text_input = 2131428418;

  public static final int material_hour_tv = 2131428419;

  public static final int material_label = 2131428420;

  public static final int material_minute_text_input = 2131428421;

  public static final int material_minute_tv = 2131428422;

  public static final int material_textinput_timepicker = 2131428423;

  public static final int material_timepicker_cancel_button = 2131428424;

  public static final int material_timepicker_container = 2131428425;

  public static final int material_timepicker_edit_text = 2131428426;

  public static final int material_timepicker_mode_button = 2131428427;

  public static final int material_timepicker_ok_button = 2131428428;

  public static final int material_timepicker_view = 2131428429;

  /**
   * material_value_index is 2131428431. The material_ entries before it end at 2131428429, so
   * 2131428430 belongs to no constant here.
   */
  public static final int material_value_index = 2131428431;

  public static final int media_actions = 2131428432;

  public static final int media_controller_compat_view_tag = 2131428433;

  public static final int message = 2131428456;

  public static final int middle = 2131428461;

  public static final int mini = 2131428463;

  public static final int modify_bookmark = 2131428467;

  /**
   * The six month_ entries are consecutive, 2131428468 to 2131428473, ordered as text:
   * month_navigation_next comes before month_navigation_previous.
   */
  public static final int month_grid = 2131428468;

  public static final int month_navigation_bar = 2131428469;

  public static final int month_navigation_fragment_toggle = 2131428470;

  public static final int month_navigation_next = 2131428471;

  public static final int month_navigation_previous = 2131428472;

  public static final int month_title = 2131428473;

  public static final int more = 2131428474;

  public static final int motion_base = 2131428478;

  /**
   * The 23 mtrl_ entries occupy 2131428532 to 2131428554 without a hole, and multiply follows at
   * 2131428555.
   */
  public static final int mtrl_anchor_parent = 2131428532;

  public static final int mtrl_calendar_day_selector_frame = 2131428533;

  public static final int mtrl_calendar_days_of_week = 2131428534;

  public static final int mtrl_calendar_frame = 2131428535;

  public static final int mtrl_calendar_main_pane = 2131428536;

  public static final int mtrl_calendar_months = 2131428537;

  public static final int mtrl_calendar_selection_frame = 2131428538;

  public static final int mtrl_calendar_text_input_frame = 2131428539;

  public static final int mtrl_calendar_year_selector_frame = 2131428540;

  public static final int mtrl_card_checked_layer_id = 2131428541;

  public static final int mtrl_child_content_container = 2131428542;

  public static final int mtrl_internal_children_alpha_tag = 2131428543;

  public static final int mtrl_motion_snapshot_view = 2131428544;

  public static final int mtrl_picker_fullscreen = 2131428545;

  public static final int mtrl_picker_header = 2131428546;

  public static final int mtrl_picker_header_selection_text = 2131428547;

  public static final int mtrl_picker_header_title_and_selection = 2131428548;

  public static final int mtrl_picker_header_toggle = 2131428549;

  public static final int mtrl_picker_text_input_date = 2131428550;

  public static final int mtrl_picker_text_input_range_end = 2131428551;

  public static final int mtrl_picker_text_input_range_start = 2131428552;

  public static final int mtrl_picker_title_text = 2131428553;

  public static final int mtrl_view_tag_bottom_padding = 2131428554;

  public static final int multiply = 2131428555;

  public static final int nav_delete = 2131428558;

  public static final int nav_tail = 2131428559;

  /**
   * The six navigation_bar_item_ entries hold 2131428560 to 2131428565 consecutively.
   * navigation_header_container at 2131428566 continues the sequence.
   */
  public static final int navigation_bar_item_active_indicator_view = 2131428560;

  public static final int navigation_bar_item_icon_container = 2131428561;

  public static final int navigation_bar_item_icon_view = 2131428562;

  public static final int navigation_bar_item_labels_group = 2131428563;

  public static final int navigation_bar_item_large_label_view = 2131428564;

  public static final int navigation_bar_item_small_label_view = 2131428565;

  public static final int navigation_header_container = 2131428566;

  public static final int never = 2131428569;

  public static final int neverCompleteToEnd = 2131428570;

  public static final int neverCompleteToStart = 2131428571;

  public static final int new_it = 2131428575;

  public static final int noState = 2131428589;

  public static final int no_more = 2131428591;

  public static final int none = 2131428594;

  public static final int normal = 2131428595;

  public static final int north = 2131428597;

  public static final int notification_background = 2131428599;

  public static final int notification_main_column = 2131428600;

  public static final int notification_main_column_container = 2131428601;

  /**
   * off (2131428607) and on (2131428620) are thirteen apart. Paired names need not be adjacent, so
   * code that switches between them must name both.
   */
  public static final int off = 2131428607;

  public static final int on = 2131428620;

  public static final int operation = 2131428628;

  public static final int out_site = 2131428636;

  public static final int outline = 2131428637;

  public static final int outward = 2131428638;

  public static final int overshoot = 2131428639;

  public static final int packed = 2131428641;

  public static final int parallax = 2131428661;

  public static final int parent = 2131428662;

  public static final int parentPanel = 2131428663;

  public static final int parentRelative = 2131428664;

  public static final int parent_matrix = 2131428666;

  public static final int password_toggle = 2131428688;

  public static final int path = 2131428693;

  public static final int pathRelative = 2131428694;

  public static final int pb_progress = 2131428707;

  public static final int percent = 2131428709;

  /**
   * The period_ entries are ordered as text, not by length of time. period_day is 2131428711, and
   * period_everything at 2131428712 comes before period_hour at 2131428713. Stepping up by one
   * from period_day does not move to the next larger period.
   */
  public static final int period_day = 2131428711;

  public static final int period_everything = 2131428712;

  public static final int period_hour = 2131428713;

  public static final int period_month = 2131428714;

  public static final int period_week = 2131428715;

  public static final int permission_info = 2131428716;

  public static final int pin = 2131428719;

  public static final int position = 2131428724;

  public static final int postLayout = 2131428729;

  public static final int progress_bar = 2131428742;

  public static final int progress_circular = 2131428743;

  public static final int progress_horizontal = 2131428744;

  public static final int radio = 2131428795;

  /**
   * rb_env_debug and rb_env_release are 2131428808 and 2131428809, while rg_test_env sits at
   * 2131428836. The three env names do not form one block.
   */
  public static final int rb_env_debug = 2131428808;

  public static final int rb_env_release = 2131428809;

  public static final int rectangles = 2131428819;

  /**
   * recyclerView (2131428820) and recycler_view (2131428821) are separate ids that differ only in
   * spelling. Capital V sorts before the underscore, which puts recyclerView first.
   */
  public static final int recyclerView = 2131428820;

  public static final int recycler_view = 2131428821;

  public static final int red_dot = 2131428822;

  public static final int restart = 2131428832;

  public static final int reverse = 2131428833;

  public static final int reverseSawtooth = 2131428834;

  public static final int rg_test_env = 2131428836;

  public static final int right = 2131428837;

  public static final int rightToLeft = 2131428838;

  public static final int right_icon = 2131428839;

  public static final int right_side = 2131428841;

  public static final int rl_edit = 2131428843;

  public static final int rounded = 2131428844;

  public static final int row_index_key = 2131428845;

  public static final int rv_list = 2131428847;

  public static final int save_non_transition_alpha = 2131428854;

  public static final int save_overlay_view = 2131428856;

  public static final int sawtooth = 2131428857;

  public static final int scale = 2131428858;

  public static final int screen = 2131428861;

  public static final int scrollIndicatorDown = 2131428866;

  public static final int scrollIndicatorUp = 2131428867;

  public static final int scrollView = 2131428868;

  public static final int scrollable = 2131428871;

  public static final int search_badge = 2131428877;

  public static final int search_bar = 2131428878;

  public static final int search_bar_qr_parser = 2131428879;

  public static final int search_button = 2131428882;

  public static final int search_close_btn = 2131428883;

  public static final int search_edit_frame = 2131428884;

  public static final int search_go_btn = 2131428885;

  public static final int search_mag_icon = 2131428887;

  public static final int search_plate = 2131428889;

  public static final int search_provider_logo = 2131428890;

  public static final int search_result_container = 2131428891;

  public static final int search_src_text = 2131428892;

  public static final int search_view = 2131428894;

  public static final int search_voice_btn = 2131428896;

  public static final int select_dialog_listview = 2131428916;

  public static final int selected = 2131428919;

  public static final int selection_type = 2131428935;

  public static final int setting_icon = 2131428939;

  public static final int setting_title = 2131428940;

  public static final int shadow = 2131428942;

  /**
   * sharedValueSet is 2131428946 and sharedValueUnset is 2131428947, adjacent because Set and
   * Unset share the prefix sharedValue and S sorts before U.
   */
  public static final int sharedValueSet = 2131428946;

  public static final int sharedValueUnset = 2131428947;

  public static final int shortcut = 2131428948;

  public static final int sin = 2131428987;

  public static final int skipped = 2131428999;

  public static final int slide = 2131429000;

  public static final int snackbar_action = 2131429004;

  public static final int snackbar_text = 2131429011;

  public static final int software = 2131429015;

  public static final int south = 2131429019;

  public static final int spacer = 2131429023;

  public static final int special_effects_controller_view_tag = 2131429024;

  public static final int spherical_gl_surface_view = 2131429028;

  public static final int spline = 2131429033;

  public static final int split_action_bar = 2131429034;

  public static final int spread = 2131429035;

  public static final int spread_inside = 2131429036;

  public static final int spring = 2131429037;

  public static final int spring_board = 2131429038;

  public static final int square = 2131429039;

  /**
   * src_atop, src_in and src_over hold 2131429040 to 2131429042, ordered by the text after the
   * prefix.
   */
  public static final int src_atop = 2131429040;

  public static final int src_in = 2131429041;

  public static final int src_over = 2131429042;

  public static final int standard = 2131429043;

  public static final int start = 2131429045;

  public static final int startHorizontal = 2131429046;

  public static final int startToEnd = 2131429047;

  public static final int startVertical = 2131429048;

  public static final int start_dropdown_icon = 2131429049;

  public static final int state_description = 2131429051;

  public static final int state_icon = 2131429052;

  public static final int state_title = 2131429053;

  public static final int staticLayout = 2131429054;

  public static final int staticPostLayout = 2131429055;

  public static final int status_bar_latest_event_content = 2131429058;

  public static final int stop = 2131429065;

  public static final int stretch = 2131429069;

  public static final int submenuarrow = 2131429071;

  public static final int submit_area = 2131429072;

  public static final int summary_space = 2131429080;

  public static final int surface_view = 2131429083;

  public static final int swipe_content = 2131429085;

  public static final int swipe_left = 2131429087;

  public static final int swipe_right = 2131429088;

  public static final int switch_widget = 2131429089;

  public static final int tabLayout = 2131429095;

  public static final int tabMode = 2131429096;

  public static final int tab_layout = 2131429099;

  /**
   * The thirteen tag_ entries fill 2131429117 to 2131429129 consecutively. Like the other fields,
   * they are plain int values, and their names do not limit where callers use them.
   */
  public static final int tag_accessibility_actions = 2131429117;

  public static final int tag_accessibility_clickable_spans = 2131429118;

  public static final int tag_accessibility_heading = 2131429119;

  public static final int tag_accessibility_pane_title = 2131429120;

  public static final int tag_on_apply_window_listener = 2131429121;

  public static final int tag_on_receive_content_listener = 2131429122;

  public static final int tag_on_receive_content_mime_types = 2131429123;

  public static final int tag_screen_reader_focusable = 2131429124;

  public static final int tag_state_description = 2131429125;

  public static final int tag_transition_group = 2131429126;

  public static final int tag_unhandled_key_event_manager = 2131429127;

  public static final int tag_unhandled_key_listeners = 2131429128;

  public static final int tag_window_insets_animation_callback = 2131429129;

  public static final int tail = 2131429130;

  /**
   * The four test_ entries run 2131429134 to 2131429137: checkbox before radiobutton, and android
   * before app within each.
   */
  public static final int test_checkbox_android_button_tint = 2131429134;

  public static final int test_checkbox_app_button_tint = 2131429135;

  public static final int test_radiobutton_android_button_tint = 2131429136;

  public static final int test_radiobutton_app_button_tint = 2131429137;

  public static final int text = 2131429138;

  public static final int text2 = 2131429139;

  public static final int textSpacerNoButtons = 2131429141;

  public static final int textSpacerNoTitle = 2131429142;

  public static final int text_input_end_icon = 2131429147;

  public static final int text_input_error_icon = 2131429148;

  public static final int text_input_start_icon = 2131429150;

  public static final int text_message_content = 2131429153;

  public static final int text_message_divider = 2131429154;

  public static final int text_message_title = 2131429155;

  public static final int text_view = 2131429158;

  /**
   * The six textinput_ entries take 2131429159 to 2131429164. texture_view follows at 2131429165
   * because textu sorts after texti.
   */
  public static final int textinput_counter = 2131429159;

  public static final int textinput_error = 2131429160;

  public static final int textinput_helper_text = 2131429161;

  public static final int textinput_placeholder = 2131429162;

  public static final int textinput_prefix_text = 2131429163;

  public static final int textinput_suffix_text = 2131429164;

  public static final int texture_view = 2131429165;

  public static final int time = 2131429174;

  public static final int title = 2131429179;

  public static final int titleDividerNoCustom = 2131429180;

  public static final int title_input = 2131429186;

  public static final int title_template = 2131429188;

  public static final int toolbar = 2131429195;

  public static final int top = 2131429200;

  public static final int topPanel = 2131429201;

  public static final int top_bar_divider = 2131429202;

  public static final int top_bar_layout = 2131429203;

  public static final int top_divider = 2131429204;

  public static final int touch_outside = 2131429213;

  public static final int transition_current_scene = 2131429217;

  public static final int transition_layout_save = 2131429220;

  public static final int transition_position = 2131429221;

  public static final int transition_scene_layoutid_cache = 2131429223;

  public static final int transition_transform = 2131429227;

  public static final int triangle = 2131429238;

  public static final int tv = 2131429239;

  public static final int tv_auth_read = 2131429241;

  public static final int tv_book_shelf = 2131429243;

  public static final int tv_bookmark = 2131429244;

  public static final int tv_cancel = 2131429246;

  public static final int tv_cancellation = 2131429247;

  public static final int tv_choose_all = 2131429248;

  public static final int tv_clean_mode = 2131429249;

  public static final int tv_cn = 2131429250;

  public static final int tv_com = 2131429251;

  public static final int tv_complete = 2131429252;

  public static final int tv_confirm = 2131429253;

  public static final int tv_descript = 2131429256;

  public static final int tv_description_1 = 2131429258;

  public static final int tv_description_2 = 2131429259;

  public static final int tv_device_number = 2131429260;

  public static final int tv_error_hint = 2131429263;

  public static final int tv_error_title = 2131429265;

  public static final int tv_hint = 2131429268;

  public static final int tv_javascript_entrance = 2131429275;

  public static final int tv_load_more_message = 2131429277;

  public static final int tv_login_type = 2131429278;

  public static final int tv_logo = 2131429279;

  public static final int tv_logout = 2131429280;

  public static final int tv_message = 2131429281;

  public static final int tv_month = 2131429282;

  public static final int tv_more = 2131429283;

  public static final int tv_name = 2131429284;

  public static final int tv_no_trace = 2131429286;

  public static final int tv_save_offline_page = 2131429289;

  public static final int tv_search_page = 2131429292;

  public static final int tv_send_to_desktop = 2131429293;

  public static final int tv_slash = 2131429297;

  public static final int tv_spot = 2131429299;

  public static final int tv_sure = 2131429300;

  public static final int tv_sync_time = 2131429301;

  public static final int tv_sync_title = 2131429302;

  /**
   * tv_tab_nums (2131429303) and tv_tab_nums_incognito (2131429304) are adjacent, and the longer
   * name sorts second because it extends the shorter.
   */
  public static final int tv_tab_nums = 2131429303;

  public static final int tv_tab_nums_incognito = 2131429304;

  public static final int tv_tag = 2131429305;

  public static final int tv_text = 2131429306;

  public static final int tv_text_right = 2131429307;

  public static final int tv_this_device = 2131429308;

  public static final int tv_time = 2131429309;

  public static final int tv_tip = 2131429310;

  public static final int tv_title = 2131429311;

  public static final int tv_url = 2131429313;

  public static final int tv_username = 2131429314;

  public static final int tv_web_tool = 2131429316;

  public static final int tv_www = 2131429317;

  public static final int tv_year = 2131429318;

  public static final int unchecked = 2131429325;

  public static final int uniform = 2131429328;

  public static final int unlabeled = 2131429332;

  public static final int up = 2131429334;

  public static final int vertical_only = 2131429366;

  public static final int video_count = 2131429374;

  public static final int video_decoder_gl_surface_view = 2131429375;

  public static final int video_icon = 2131429376;

  public static final int video_size = 2131429377;

  public static final int video_title = 2131429378;

  public static final int video_type = 2131429379;

  public static final int videos = 2131429380;

  /**
   * viewPager is 2131429382 and viewpager is 2131429402, twenty apart. The names differ only in
   * the case of one letter, and capital P sorts well before the lowercase names between them.
   */
  public static final int viewPager = 2131429382;

  public static final int view_device_bg = 2131429388;

  public static final int view_file_path = 2131429389;

  public static final int view_model = 2131429391;

  public static final int view_offset_helper = 2131429392;

  public static final int view_qq_last = 2131429393;

  public static final int view_sync_bg = 2131429395;

  public static final int view_transition = 2131429396;

  public static final int view_tree_lifecycle_owner = 2131429397;

  public static final int view_tree_saved_state_registry_owner = 2131429398;

  public static final int view_tree_view_model_store_owner = 2131429399;

  public static final int view_type = 2131429400;

  public static final int view_wx_last = 2131429401;

  public static final int viewpager = 2131429402;

  public static final int visible = 2131429403;

  public static final int visible_removing_fragment_view_tag = 2131429404;

  /**
   * The compass names are scattered by the sort order: east 2131427923, north 2131428597, south
   * 2131429019, west 2131429414. No arithmetic relates them.
   */
  public static final int west = 2131429414;

  /**
   * when_playing is 2131429415, one above west, because wh sorts just after we.
   */
  public static final int when_playing = 2131429415;

  public static final int widget_container = 2131429417;

  public static final int withinBounds = 2131429421;

  public static final int wrap = 2131429423;

  public static final int wrap_content = 2131429424;

  public static final int wrap_content_constrained = 2131429425;

  /**
   * x_left and x_right are 2131429428 and 2131429429, adjacent because they share the prefix x_.
   */
  public static final int x_left = 2131429428;

  public static final int x_right = 2131429429;

  /**
   * The eight zcsd_ entries run 2131429431 to 2131429438 consecutively. zero_corner_chip follows
   * at 2131429439, since r sorts after c.
   */
  public static final int zcsd_icon_certificate_preview = 2131429431;

  public static final int zcsd_icon_search_engine = 2131429432;

  public static final int zcsd_privacy_policy = 2131429433;

  public static final int zcsd_privacy_policy_ues = 2131429434;

  public static final int zcsd_qq_group_ll = 2131429435;

  public static final int zcsd_qq_group_number = 2131429436;

  public static final int zcsd_qq_group_title = 2131429437;

  public static final int zcsd_wifi_auto_updates = 2131429438;

  public static final int zero_corner_chip = 2131429439;

  /**
   * zoom holds the largest value, 2131429442, and BOTTOM_END the smallest, 2131427329. So the 796
   * constants spread over 2114 possible integers, all positive and below Integer.MAX_VALUE of
   * 2147483647.
   */
  public static final int zoom = 2131429442;

  /**
   * The only constructor is private and empty, so no code outside this class can create an
   * instance. Declaring it also stops javac from adding a default public constructor.
   */
  private R$id() {}
}
