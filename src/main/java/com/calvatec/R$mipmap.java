/*
 * Holds one compile-time int constant per named mipmap resource, in a final class whose
 * constructor is private, so it is only ever read statically. The values rise in declaration order
 * from 2131755015 to 2131755071 with no repeats but with gaps, so code should use each ID by name
 * and never derive one from a neighbour.
 */
package com.calvatec;

public final class R$mipmap {
    /**
     * The eight ic_telletra_certificate_ entries take 2131755015 to 2131755022 in steps of one.
     */
    public static final int ic_telletra_certificate_circle = 2131755015;
    public static final int ic_telletra_certificate_dangious = 2131755016;
    public static final int ic_telletra_certificate_dangious_small = 2131755017;
    public static final int ic_telletra_certificate_outer_circle = 2131755018;
    public static final int ic_telletra_certificate_save = 2131755019;
    public static final int ic_telletra_certificate_save_small = 2131755020;
    public static final int ic_telletra_certificate_unknown = 2131755021;
    public static final int ic_telletra_certificate_unknown_small = 2131755022;
    /**
     * ic_launcher at 2131755024 skips 2131755023. ic_zcsd_update_tips at 2131755032 then follows a
     * gap of eight.
     */
    public static final int ic_launcher = 2131755024;
    public static final int ic_zcsd_update_tips = 2131755032;
    /**
     * From zcsd_back_incognito onward the run has no gaps: 37 IDs from 2131755035 to 2131755071.
     */
    public static final int zcsd_back_incognito = 2131755035;
    public static final int zcsd_back_incognito_unenable = 2131755036;
    public static final int zcsd_forward_incognito = 2131755037;
    public static final int zcsd_forward_incognito_unenable = 2131755038;
    public static final int zcsd_ic_bookmark_topbar = 2131755039;
    public static final int zcsd_ic_bookmark_topbar_added = 2131755040;
    public static final int zcsd_ic_close = 2131755041;
    public static final int zcsd_ic_content_copy_black = 2131755042;
    public static final int zcsd_ic_device = 2131755043;
    public static final int zcsd_ic_device_exit = 2131755044;
    public static final int zcsd_ic_export = 2131755045;
    public static final int zcsd_ic_export_unable = 2131755046;
    public static final int zcsd_ic_gesture_left = 2131755047;
    public static final int zcsd_ic_gesture_right = 2131755048;
    public static final int zcsd_ic_history_login = 2131755049;
    public static final int zcsd_ic_launcher = 2131755050;
    public static final int zcsd_ic_logo_about = 2131755051;
    public static final int zcsd_ic_no_trace_close = 2131755052;
    public static final int zcsd_ic_no_trace_close_toast = 2131755053;
    public static final int zcsd_ic_no_trace_hint_bg = 2131755054;
    public static final int zcsd_ic_no_trace_hint_icon = 2131755055;
    public static final int zcsd_ic_pc_folder = 2131755056;
    public static final int zcsd_ic_preview_add = 2131755057;
    public static final int zcsd_ic_preview_back = 2131755058;
    public static final int zcsd_ic_preview_clear = 2131755059;
    public static final int zcsd_ic_qq = 2131755060;
    public static final int zcsd_ic_sync_arrow = 2131755061;
    public static final int zcsd_ic_visibility_black = 2131755062;
    public static final int zcsd_ic_visibility_off_black = 2131755063;
    public static final int zcsd_ic_wx = 2131755064;
    public static final int zcsd_item_folder = 2131755065;
    public static final int zcsd_item_logo = 2131755066;
    public static final int zcsd_menu_incognito = 2131755067;
    public static final int zcsd_new_tab = 2131755068;
    public static final int zcsd_new_tab_incognito = 2131755069;
    public static final int zcsd_preview_tab_incognito = 2131755070;
    public static final int zcsd_search_gray = 2131755071;

    /**
     * The constructor is private and empty, so no instance can be made from outside.
     */
    private R$mipmap() {
    }
}
