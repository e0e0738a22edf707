/*
 * Holds the string constants for statistics events: each event ID is a short numeric string, and
 * many IDs are followed by KEY/VALUE pairs in which the key names a sub-action and the value is a
 * short code for it. Interface fields are implicitly public static final, so callers read them
 * directly (for example EventConstant.QR_PARSER), with no instance, state or methods involved.
 * Every value is a String, so "01" and "1" are different values even where groups use both forms.
 * As compile-time constants, their values are embedded in the code that uses them, so a changed
 * value takes effect only in code rebuilt against this interface.
 */
package com.calvatec.umeng;

/**
 * 说明：友盟统计的事件 ID
 */
public interface EventConstant {

    /**
     * 手动同步
     */
    String MANUAL_SYNC = "1010";
    /**
     * 设备退出
     */
    String DEVICE_EXIT = "1012";
    /**
     * 开启「设备管理」
     */
    String OPEN_DEVICE_MANAGE = "1011";
    /**
     * 登录
     */
    String LOGIN_WX = "1007";
    /**
     * Shares the login heading above with LOGIN_WX, so the three login IDs run 1007 (LOGIN_WX),
     * 1008 (LOGIN_QQ) and 1009 (this exit event).
     */
    String LOGIN_EXIT = "1009";
    String LOGIN_QQ = "1008";
    /**
     * 打开皮肤中心
     */
    String HOMEPAGE_SKIN_CENTER = "91";
    /**
     * 打开新标签页
     */
    String NEW_TAB = "4004";
    /**
     * 在生成的预览页中点击打开标签页
     */
    String PREVIEW_NEW_TAB = "4004";
    /**
     * 在生成的预览页中点击预览页
     */
    String PREVIEW_TAB = "4005";
    /**
     * 在生成的预览页中点击清空标签页
     */
    String PREVIEW_CLEAR = "4027";
    /**
     * 点击分享页面
     */
    String SHARE_PAGE = "4018";
    /**
     * 搜索内容
     */
    String SEARCH_PAGE = "4020";
    /**
     * 开启追踪模式
     */
    String OPEN_TRACE_MODE = "4021";
    /**
     * 关闭追踪模式
     */
    String CLOSE_TRACE_MODE = "4022";
    /**
     * 开启pc模式功能
     */
    String OPEN_PC_MODE = "4023";

    /**
     * 关闭pc模式功能
     */
    String CLOSE_PC_MODE = "4024";
    /**
     *全同步按钮的点击事件
     */
    String BOOKMARK_SYNC = "4025";

    /**
     * 打开无痕退出提示界面
     */
    String MENU_EXIT = "4017";

    /**
     * 打开首页
     */
    String OPEN_HOME = "4026";

    /**
     * 无痕退出界面底部无痕模式按钮点击
     */
    String MENU_NO_TRACE = "4018";

    /**
     * 下拉刷新按钮点击
     */
    String PULL_REFRESH = "4016";

    /**
     * 点击后退按钮
     * 点击前进按钮
     */
    String GO_BACK_PAGE = "4002";
    /**
     * The second line of the preceding doc comment (forward button click) describes this constant;
     * its ID 4003 is one above GO_BACK_PAGE's 4002.
     */
    String GO_FORWARD_PAGE = "4003";
    /**
     * 关闭标签页
     * 切换标签页
     * 进入下载中心
     * 点击刷新按钮
     */
    String CLOSE_TAB = "4006";
    /**
     * The doc comment above lists four actions in declaration order, so this is the second one
     * (switch tab), 4007, one after CLOSE_TAB's 4006.
     */
    String SWITCH_TAB = "4007";
    /**
     * Third action in the shared doc comment (enter download center). It jumps to 4014, so it is
     * not consecutive with the tab IDs.
     */
    String OPEN_DOWNLOAD_CENTER = "4014";
    /**
     * Fourth action in the shared doc comment (refresh button click), 4015, directly after the
     * download center ID.
     */
    String CLICK_REFRESH = "4015";
    /**
     * 重新下载
     */
    String DOWNLOAD_UPDATE = "100302";
    /**
     * 安装
     */
    String INSTALL_UPDATE = "100301";

    /**
     * 添加书签
     */
    String ADD_BOOKMARK = "4008";
    /**
     * 删除书签的总事件ID
     */
    String DELETE_BOOKMARK = "4009";

