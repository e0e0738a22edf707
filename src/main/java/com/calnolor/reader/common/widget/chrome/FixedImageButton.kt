package com.calnolor.reader.common.widget.chrome

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.util.AttributeSet

import androidx.appcompat.R
import androidx.appcompat.widget.AppCompatImageButton

/**
 * Fixed version of [AppCompatImageButton].  This workarounds an platform issue where the ImageButtons will stop
 * updating its drawable state on certain API levels.
 */
@SuppressLint("AppCompatCustomView")
open class FixedImageButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = R.attr.imageButtonStyle,
) : androidx.appcompat.widget.AppCompatImageButton(context, attrs, defStyle) {

    override fun drawableStateChanged() {
        // Only levels below N get the manual state push. From N on, the superclass handles it
        // alone.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            val drawable = drawable
            if (drawable != null && drawable.isStateful) {
                // Invalidate only when setState reports that the drawable's appearance changed.
                val statusUpdated = drawable.setState(drawableState)
                if (statusUpdated) {
                    invalidateDrawable(drawable)
                }
            }
        }
        // Runs on every API level, after the manual update.
        super.drawableStateChanged()
    }
}
