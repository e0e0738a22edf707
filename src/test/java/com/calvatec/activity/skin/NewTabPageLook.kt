package com.calvatec.activity.skin

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.telletra.browser.R
import com.telletra.browser.TelletraBrowserActivity

/** What the launcher's new-tab page shows: its and the bottom bar's background, its tiles' title colours, the wallpaper behind it. */
internal class NewTabPageLook(private val launcher: TelletraBrowserActivity) {
    private val page: View get() = launcher.activityTab.view

    val background: Int? get() = (page.background as? ColorDrawable)?.color

    val bottomBar: Int? get() = (launcher.findViewById<View>(R.id.bottom_op_menu_container).background as? ColorDrawable)?.color

    val titleColours: Set<Int> get() = titles(page).map { it.currentTextColor }.toSet()

    /** The image the wallpaper provider put at the bottom of the window. */
    val wallpaper: ImageView get() = (launcher.window.decorView as ViewGroup).getChildAt(0) as ImageView

    private fun titles(view: View, out: MutableList<TextView> = ArrayList()): List<TextView> {
        if (view.id == R.id.tv_title && view is TextView) out.add(view)
        if (view is ViewGroup) (0 until view.childCount).forEach { titles(view.getChildAt(it), out) }
        return out
    }
}
