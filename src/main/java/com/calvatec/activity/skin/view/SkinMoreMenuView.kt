/*
 * Builds a two-entry menu from a layout inflated into this frame and reports each choice to a
 * single listener as a number: 1 for the wallpaper entry and 2 for the reset entry. The reset
 * entry's visibility is decided once, at construction, from SkinManager's current skin name. It
 * does not update if the skin changes while the view exists.
 */
package com.calvatec.activity.skin.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.telletra.browser.R
import com.calvatec.umeng.EventManager
import app.skin2.SkinManager

class SkinMoreMenuView : FrameLayout {

    private var listener: OnMenuItemListener? = null

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context)
    }

    private fun initView(context: Context) {
        val view = LayoutInflater.from(context).inflate(R.layout.view_skin_more_menu, this)

        view.findViewById<View>(R.id.ll_skin_menu_wallpaperz).setOnClickListener {
            onWallpaperClick(it)
        }

        val viewById = view.findViewById<View>(R.id.ll_skin_menu_reset)
        // Reset is only offered when a skin is currently set
        if(TextUtils.isEmpty(SkinManager.getSkinName())){
            viewById.visibility = View.GONE
        }
        viewById.setOnClickListener {
            onResetClick(context, it)
        }
    }

    /**
     * With no listener set, this click has no effect.
     */
    private fun onWallpaperClick(view: View) {
        listener?.onMenuItemSelected(1)
    }

    /**
     * The analytics event is sent even when no listener has been set.
     */
    private fun onResetClick(context: Context, view: View) {
        listener?.onMenuItemSelected(2)
        EventManager.onEvent(context, "6004")
    }

    fun setOnMenuItemListener(listener: OnMenuItemListener) {
        this.listener = listener
    }

    interface OnMenuItemListener {
        fun onMenuItemSelected(position: Int)
    }

    companion object
}