    /**
     * 全屏模式
     */
    String FULL_MODE = "4030";
    /**
     * 点击搜索历史
     */
    String CLICK_SEARCH_HISTORY ="3008";
    /**
     * 点击搜索内容减号按钮
     */
    String DELETE_SEARCH = "3006";

    /**
     * 切换搜索引擎
     */
    String SWITCH_SEARCH_ENGINES = "3007";
    /**
     * 清除搜索历史
     */
    String CLEAR_SEARCH_HISTORY = "3009";
   /**
    *主导航引导抽屉滑动离开
     */

    String SLIDE_NAVIGATION="4034";

    /**
     * 黑暗模式切换
     */
    String NIGHT_CHANGED="4028";
    /**
     * 黑暗模式开启
     */
    String NIGHT_CHANGED_ON_KEY = "night_change_on";
    /**
     * Paired with NIGHT_CHANGED_ON_KEY. The on and off states differ only in key name and in this
     * "01" versus "02" code, and the leading zero is part of the string.
     */
    String NIGHT_CHANGED_ON_VALUE = "01";
    /**
     * 黑暗模式关闭
     */
    String NIGHT_CHANGED_OFF_KEY = "night_change_off";
    /**
     * Off-state code "02" for the night mode switch, paired with NIGHT_CHANGED_OFF_KEY. It sits
     * beside the "01" on code under the same NIGHT_CHANGED event 4028.
     */
    String NIGHT_CHANGED_OFF_VALUE = "02";

    /**
     * 网页操作
     */
    String WEB_PAGE_OPERATION="4029";

    /**
     * 搜索提示文字
     */
    String SEARCH_HINT_TEXT = "3010";
    /**
     * 输入提示文字
     */
    String INPUT_HINT_TEXT = "3011";
    /**
     * 点击此处可以输入
     */
    String CLICK_INPUT_HINT = "3012";
    /**
     * 显示复制内容
     */
    String SEARCH_SHOW_COPY = "3013";
    /**
     * 打开复制内容
     */
    String SEARCH_OPEN_COPY = "3014";

    /**
     *输入框输入复制内容
     */
    String SEARCH_INPUT_COPY = "3015";
    /**
     * 更新提示统计
     */
    String UPDATE_TIPS="3028";
    /**
     * 登录失效统计
     */
    String LOGIN_LOST="3027";
    /**
     * 登录失效提示
     */
    String LOGIN_LOST_SHOW_KEY="login_lost_show";
    /**
     * Code "01" marks the login-lost prompt being shown. It is paired with LOGIN_LOST_SHOW_KEY
     * under LOGIN_LOST, 3027.
     */
    String LOGIN_LOST_SHOW_VALUE="01";
    /**
     * 确定跳转
     */
    String LOGIN_LOST_SURE_CLICK_KEY="login_lost_go_login";
    /**
     * Code "02" marks the confirm click that goes to login. It is paired with
     * LOGIN_LOST_SURE_CLICK_KEY.
     */
    String LOGIN_LOST_SURE_CLICK_VALUE="02";


    /**
     * 快捷导航编辑事件
     */
    String HOME_NAV_EDIT_BASE = "3016";
    //移动
    String HOME_NAV_EDIT_BASE_MOVE_KEY = "home_nav_edit_base_move";
    /**
     * Move code "1" under HOME_NAV_EDIT_BASE, 3016. This group has no leading zero, unlike the
     * "01" style used elsewhere.
     */
    String HOME_NAV_EDIT_BASE_MOVE_VALUE = "1";
    //移除
    String HOME_NAV_EDIT_BASE_REMOVE_KEY = "home_nav_edit_base_remove";
    /**
     * Remove code "2" for the same quick-navigation edit event, after move's "1".
     */
    String HOME_NAV_EDIT_BASE_REMOVE_VALUE = "2";
    /**
     * 添加事件
     */
    String HOME_NAV_EDIT_ADD = "3018";
    //来自推荐
    String HOME_NAV_EDIT_ADD_RECOMMEND_KEY = "home_nav_add_from_recommend";
    /**
     * Source codes for HOME_NAV_EDIT_ADD, 3018, run 1 to 4 in declaration order: recommend,
     * bookmark, history, custom.
     */
    String HOME_NAV_EDIT_ADD_RECOMMEND_VALUE = "1";
    //来自收藏
    String HOME_NAV_EDIT_ADD_BOOKMARK_KEY = "home_nav_add_from_bookmark";
    /**
     * Bookmark source, code "2", second of the four add sources.
     */
    String HOME_NAV_EDIT_ADD_BOOKMARK_VALUE = "2";
    //来自历史
    String HOME_NAV_EDIT_ADD_HISTORY_KEY = "home_nav_add_from_history";
    /**
     * History source, code "3".
     */
    String HOME_NAV_EDIT_ADD_HISTORY_VALUE = "3";
    //来自自定义
    String HOME_NAV_EDIT_ADD_CUSTOM_KEY = "home_nav_add_from_custom";
    /**
     * Custom source, code "4", last of the four add sources.
     */
    String HOME_NAV_EDIT_ADD_CUSTOM_VALUE = "4";

