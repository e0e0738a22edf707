/*
 * Identifies each menu entry. MenuViewCoordinator.onAction treats EXPAND, EXIT, SEARCH_PAGE,
 * DOWNLOAD_CENTER and SAVE_WEB_TO_IMAGE specially.
 */
package com.calvatec.bottommenu

enum class ViewActionType {

    LOGIN_INFO,

    SETTINGS,

    BOOKMARKS_AND_HISTORY,

    DOWNLOAD_CENTER,

    REFRESH,

    SHARE,

    EXIT,

    BOOKMARKS,

    NO_TRACE,

    COMPUTER_VIEW,

    NIGHT_MODE,

    FULLSCREEN_MODE,

    EXPAND,

    SEND_TO_DESKTOP,

    SEARCH_PAGE,

    JAVASCRIPT,

    SAVE_OFFLINE_PAGE,

    SAVE_WEB_TO_IMAGE,

    SKIN_CENTER,

    BOOK_SHELF,

    CLEAN_MODE
}
