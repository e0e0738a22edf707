/*
 * Toolbar container that turns off tab swapping on the toolbar and replaces the toolbar snapshot
 * with a drawn image. Each capture fills the canvas with a colour chosen from the skin type and
 * WebsiteCollectionActivity.isExit, then draws an inflated background layout along the bottom
 * edge.
 */
package org.chromium.chrome.browser.toolbar.top.v2

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.skin.SkinManager
import org.chromium.chrome.R
import org.chromium.chrome.browser.customtabs.v2.WebsiteCollectionActivity
import org.chromium.chrome.browser.toolbar.top.ToolbarControlContainer
import org.chromium.ui.resources.dynamics.ViewResourceAdapter

/**
 * 重写ToolbarControlContainer，isAllowSwapTabOnToolbar()返回值改为false
 * */
class WebsiteCollectionToolbarControlContainer(context: Context, attrs: AttributeSet) : ToolbarControlContainer(context, attrs) {

    companion object{
        private const val TAG = "TelletraTCContainer"
    }

    override fun isAllowSwapTabOnToolbar(): Boolean = false

   class TelletraToolbarViewResourceFrameLayout(context: Context, attrs: AttributeSet) : ToolbarControlContainer.ToolbarViewResourceFrameLayout(context, attrs) {
       override fun createResourceAdapter(): ViewResourceAdapter = TelletraToolbarViewResourceAdapter(this)
   }

    // 先填充背景色，再将bgLayot绘制在画布底部
    @SuppressLint("ClickableViewAccessibility")
    private class TelletraToolbarViewResourceAdapter(private val container: View) : ToolbarControlContainer.ToolbarViewResourceAdapter(container) {
        /**
         * Inflated once per adapter with no parent, so it is never attached to a window and must
         * be measured and laid out by hand before each draw.
         */
        var bgLayot: View = LayoutInflater.from(container.context).inflate(R.layout.telletra_website_collection_layout_topbar_bg,null)

        override fun capture(canvas: Canvas?) {
            // The width is forced to the canvas width, and the height comes from the
            // tab_toolbar_bg_height dimension. A null canvas throws at the !! below.
            val bgHeight = container.context.resources.getDimensionPixelOffset(R.dimen.tab_toolbar_bg_height)
            bgLayot.measure(
                    View.MeasureSpec.makeMeasureSpec(canvas!!.width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(bgHeight, View.MeasureSpec.UNSPECIFIED))
            bgLayot.layout(0, 0, canvas.width, bgHeight)

            // Skin type 1 combined with isExit selects the first colour; every other case fills
            // with opaque white.
            if(SkinManager.getSkinType() == 1
                    && WebsiteCollectionActivity.isExit){
                canvas.drawColor(Color.parseColor("#FF2B2C30"))
            } else {
                canvas.drawColor(Color.parseColor("#FFFFFFFF"))
            }

            // Save and restore confine the translation to this draw, so later drawing on the
            // canvas is not offset.
            canvas.save()
            // Shifts the layout so its bottom meets the canvas bottom. For example, a 168 px
            // canvas and a 56 px bgHeight draw it from y=112; a bgHeight taller than the canvas
            // gives a negative offset and clips its top.
            canvas.translate(0f, (canvas.height - bgHeight).toFloat())
            bgLayot.draw(canvas)
            canvas.restore()
        }
    }
}