    /**
     *主导航引导抽屉滑动离开
     */
    String SLIDE_NAVIGATION_FORWARD_KEY="slide_navigation_forward";
    /**
     * Forward slide code "01". These keys use the doc heading of SLIDE_NAVIGATION ("4034"), which
     * is declared earlier with the same description.
     */
    String SLIDE_NAVIGATION_FORWARD_VALUE="01";
    String SLIDE_NAVIGATION_BACKWARD_KEY="slide_navigation_backward";
    /**
     * Backward slide code "02", paired with SLIDE_NAVIGATION_BACKWARD_KEY.
     */
    String SLIDE_NAVIGATION_BACKWARD_VALUE="02";

    /**
     * 快捷导航个数
     */
    String HOME_NAV_ADDED_COUNT = "3021";
    /**
     * Key "count" for HOME_NAV_ADDED_COUNT, 3021. The value sent with it is the number of added
     * navigation entries, which the caller supplies.
     */
    String HOME_NAV_ADDED_COUNT_KEY = "count";
    //进入编辑的入口
    String HOME_NAV_ENTER_EDIT = "3022";
    /**
     * Entry points into editing under HOME_NAV_ENTER_EDIT, 3022. Long press is declared first but
     * carries code "2".
     */
    String HOME_NAV_ENTER_EDIT_LONG_PRESS_KEY = "home_nav_enter_edit_long_press";
    String HOME_NAV_ENTER_EDIT_LONG_PRESS_VALUE = "2";
    String HOME_NAV_ENTER_EDIT_FROM_ADD_OPERATOR_KEY = "home_nav_enter_edit_from_add_operator";
    /**
     * The add-operator entry is declared second but carries code "1", so codes do not follow
     * declaration order here.
     */
    String HOME_NAV_ENTER_EDIT_FROM_ADD_OPERATOR_VALUE = "1";
    /**
     * Quick-navigation certificate click, 3023.
     */
    String HOME_NAV_CERTIFICATE_CLICK = "3023";

    /**
     * Viewing certificate content, 3024, directly after the click ID.
     */
    String HOME_NAV_CERTIFICATE_VIEW_CONTENT = "3024";

    /**
     * QR parser event 3025. The nine key/value pairs that follow use codes "01" through "09" in
     * declaration order.
     */
    String QR_PARSER = "3025";
    /**
     * Start points: from home "01", from the search bar "02".
     */
    String QR_PARSER_START_FROM_HOME_KEY = "qr_parser_start_from_home";
    String QR_PARSER_START_FROM_HOME_VALUE = "01";
    String QR_PARSER_START_FROM_SEARCH_BAR_KEY = "qr_parser_start_from_search_bar";
    String QR_PARSER_START_FROM_SEARCH_BAR_VALUE = "02";
    /**
     * Actions inside the scanner: enter "03", flash light "04", convert camera "05", album "06".
     */
    String QR_PARSER_ENTER_KEY = "qr_parser_enter";
    String QR_PARSER_ENTER_VALUE = "03";
    String QR_PARSER_FLASH_LIGHT_KEY = "qr_parser_flash_light";
    String QR_PARSER_FLASH_LIGHT_VALUE = "04";
    String QR_PARSER_CONVERT_CAMERA_KEY = "qr_parser_convert_camera";
    String QR_PARSER_CONVERT_CAMERA_VALUE = "05";
    String QR_PARSER_ALBUM_KEY = "qr_parser_album";
    String QR_PARSER_ALBUM_VALUE = "06";
    /**
     * Result kinds: link "07", text "08", unknown "09", ending the QR sequence.
     */
    String QR_PARSER_RESULT_LINK_KEY = "qr_parser_result_link";
    String QR_PARSER_RESULT_LINK_VALUE = "07";
    String QR_PARSER_RESULT_TEXT_KEY = "qr_parser_result_text";
    String QR_PARSER_RESULT_TEXT_VALUE = "08";
    String QR_PARSER_RESULT_UNKNOWN_KEY = "qr_parser_result_unknown";
    String QR_PARSER_RESULT_UNKNOWN_VALUE = "09";

