/*
 * Holds one compile-time constant, set to false, for choosing the old download page.
 */
package org.chromium.chrome.browser.download.v2

object TelletraFeatureModel {

    /** 下载管理是否使用旧下载管理页面 */
    const val isNeedUseOld = false

}
