/*
 * Holds integer identifiers for string resources as compile-time constants, one per name, in a
 * class that cannot be instantiated. Readers get the numeric id, not any text. Since the values
 * are inlined wherever they are read, changing one here requires rebuilding all callers.
 */
package com.calnolor.supportlayer;

public final class R$string {
    /**
     * All values share the upper half 0x7f13. The abc_ entries occupy the contiguous run 0x00a1
     * through 0x00bb, rising in name order.
     */
    public static final int abc_action_bar_home_description = 0x7f1300a1;
    public static final int abc_action_bar_up_description = 0x7f1300a2;
    public static final int abc_action_menu_overflow_description = 0x7f1300a3;
    public static final int abc_action_mode_done = 0x7f1300a4;
    public static final int abc_activity_chooser_view_see_all = 0x7f1300a5;
    public static final int abc_activitychooserview_choose_application = 0x7f1300a6;
    public static final int abc_capital_off = 0x7f1300a7;
    public static final int abc_capital_on = 0x7f1300a8;
    public static final int abc_menu_alt_shortcut_label = 0x7f1300a9;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f1300aa;
    public static final int abc_menu_delete_shortcut_label = 0x7f1300ab;
    public static final int abc_menu_enter_shortcut_label = 0x7f1300ac;
    public static final int abc_menu_function_shortcut_label = 0x7f1300ad;
    public static final int abc_menu_meta_shortcut_label = 0x7f1300ae;
    public static final int abc_menu_shift_shortcut_label = 0x7f1300af;
    public static final int abc_menu_space_shortcut_label = 0x7f1300b0;
    public static final int abc_menu_sym_shortcut_label = 0x7f1300b1;
    public static final int abc_prepend_shortcut_label = 0x7f1300b2;
    public static final int abc_search_hint = 0x7f1300b3;
    public static final int abc_searchview_description_clear = 0x7f1300b4;
    public static final int abc_searchview_description_query = 0x7f1300b5;
    public static final int abc_searchview_description_search = 0x7f1300b6;
    public static final int abc_searchview_description_submit = 0x7f1300b7;
    public static final int abc_searchview_description_voice = 0x7f1300b8;
    public static final int abc_shareactionprovider_share_with = 0x7f1300b9;
    public static final int abc_shareactionprovider_share_with_application = 0x7f1300ba;
    public static final int abc_toolbar_collapse_description = 0x7f1300bb;
    /**
     * These last two lie far past the abc_ run, at 0x068a and 0x06f7, so neighbouring names need
     * not have neighbouring ids.
     */
    public static final int search_menu_title = 0x7f13068a;
    public static final int status_bar_notification_info_overflow = 0x7f1306f7;

    /**
     * A private constructor keeps the class purely a holder of static values.
     */
    private R$string() {
    }
}