    /**
     * 外部应用统计
     */
    String OPEN_EXTERNAL_APP = "3026";
    //允许打开
    String OPEN_EXTERNAL_APP_ALLOW_KEY = "open_external_app_allow";
    /**
     * Under OPEN_EXTERNAL_APP, 3026, allow is declared first but carries "02". Remember carries
     * "01" and disallow "03".
     */
    String OPEN_EXTERNAL_APP_ALLOW_VALUE = "02";
    //记住选择
    String OPEN_EXTERNAL_APP_REMEMBER_KEY = "open_external_app_remember";
    /**
     * Remember-choice code "01", the lowest in this group although declared second.
     */
    String OPEN_EXTERNAL_APP_REMEMBER_VALUE = "01";
    //取消按钮
    String OPEN_EXTERNAL_APP_DISALLOW_KEY = "open_external_app_disallow";
    /**
     * Cancel code "03", paired with OPEN_EXTERNAL_APP_DISALLOW_KEY.
     */
    String OPEN_EXTERNAL_APP_DISALLOW_VALUE = "03";

    /**
     * 视频嗅探设置
     */
    String VIDEO_SNIFFING_SETTING = "5026";
    //视频嗅探开关
    String VIDEO_SNIFFING_SETTING_ON_KEY = "video_sniffing_setting_on_key";
    /**
     * Switch codes under VIDEO_SNIFFING_SETTING, 5026: on "1", off "2".
     */
    String VIDEO_SNIFFING_SETTING_ON_VALUE = "1";
    String VIDEO_SNIFFING_SETTING_OFF_KEY = "video_sniffing_setting_off_key";
    /**
     * Off code "2", paired with VIDEO_SNIFFING_SETTING_OFF_KEY.
     */
    String VIDEO_SNIFFING_SETTING_OFF_VALUE = "2";
    //被嗅探到资源的展示
    String VIDEO_SNIFFING_RESOURCE_LIST = "video_sniffing_show_resource_list";

    // 视频嗅探下载统计
    String VIDEO_SNIFFING = "9001";
    // 播放器
    String PLAYER_CENTER = "8001";
    /**
     * Speed event 8008. Its six key strings equal their constant names in upper case, and their
     * values run "1" to "6" in declaration order.
     */
    String PLAYER_CENTER_SPEED = "8008";
    String PLAYER_CENTER_SPEED_0_5_KEY = "PLAYER_CENTER_SPEED_0_5_KEY";
    String PLAYER_CENTER_SPEED_0_5_VALUE = "1";
    String PLAYER_CENTER_SPEED_0_7_5_KEY = "PLAYER_CENTER_SPEED_0_7_5_KEY";
    String PLAYER_CENTER_SPEED_0_7_5_VALUE = "2";
    String PLAYER_CENTER_SPEED_1_0_KEY = "PLAYER_CENTER_SPEED_1_0_KEY";
    String PLAYER_CENTER_SPEED_1_0_VALUE = "3";
    String PLAYER_CENTER_SPEED_1_5_KEY = "PLAYER_CENTER_SPEED_1_5_KEY";
    String PLAYER_CENTER_SPEED_1_5_VALUE = "4";
    String PLAYER_CENTER_SPEED_2_0_KEY = "PLAYER_CENTER_SPEED_2_0_KEY";
    String PLAYER_CENTER_SPEED_2_0_VALUE = "5";
    String PLAYER_CENTER_SPEED_3_0_KEY = "PLAYER_CENTER_SPEED_3_0_KEY";
    String PLAYER_CENTER_SPEED_3_0_VALUE = "6";
    /**
     * Player gesture IDs run 8002 to 8007 here, between PLAYER_CENTER (8001) and the speed event
     * (8008).
     */
    String PLAYER_CENTER_DOUBLE_CLICK = "8002";
    String PLAYER_CENTER_LONG_PRESS = "8003";
    String PLAYER_CENTER_LOCK = "8004";
    String PLAYER_CENTER_SCROLL_POSITION = "8005";
    String PLAYER_CENTER_SCROLL_VOICE = "8006";
    /**
     * Last of the player gesture IDs, 8007.
     */
    String PLAYER_CENTER_SCROLL_LIGHT = "8007";


