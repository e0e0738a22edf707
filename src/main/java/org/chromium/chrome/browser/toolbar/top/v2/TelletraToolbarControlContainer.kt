/*
 * Toolbar container that turns off tab swapping on the toolbar and supplies a resource frame
 * layout whose snapshot adapter draws only a transparent colour instead of the toolbar when the
 * active tab shows the new tab page.
 */
package org.chromium.chrome.browser.toolbar.top.v2

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import org.chromium.chrome.browser.ChromeActivity
import org.chromium.chrome.browser.ntp.NewTabPage
import org.chromium.chrome.browser.tab.Tab
import org.chromium.chrome.browser.toolbar.top.ToolbarControlContainer
import org.chromium.ui.resources.dynamics.ViewResourceAdapter

/**
 * 重写ToolbarControlContainer，isAllowSwapTabOnToolbar()返回值改为false
 * */
class TelletraToolbarControlContainer(context: Context, attrs: AttributeSet) : ToolbarControlContainer(context, attrs) {

    companion object{
        private const val TAG = "TelletraTCContainer"
    }

    override fun isAllowSwapTabOnToolbar(): Boolean = false

   /**
    * Nested layout that exists only to install the custom snapshot adapter below.
    */
   class TelletraToolbarViewResourceFrameLayout(context: Context, attrs: AttributeSet) : ToolbarControlContainer.ToolbarViewResourceFrameLayout(context, attrs) {
       override fun createResourceAdapter(): ViewResourceAdapter = TelletraToolbarViewResourceAdapter(this)
   }

    // 新标签页时绘制透明背景，其余情况使用默认截图
    @SuppressLint("ClickableViewAccessibility")
    private class TelletraToolbarViewResourceAdapter(private val container: View) : ToolbarControlContainer.ToolbarViewResourceAdapter(container) {

        private var mTab: Tab? = null
        /**
         * Looks up the activity's current tab on every capture rather than caching it. If the
         * context is not a ChromeActivity, or there is no tab, the default toolbar capture is
         * used.
         */
        override fun capture(canvas: Canvas?) {
            var isShow = false
            mTab = (container.context as? ChromeActivity<*>)?.activityTab
            val currentTab: Tab? = mTab
            if (currentTab != null) {
                isShow = NewTabPage.isNTPUrl(currentTab.url)
            }
            if (isShow) {
               canvas?.drawColor(Color.TRANSPARENT)
            } else {
                super.capture(canvas)
            }
        }
    }
}
