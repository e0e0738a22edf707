/*
 * Draws a tab-switcher button: an icon that changes with the no-trace (incognito) status, with the
 * tab count drawn as centered text on top. The coordinator drives it through updateTabCountVisuals
 * and updateIncognitoStatus. Both update the fields, swap the icon when the status changes and
 * invalidate the view, and onDraw then renders the count from those fields. A color given to
 * setTint(Int) is kept so it can be applied again to the text paint and to each new icon; the
 * ColorStateList overload ignores the color it is given.
 */
package org.chromium.chrome.browser.toolbar.v2

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Build
import android.text.TextPaint
import android.util.AttributeSet
import java.util.Locale
import app.skin.SkinManager
import org.chromium.chrome.R
import org.chromium.chrome.browser.toolbar.TabSwitcherButtonView
import app.bookmark.ScreenUtils

class TelletraTabSwitchButtonView : TabSwitcherButtonView {
    /**
     * Configured once in the constructor. Its text size comes from a pixel dimension, and its
     * density is the display density multiplied by the user's font scale.
     */
    private val mTextPaint = TextPaint()
    /**
     * Stays null until setTint(Int) is called. Each later icon swap then gets this color.
     */
    private var mTintColor: Int? = null
    private var mIsIncognito = false
    /**
     * Starts at 0, so nothing is drawn until a count arrives.
     */
    private var mTabCount = 0
    private val mTextBounds = Rect()

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        mTextPaint.setAntiAlias(true)
        mTextPaint.setTextAlign(Paint.Align.CENTER)
        mTextPaint.setTypeface(Typeface.create("sans-serif-condensed", Typeface.BOLD))
        mTextPaint.setColor(
            SkinManager.getTextColorFromTheme(
                context
            )
        )
        val configuration = context.resources.configuration
        val metrics = ScreenUtils.getDisplayMetrics(context)
        val density = metrics.density
        val fontScale = configuration.fontScale
        mTextPaint.density = density * fontScale
        mTextPaint.textSize = resources.getDimensionPixelSize(R.dimen.tab_switch_text_size)
            .toFloat()
    }

    /**
     * Acts only on a change. Because the field starts false, a first call with false keeps
     * whatever image the view already has.
     */
    private fun applyNewIncognitoStatus(isIncognito: Boolean) {
        if (mIsIncognito != isIncognito) {
            mIsIncognito = isIncognito
            val resId =
                if (isIncognito) R.drawable.ic_telletra_preview_no_trace else R.drawable.ic_telletra_preview_tab
            setImageResource(resId)
            // The new drawable carries no tint, so the stored color is applied again when one
            // exists.
            if (mTintColor != null) {
                getDrawable().setTint(
                    mTintColor!!
                )
            }
        }
    }

    private val tabCountString: String
        private get() {
            // For example, 0 or a negative count gives an empty string, 7 gives "7" in the default
            // locale's digits, and 100 gives ":D".
            return if (mTabCount <= 0) "" else if (mTabCount > 99) ":D" else String.format(
                Locale.getDefault(),
                "%d",
                mTabCount
            )
        }

    override fun drawableStateChanged() {
        // Below API N the drawable's state is pushed and redrawn by hand when it reports a change.
        // On later versions only the superclass handles it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            val d = drawable
            if (d != null && d.isStateful && d.setState(drawableState)) {
                invalidateDrawable(d)
            }
        }
        super.drawableStateChanged()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        val count = tabCountString
        mTextPaint.getTextBounds(count, 0, count.length, mTextBounds)
        val cx = width / 2
        var cy = height / 2
        // Centers the glyphs vertically around the view's middle. For example, bounds with top -20
        // and bottom 4 have a height of 24, so cy moves by 12 - 4 = 8 pixels.
        cy += (mTextBounds.bottom - mTextBounds.top) / 2 - mTextBounds.bottom
        // The count sits lower by dp_8 on the incognito icon.
        cy += if (mIsIncognito) resources.getDimensionPixelSize(R.dimen.dp_8) else 0
        canvas?.drawText(count, cx.toFloat(), cy.toFloat(), mTextPaint)
    }

    override fun isOverride(): Boolean {
        return true
    }

    /**
     * Theme tints from the base class have no effect here.
     */
    override fun setTint(tint: ColorStateList) {
        // Ignored; the tint is set through setTint(Int).
    }

    fun setTint(tint: Int) {
        mTintColor = tint
        mTextPaint.color = tint
        drawable.setTint(tint)
        invalidate()
    }

    fun updateIncognitoStatus(isIncognito: Boolean) {
        applyNewIncognitoStatus(isIncognito)
        invalidate()
    }

    fun updateTabCountVisuals(
        numberOfTabs: Int,
        isIncognito: Boolean
    ) {
        // An unchanged status and count skip all work, so the enabled state and content
        // description refresh only when something changes.
        if (mIsIncognito == isIncognito && numberOfTabs == mTabCount) {
            return
        }
        applyNewIncognitoStatus(isIncognito)
        // With zero tabs the button is disabled, and the coordinator's click listener then ignores
        // taps.
        isEnabled = numberOfTabs >= 1
        setContentDescription(
            resources.getQuantityString(
                R.plurals.accessibility_toolbar_btn_tabswitcher_toggle,
                numberOfTabs,
                numberOfTabs
            )
        )
        mTabCount = numberOfTabs
        invalidate()
    }

    companion object {
        private const val TAG = "TelletraTabSwitchButtonView"
    }
}
