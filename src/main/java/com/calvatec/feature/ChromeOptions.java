/*
 * Holds shared constants: integer search-engine ids, string keys named as preference and setting
 * entries, fixed URLs, bookmark name length limits, and a switch method. Nothing here keeps state;
 * callers read these values directly and must use the exact key strings to find stored entries.
 */
package com.calvatec.feature;

public class ChromeOptions {

    /**
     * Search-engine ids run consecutively from 1 to 5, so 0 or any other value matches none of
     * these constants.
     */
    public static final int SEARCH_ENGINE_BAIDU = 1;
    public static final int SEARCH_ENGINE_SOGOU = 2;
    public static final int SEARCH_ENGINE_360 = 3;
    public static final int SEARCH_ENGINE_BING = 4;
    public static final int SEARCH_ENGINE_GOOGLE = 5;

    public static final String SHARED_PREF_HAS_REQUESTED_PERMISSION = "shared_pref_has_requested_permission";
    public static final String SHARED_PREF_AUTO_UPDATE = "shared_pref_auto_update";
    public static final String SHARED_PREF_OPEN_OLD_PAGE = "shared_pref_open_old_page";
    public static final String SHARED_PREF_HAS_AUTHORIZED = "shared_pref_has_authorized";
    /**
     * Unlike its neighbours, this key string has no shared_pref_ prefix, so stored values live
     * under personalized_recommendation exactly.
     */
    public static final String SHARED_PREF_PERSONALIZED_RECOMMENDATION = "personalized_recommendation";
    public static final String SHARED_PREF_SEARCH_ENGINE_NAME = "shared_pref_search_engine_name";
    public static final String SHARED_PREF_SEARCH_ENGINE_ID = "shared_pref_search_engine_id";
    public static final String SHARED_PREF_NO_TRACE = "shared_pref_no_trace";
    public static final String SOFTWARE_LICENSE_URL = "http://app.example/license.html";
    public static final String PRIVACY_POLICY_URL = "http://app.example/privacy.html";
    public static final String SDK_URL = "http://browser.example/sdk.html";

    public static final String ZCSD_SETTING_ALLOW_OPEN_OTHER_APP = "zcsd_setting_allow_open_other_app";
    public static final String ZCSD_SETTING_ALLOW_ASK_BEFORE_OPEN_OTHER_APP = "zcsd_setting_allow_ask_before_open_other_app";
    public static final String ZCSD_SETTING_AUTO_HIDE_SEARCH_VIEW = "zcsd_setting_auto_hide_search_view";
    /**
     * The stored key is user_set_force_enable_zoom, not a zcsd_ string, even though the constant
     * name follows the zcsd_ pattern.
     */
    public static final String ZCSD_SETTING_PAGE_ZOOM = "user_set_force_enable_zoom";

    public static final String ZCSD_SETTING_SIMPLIFIED_VIEW = "zcsd_setting_simplified_view";
    public static final String ZCSD_SETTING_SMART_CHECK_VIDEO_RESOURCES = "zcsd_setting_smart_check_video_resources";
    public static final String ZCSD_SETTING_SLIDE_TURN = "zcsd_setting_slide_turn";

    public static final String ZCSD_USE_DESKTOP_USER_AGENT = "zcsd_use_desktop_user_agent";

    // bookmark beg
    public static final String ZCSD_BOOKMARK_SORT_TYPE = "zcsd_bookmark_sort_type";
    // tag if user use custom sort
    public static final String ZCSD_BOOKMARK_SORT_CUSTOM = "zcsd_bookmark_sort_custom";
    // MAX LENGTH of the bookmarks
    public static final int FOLDER_NAME_MAX_LENGTH = 30;
    /**
     * Both limits are plain numbers; nothing in this class enforces them, so callers must check
     * name lengths themselves.
     */
    public static final int BOOKMARK_NAME_MAX_LENGTH = 100;
    // bookmark end

    /**
     * Whether to use a more custom dialog
     */
    public static boolean shouldShowCustomDialog(){
        // Returns a constant, so every caller branching on it always takes the same path.
        return true;
    }
}
