/*
 * Text view with a rounded one-dp outline, whose outline and text both use the theme's main text
 * color and drop to 30% alpha of that color when disabled. The corner radius is read from an
 * optional styled attribute in the constructor, and the background and text colors are then built
 * once from it.
 */
package com.calnolor.reader.common.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.calnolor.reader.R
import com.calnolor.reader.common.utils.colorFromAttr
import io.legado.app.lib.theme.Selector
import io.legado.app.utils.ColorUtils
import io.legado.app.utils.dp

/**
 * 阅读主题的描边TextView
 */
class ReaderStrokeTextView(
    context: Context, attributeSet: AttributeSet
) : AppCompatTextView(context, attributeSet) {

    private var radius = 3.dp

    init {
        val typedArray =
            context.obtainStyledAttributes(attributeSet, R.styleable.ReaderStrokeTextView)
        // If the attribute is absent, the 3dp value passed as the fallback is kept.
        radius = typedArray.getDimensionPixelOffset(
            R.styleable.ReaderStrokeTextView_radius, radius
        )
        typedArray.recycle()
        // upStyle runs only here, so later theme or radius changes are not reapplied to an
        // existing view.
        upStyle()
    }

    private fun upStyle() {
        val textColor = context.colorFromAttr(R.attr.reader_main_text)
        val strokeColor = ColorUtils.withAlpha(textColor, 0.3F)
        background = Selector.shapeBuild().setCornerRadius(radius).setStrokeWidth(1.dp)
            .setDisabledStrokeColor(strokeColor).setDefaultStrokeColor(textColor).create()

        setTextColor(
            Selector.colorBuild().setDefaultColor(textColor).setDisabledColor(strokeColor).create()
        )
    }
}
