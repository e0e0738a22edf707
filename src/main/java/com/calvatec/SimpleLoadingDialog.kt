/*
 * Builds and immediately shows a transparent, undimmed loading dialog with a spinning image. The
 * dialog is moved so that its vertical center lines up with the center of the author view. Callers
 * close it through dialog.
 */
package com.calvatec

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.ImageView

/**
 * 简单的loading框。用于正在加载：用户不可以进行操作
 */
class SimpleLoadingDialog(context: Context, author: View) {
  val dialog: Dialog

  init {
    val location = IntArray(2)
    author.getLocationInWindow(location)
    val screenHeight = context.resources.displayMetrics.heightPixels
    val screenHeightHalf = screenHeight / 2
    val authorHeightHalf = author.height / 2
    // For example, a screen height of 2000 with the author's top at 300 and a height of 200 gives
    // offsetY = 1000 - 300 - 100 = 600. The author's height reads 0 before layout.
    val offsetY = screenHeightHalf - location[1] - authorHeightHalf
    val rootView = LayoutInflater.from(context).inflate(com.telletra.browser.R.layout.telletra_skin_loading_layout, null)
    val loadingImage = rootView.findViewById<ImageView>(com.telletra.browser.R.id.iv_loading)
    val loadingAnimation = AnimationUtils.loadAnimation(context, com.telletra.browser.R.anim.telletra_anim_skin_loading)
    loadingImage.startAnimation(loadingAnimation)
    dialog = Dialog(context, R.style.TransparentActionSheet).apply {
      setContentView(rootView)
      // Neither the back key nor an outside touch can close it, so it stays up until dismissed
      // through dialog.
      setCancelable(false)
      create()
      val window = window
      window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
      show()
      window?.let {
        val params: WindowManager.LayoutParams = it.attributes
        params.width = WindowManager.LayoutParams.WRAP_CONTENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.CENTER
        params.dimAmount = 0f
        // With CENTER gravity, y shifts the dialog from the screen's center. In the example, -600
        // moves it up from 1000 to 400, the author's center.
        params.y = -offsetY
        it.attributes = params
      }
    }
  }
}