    //视频嗅探下载成功或者下载失败统计(回调的埋点)
    String VIDEO_SNIFFING_RESOURCE_DOWNLOAD_SUCCESS_KEY = "video_sniffing_resource_download_success_key";
    /**
     * Download-result codes for video sniffing downloads: success "1", failed "2".
     */
    String VIDEO_SNIFFING_RESOURCE_DOWNLOAD_SUCCESS_VALUE = "1";
    String VIDEO_SNIFFING_RESOURCE_DOWNLOAD_FAILED_KEY = "video_sniffing_resource_download_failed_key";
    /**
     * Failure code "2", paired with VIDEO_SNIFFING_RESOURCE_DOWNLOAD_FAILED_KEY.
     */
    String VIDEO_SNIFFING_RESOURCE_DOWNLOAD_FAILED_VALUE = "2";
    /**
     * 设置中切换搜索引擎
     */
    String SETTING_SWITCH_SEARCH_ENGINES = "5008";
    /**
     * 开启流量节省模式
     */
    String OPEN_TRAFFIC_SAVING_MODE = "5009";
    /**
     * 关闭流量节省模式
     */
    String CLOSE_TRAFFIC_SAVING_MODE = "5010";

    /**
     * 打开启动页老标签
     */
    String LAUNCHER_OPEN_OLD_TAB = "5011";
    /**
     * 关闭启动页老标签
     */
    String LAUNCHER_CLOSE_OLD_TAB = "5012";
    /**
     * 打开公告
     */
    String OPEN_NOTICE = "5013";
    /**
     * 打开语言设置
     */
    String OPEN_LANGUAGE = "5014";
    /**
     * 打开设置
     */
    String OPEN_SETTING = "5001";
    /**
     * 打开网页设置
     */
    String OPEN_WEB_SETTING = "5002";
    /**
     * 打开清除页面
     */
    String OPEN_CLEAR_PAGE = "5003";
    /**
     * Click ID 5004, placed after the open-clear-page ID 5003.
     */
    String CLICK_CLEAR = "5004";
    /**
     * Update click, 5005.
     */
    String CLICK_UPDATE = "5005";
    /**
     * 缩小文字
     */
    String NARROW_TEXT = "5016";
    /**
     * 放大文字
     */
    String ENLARGE_TEXT = "5015";
    /**
     * 关闭/开启自动更新
     */
    String CLOSE_AUTO_UPDATE = "5006";
    /**
     * The doc above reads close/open, matching declaration order: close 5006, open 5007.
     */
    String OPEN_AUTO_UPDATE = "5007";
    /**
     * 开启/关闭页面缩放
     */
    String OPEN_ZOOM = "5018";
    /**
     * The doc reads open/close, but open is 5018 and close 5017, so the lower ID belongs to close.
     */
    String CLOSE_ZOOM = "5017";

    /**
     * 打开简版
     */
    String OPEN_SIMPLE_PAGE = "5020";
    /**
     * As with zoom, the close ID (5019) is one below the open ID (5020).
     */
    String CLOSE_SIMPLE_PAGE = "5019";

    /**
     * Set-as-default click, 5021.
     */
    String CLICK_SET_DEFAULT = "5021";

    /**
     * QQ copy event, 5022.
     */
    String COPY_QQ = "5022";

    //检查更新
    String CLICK_CHECK_UPDATE_KEY="click_check_update";
    /**
     * Check-update code "02". It pairs with the show-tips code "01" below.
     */
    String CLICK_CHECK_UPDATE_VALUE="02";
    //显示更新提示
    String SHOW_TIPS_KEY="show_update_tips";
    /**
     * Show-tips code "01", held in a constant whose name ends in VALUES.
     */
    String SHOW_TIPS_VALUES="01";


    /**
     * Download hint setting: close 5023, open 5024.
     */
    String SETTING_CLOSE_DOWNLOAD_HINT = "5023";
    String SETTING_OPEN_DOWNLOAD_HINT = "5024";

