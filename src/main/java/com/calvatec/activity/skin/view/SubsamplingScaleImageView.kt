package com.calvatec.activity.skin.view

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView as LibraryImageView

/**
 * The subsampling-scale-image-view widget as the crop screen uses it, with rounded corners
 * (setRadius) and its event listener under this class's name.
 */
class SubsamplingScaleImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LibraryImageView(context, attrs) {

    interface OnImageEventListener : LibraryImageView.OnImageEventListener

    private var radius = 0

    fun setRadius(radius: Int) {
        this.radius = radius
        clipToOutline = true
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, this@SubsamplingScaleImageView.radius.toFloat())
            }
        }
    }
}
