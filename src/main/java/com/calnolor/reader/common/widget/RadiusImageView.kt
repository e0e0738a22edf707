/*
 * Gives the view a rounded-rectangle outline with a 6f.dp corner radius and turns on outline
 * clipping, so the image is drawn only inside that shape.
 */
package com.calnolor.reader.common.widget

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.appcompat.widget.AppCompatImageView
import io.legado.app.utils.dp

/**
 * An image view clipped to rounded corners.
 */
class RadiusImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    init {
        outlineProvider = object : ViewOutlineProvider() {
            // The outline uses the view's width and height at the moment it is asked for.
            override fun getOutline(view: View, outline: Outline) =
                outline.setRoundRect(0, 0, view.width, view.height, 6f.dp)
        }
        clipToOutline = true
    }
}