    /**
     * Setting event 5025 with on "1" and off "2" codes for the smart no-picture mode.
     */
    String SETTING_SMART_NO_PICTURE_MODE = "5025";
    String SETTING_SMART_NO_PICTURE_MODE_ON_KEY = "setting_smart_no_picture_mode_on";
    String SETTING_SMART_NO_PICTURE_MODE_ON_VALUE = "1";
    String SETTING_SMART_NO_PICTURE_MODE_OFF_KEY = "setting_smart_no_picture_mode_off";
    /**
     * Off code "2", paired with SETTING_SMART_NO_PICTURE_MODE_OFF_KEY.
     */
    String SETTING_SMART_NO_PICTURE_MODE_OFF_VALUE = "2";

    /**
     * 全屏模式进入与退出
     */
    String FULL_MODE_START_KEY = "enter_full_mode";
    /**
     * Full-screen codes: enter "01", exit "02", temporary exit "03". They go with FULL_MODE,
     * "4030", declared earlier.
     */
    String FULL_MODE_START_VALUE = "01";
    String FULL_MODE_EXIST_KEY = "exist_full_mode";
    String FULL_MODE_EXIST_VALUE = "02";
    String FULL_MODE_TEMPORARY_EXIST_KEY = "temporary_exist_full_mode";
    /**
     * Temporary-exit code "03", last of the three full-screen codes.
     */
    String FULL_MODE_TEMPORARY_EXIST_VALUE = "03";
    /**
     * 在菜单和书签/历史中发送到桌面
     */
    String SEND_TO_DESKTOP = "4035";
    /**
     * Send-to-desktop origins under SEND_TO_DESKTOP, 4035: menu "01", bookmarks or history "02".
     */
    String SEND_TO_DESKTOP_IN_MENU_KEY = "send_to_desktop_in_menu";
    String SEND_TO_DESKTOP_IN_MENU_VALUE = "01";
    String SEND_TO_DESKTOP_IN_BOOKMARKS_OR_HISTORY_KEY = "send_to_desktop_in_bookmarks_or_history";
    /**
     * Bookmarks-or-history origin, code "02".
     */
    String SEND_TO_DESKTOP_IN_BOOKMARKS_OR_HISTORY_VALUE = "02";

    /**
     * 书签与历史界面手势统计
     */
    String BOOK_MARKER_GESTURE = "4031";
    /**
     * Gesture event 4031: slide "01", history long press "02".
     */
    String BOOK_MARKER_GESTURE_SLIDE_KEY = "bookmark_and_history_slide";
    String BOOK_MARKER_GESTURE_SLIDE_VALUE = "01";
    String BOOK_MARKER_HISTORY_LONG_PRESS_KEY = "history_long_press";
    /**
     * History long-press code "02", paired with BOOK_MARKER_HISTORY_LONG_PRESS_KEY.
     */
    String BOOK_MARKER_HISTORY_LONG_PRESS_VALUE = "02";

    /**
     * 收藏界面
     */
    String BOOK_MARKER_FRAGMENT_LONG_PRESS_KEY = "bookmark_long_press";
    /**
     * Code "03" continues the "01"/"02" sequence of the gesture group above, though it sits under
     * its own heading.
     */
    String BOOK_MARKER_FRAGMENT_LONG_PRESS_VALUE = "03";


    /**
     * 书签界面
     */
    String BOOKMARK_HISTORY_OPEN = "200";
    /**
     * Opening the bookmark/history screen, 200. The nav entry is declared first but carries "2",
     * and the menu entry carries "1".
     */
    String BOOKMARK_HISTORY_OPEN_NAV_KEY = "bookmark_history_open_nav_key";
    String BOOKMARK_HISTORY_OPEN_NAV_VALUE = "2";
    String BOOKMARK_HISTORY_OPEN_MENU_KEY = "bookmark_history_open_menu_key";
    /**
     * Menu entry code "1", the lower code in the pair.
     */
    String BOOKMARK_HISTORY_OPEN_MENU_VALUE = "1";
    /**
     * 打开书签条目
     */
    String BOOKMARK_OPEN_ITEM = "201";
    /**
     * 长按点击统计
     */
    String BOOKMARK_LONG_CLICK_EDIT = "202";
    /**
     * Edit action event 203 follows open item 201 and long-click edit 202. Its actions carry codes
     * "1" through "6".
     */
    String BOOKMARK_EDIT_ACTION = "203";
    String BOOKMARK_EDIT_ACTION_TOP_KEY = "bookmark_edit_action_top_key";
    /**
     * Pin-to-top action, code "1".
     */
    String BOOKMARK_EDIT_ACTION_TOP_VALUE = "1";

