/*
 * Shows a loading dialog with a running animation at the anchor view's height on screen.
 * Everything happens in the constructor: creating the object shows the dialog, and the caller
 * later closes it through the dialog field. The dialog cannot be cancelled and does not dim the
 * background.
 */
package app.homenav

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.ImageView
import com.telletra.browser.R

/**
 * 加载时显示一个dialog，加载完毕关闭
 */
class LoadingDialog(context: Context, anchor: View) {

    val dialog: Dialog

    init {
        // dialog显示在点击项的位置(如果点击项在屏幕上半部分，则显示在上半部分，如果在屏幕下半部分，则显示在下半部分)
        val location = IntArray(2)
        anchor.getLocationInWindow(location)
        val displayHeight = context.resources.displayMetrics.heightPixels
        val area = displayHeight / 2
        // This is the offset from screen middle to the anchor's centre. With display 2000, anchor
        // top 1500 and height 100, it is 1000 - 1500 - 50 = -550, so y = 550 moves the centred
        // dialog down to the anchor.
        val marginBottom = area - location[1] - anchor.height / 2

        val view = LayoutInflater.from(context).inflate(R.layout.telletra_skin_loading_layout, null)
        val loadingView = view.findViewById<ImageView>(R.id.iv_loading)
        val animation = AnimationUtils.loadAnimation(context, R.anim.telletra_anim_skin_loading)
        // 开始动画
        loadingView.startAnimation(animation)
        // dialog不可点击外部关闭
        dialog = Dialog(context, R.style.TransparentActionSheet)
        dialog.setContentView(view)
        dialog.setCancelable(false)
        dialog.create()
        // finally调整弹窗的属性
        val window: Window? = dialog.window // 得到dialog对应的window
        // 去除dialog背景色
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The dialog is shown first, and the size, gravity and offset are then applied to its
        // visible window.
        dialog.show()
        if (window != null) {
            val params: ViewGroup.LayoutParams = window.attributes
            params.width = WindowManager.LayoutParams.WRAP_CONTENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            // gravity指定对齐方式，x,y实现偏移
            (params as WindowManager.LayoutParams).gravity = Gravity.CENTER
            params.dimAmount = 0.0f
            params.y = -marginBottom
            window.attributes = params
        }
    }
}
