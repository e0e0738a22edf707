/*
 * Shows a bottom-sheet prompt with allow and disallow actions, and styles the window bars from the
 * current skin before the sheet is built. Each action is wired through a setter. On click, it
 * reports the matching DialogInterface button code and then closes the sheet. The setters and
 * setTitle look up views inside the dialog, so they only take effect once the layout holding those
 * ids is in place.
 */
package com.calvatec.view

import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.skin.SkinManager
import com.telletra.browser.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.chromium.base.ApiCompatibilityUtils
import org.chromium.chrome.browser.util.ColorUtils

class AskOtherAPPBottomSheetDialog : BottomSheetDialog {
    /**
     * When non-null, onCreate applies it as the status bar color and picks the icon shade to match
     * it.
     */
    private var statusBarColor: Int? = null
    constructor(context: Context) : super(context)

    override fun onCreate(savedInstanceState: Bundle?) {
        // The window styling runs before super.onCreate builds the sheet.
        window?.apply {
            navigationBarColor = SkinManager.getBackgroundColorFromTheme(context)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                navigationBarDividerColor = SkinManager.getBackgroundColorFromTheme(context)
            }
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            this@AskOtherAPPBottomSheetDialog.statusBarColor?.let {
                setStatusBarColor(it)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Asks for dark status bar icons when the color does not call for a light
                    // foreground.
                    ApiCompatibilityUtils.setStatusBarIconColor(
                        decorView,
                        !ColorUtils.shouldUseLightForegroundOnBackground(it)
                    )
                }
            }
        }
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(true)
        setDismissWithAnimation(true)
    }

    fun setOnAllowClickListener(action: DialogInterface.OnClickListener) {
        // If the view is not found, the safe call does nothing and no listener is attached.
        findViewById<TextView>(R.id.ask_allow)?.setOnClickListener {
            action.onClick(this, DialogInterface.BUTTON_POSITIVE)
            dismiss()
        }
    }

    fun setOnDisallowClickListener(action: DialogInterface.OnClickListener) {
        findViewById<TextView>(R.id.ask_disallow)?.setOnClickListener {
            action.onClick(this, DialogInterface.BUTTON_NEGATIVE)
            dismiss()
        }
    }

    override fun setTitle(title: CharSequence?) {
        // Puts the text into the body text view instead of setting a window title.
        findViewById<TextView>(R.id.ask_content)?.text = title
    }
}
