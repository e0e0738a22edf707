/*
 * Colours each matched range of a title with a ForegroundColorSpan, using MatcherPrint offsets
 * such as those matchTemplate returns. With no matches, the plain text is set instead.
 */
package com.calnolor.reader.common.utils

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import com.calnolor.reader.R

/**
 * Shows a title with its matched keywords in the reader's highlight colour.
 */
object HighLightTools {

    fun highLightKeyWord(textView: TextView, text: String, prints: List<MatcherPrint>) {
        if (prints.isEmpty()) {
            textView.text = text
            return
        }
        // The colour is read once and shared by every span.
        val color = textView.context.colorFromAttr(R.attr.reader_high_light)
        val span = SpannableString(text)
        prints.forEach {
            // Ranges outside the text are skipped, since setSpan throws on them. A print of (3, 8)
            // on a 6-character text is dropped.
            if (it.start in 0..it.end && it.end <= text.length) {
                span.setSpan(ForegroundColorSpan(color), it.start, it.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        textView.text = span
    }

    fun boldText(textView: TextView) = textView.setTypeface(null, Typeface.BOLD)

    fun normalText(textView: TextView) = textView.setTypeface(null, Typeface.NORMAL)
}
