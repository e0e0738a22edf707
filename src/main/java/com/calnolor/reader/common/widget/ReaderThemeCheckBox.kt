/*
 * Checkbox that takes its tint from the theme highlight attribute and clears its background to a
 * fully transparent color.
 */
package com.calnolor.reader.common.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox
import com.calnolor.reader.R
import com.calnolor.reader.common.utils.colorFromAttr
import io.legado.app.utils.applyTint

/**
 * 阅读主题checkbox
 */
class ReaderThemeCheckBox(context: Context, attributeSet: AttributeSet) :
    AppCompatCheckBox(context, attributeSet) {

    init {
        // Tint is skipped in the layout editor preview, while the background is cleared in both
        // cases.
        if (!isInEditMode) {
            applyTint(context.colorFromAttr(R.attr.reader_high_light))
        }
        setBackgroundColor(0)
    }
}
