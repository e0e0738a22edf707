/*
 * Shows the URL as plain read-only text: the bar is kept disabled, any spans are stripped from
 * text passed to setText, and touch events are never consumed.
 */
package org.chromium.chrome.browser.omnibox.v2

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.TextView

import org.chromium.chrome.browser.omnibox.UrlBar

/**
 * 只读地址栏：始终禁用、不响应触摸，显示去除样式的文本
 */
class TelletraUrlBar(context: Context, attrs: AttributeSet) : UrlBar(context, attrs) {
    init {
        setEnabled(false)
    }

    override fun setEnabled(enabled: Boolean) {
        // Ignores the argument, so no caller can re-enable the bar.
        super.setEnabled(false)
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        val span = SpannableStringBuilder(text)
        span.clearSpans()
        super.setText(span, type)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return false
    }
}