    String BOOKMARK_EDIT_ACTION_SHARE_KEY = "bookmark_edit_action_share_key";
    String BOOKMARK_EDIT_ACTION_SHARE_VALUE = "2";
    String BOOKMARK_EDIT_ACTION_MOVE_KEY = "bookmark_edit_action_share_key";
    String BOOKMARK_EDIT_ACTION_MOVE_VALUE = "3";
    String BOOKMARK_EDIT_ACTION_RENAME_KEY = "bookmark_edit_action_share_key";
    String BOOKMARK_EDIT_ACTION_RENAME_VALUE = "4";
    String BOOKMARK_EDIT_ACTION_DELETE_KEY = "bookmark_edit_action_share_key";
    String BOOKMARK_EDIT_ACTION_DELETE_VALUE = "5";
    String BOOKMARK_EDIT_ACTION_SORT_KEY = "bookmark_edit_action_share_key";
    String BOOKMARK_EDIT_ACTION_SORT_VALUE = "6";

    /**
     * 历史界面统计
     */
    String HISTORY_OPEN_ITEM = "221";
    /**
     * History IDs follow the bookmark pattern one block higher: open 221, long-click edit 222,
     * edit action 223.
     */
    String HISTORY_LONG_CLICK_EDIT = "222";
    /**
     * History edit action, 223, the event for the three action codes below.
     */
    String HISTORY_EDIT_ACTION = "223";

    /**
     * History edit action codes: share "1", add "2", delete "3".
     */
    String HISTORY_EDIT_ACTION_SHARE_KEY = "history_edit_action_share_key";
    String HISTORY_EDIT_ACTION_SHARE_VALUE = "1";
    String HISTORY_EDIT_ACTION_ADD_KEY = "history_edit_action_add_key";
    String HISTORY_EDIT_ACTION_ADD_VALUE = "2";
    String HISTORY_EDIT_ACTION_DELETE_KEY = "history_edit_action_delete_key";
    /**
     * Delete action, code "3", last of the three.
     */
    String HISTORY_EDIT_ACTION_DELETE_VALUE = "3";

    /**
     * 下载中心统计
     */
    String DOWNLOAD_CENTER_TYPE_FILTER_KEY = "download_center_type_filter";
    /**
     * Download center codes use two digits: type filter "02", then open image "04" through click
     * search "07".
     */
    String DOWNLOAD_CENTER_TYPE_FILTER_VALUE = "02";

    String DOWNLOAD_CENTER_OPEN_IMAGE_KEY = "download_center_open_image";
    String DOWNLOAD_CENTER_OPEN_IMAGE_VALUE = "04";
    String DOWNLOAD_CENTER_DELETE_ITEM_KEY = "download_center_delete_item";
    String DOWNLOAD_CENTER_DELETE_ITEM_VALUE = "05";
    String DOWNLOAD_CENTER_SHARE_ITEM_KEY = "download_center_share_item";
    String DOWNLOAD_CENTER_SHARE_ITEM_VALUE = "06";
    String DOWNLOAD_CENTER_CLICK_SEARCH_KEY = "download_center_click_search";
    /**
     * Search click code "07", the highest download center code.
     */
    String DOWNLOAD_CENTER_CLICK_SEARCH_VALUE = "07";
    /**
     * 下载操作统计
     */
    String DOWNLOAD_OPTIMIZATION = "4038";
    /**
     * Under DOWNLOAD_OPTIMIZATION, 4038, the infobar detail uses "01", but the delete pair uses
     * "1" and "2". As strings, "01" and "1" differ.
     */
    String DOWNLOAD_INFOBAR_CLICK_DETAIL_KEY = "download_infobar_click_detail";
    String DOWNLOAD_INFOBAR_CLICK_DETAIL_VALUE = "01";
    String DOWNLOAD_DELETE_HISTORY_KEY = "download_delete_history";
    String DOWNLOAD_DELETE_HISTORY_VALUE = "1";
    String DOWNLOAD_DELETE_FILE_KEY = "download_delete_file";
    /**
     * Delete-file code "2", paired with DOWNLOAD_DELETE_FILE_KEY.
     */
    String DOWNLOAD_DELETE_FILE_VALUE = "2";

