/*
 * Lists the full-mode states that TelletraUserFullModeImpl moves between through its migrateState
 * transition table.
 */
package org.chromium.chrome.browser.fullscreen.v2

enum class ETelletraUserFullModeState {
    /*
    进入整个展示页面
     */
    COMPLETE_FULL_MODE,
    /*
    用户全屏模式
     */
    FULL_MODE,
    /*
    已经进入点的非全屏
    */
    TEMPORARY_NON_FULL_MODE,
    /*
    退出完成非全屏
    */
    NON_FULL_MODE,
    /*
    状态无法确定
     */
    UNKNOWN,
}