    /**
     * Download file actions, 7001 to 7004: open, share, open another way, delete.
     */
    String DOWNLOAD_OPEN_FILE = "7001";
    String DOWNLOAD_SHARED = "7002";
    String DOWNLOAD_OPEN_IN_OTHER_WAY = "7003";
    /**
     * Delete-file action, 7004, last of the file actions.
     */
    String DOWNLOAD_DELETE_FILE = "7004";
    /**
     * Menu skin center ID 1004, distinct from HOMEPAGE_SKIN_CENTER ("91") and SKIN_CENTER
     * ("6001").
     */
    String MENU_SKIN_CENTER = "1004";


    /**
     * 保存网页（为图片或离线页面）
     */
    String SAVE_WEB = "4036";
    /**
     * Save targets under SAVE_WEB, 4036: image "01", offline page "02".
     */
    String SAVE_WEB_TO_IMAGE_KEY = "save_web_to_image";
    String SAVE_WEB_TO_IMAGE_VALUE = "01";
    String SAVE_OFFLINE_PAGE_KEY = "save_offline_page";
    /**
     * Offline page code "02", paired with SAVE_OFFLINE_PAGE_KEY.
     */
    String SAVE_OFFLINE_PAGE_VALUE = "02";
/**
 * 搜索框搜索统计
 */
    String WEB_PAGE_LINK_VALUE = "link";
    /**
     * Word values "link" and "picture" rather than numeric codes, unlike most values in this
     * interface.
     */
    String WEB_PAGE_PIC_VALUE = "picture";
    /**
     * Search event 4033. Its four key/value pairs use codes "01" to "04": bookmark, history, clear
     * keyword, no result.
     */
    String SEARCH_BOOK_MARKER_HISTORY = "4033";
    String SEARCH_BOOK_MARKER_KEY ="search_book_mark";
    String SEARCH_BOOK_MARKER_VALUE = "01";
    //历史搜索数据的点击
    String SEARCH_HISTORY_KEY ="search_history";
    String SEARCH_HISTORY_VALUE = "02";
    //清除搜索内容“x”图标的点击
    String SEARCH_CLEAR_KEYWORD_KEY="search_clear_keyword";
    String SEARCH_CLEAR_KEYWORD_VALUE = "03";
    //无搜索结果的情况下
    String SEARCH_NO_RESULT_KEY="search_no_result";
    /**
     * No-result code "04", last of the search codes.
     */
    String SEARCH_NO_RESULT_VALUE = "04";
/**
 * 长按链接后的操作菜单
 */
    //点击“下载”的操作
    String WEB_PAGE_DOWNLOAD_KEY="web_page_download";
    //点击“在新标签页打开”的操作
    String WEB_PAGE_OPEN_IN_NEW_TAB_KEY="web_page_open_in_new_tab";
    //点击“分享图片”的操作(即分享到shareAPI)
    String WEB_PAGE_SHARE_KEY="web_page_share";
    //点击“复制链接地址”
    String WEB_PAGE_COPY_LINK_ADDR_KEY="web_page_copy_link_address";
    /**
     * Long-press link menu codes: copy address "02", copy title "03", share link "05".
     */
    String WEB_PAGE_COPY_LINK_ADDR_VALUE="02";
    //点击“复制链接标题”的操作
    String WEB_PAGE_COPY_LINK_TITLE_KEY="web_page_copy_link_title";
    String WEB_PAGE_COPY_LINK_TITLE_VALUE="03";
    //点击“分享链接”的操作 （同上，也是分享到shareAPI）
    String WEB_PAGE_SHARE_LINK_KEY="web_page_share_link";
    /**
     * Share-link code "05", paired with WEB_PAGE_SHARE_LINK_KEY.
     */
    String WEB_PAGE_SHARE_LINK_VALUE="05";


/**
 * 皮肤中心
 */
    String SKIN_CENTER = "6001";
    /**
     * Skin IDs continue from SKIN_CENTER's 6001: pick photo 6002 through apply 6006, then 6007 to
     * 6009 below.
     */
    String SKIN_PICK_PHOTO = "6002";
    String SKIN_COLLAPSED_SELECTED_PHOTO = "6003";
    String SKIN_RESET = "6004";
    String SKIN_SAVE = "6005";
    /**
     * Apply-skin ID 6006, the last before the commented 6007 to 6009 entries.
     */
    String SKIN_APPLY = "6006";
    //手动选择图片
    String SKIN_EXPANDED_SELECTED_PHOTO = "6007";
    //滑动切换组
    String SKIN_GALLERY_SCROLL = "6008";
    //手动更换皮肤切换图片布局
    String SKIN_TAB_CHANGED = "6009";






}
