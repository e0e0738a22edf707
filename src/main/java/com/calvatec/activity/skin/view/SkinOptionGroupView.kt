/*
 * Inflates one pick button, the save and apply buttons and two check boxes, and forwards each
 * click and check change to one listener. Apply reports both boxes' current states, while each box
 * also reports its own changes as they happen.
 */
package com.calvatec.activity.skin.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import com.telletra.browser.R

/**
 * The skin centre's controls under the preview: pick an album image, save the shown image, apply
 * it, and the dark-icon and show-logo switches (previewed in the gallery, handed over on apply).
 */
class SkinOptionGroupView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    interface OnItemClickListener {
        fun onPickImageClick()
        fun onSaveClick()
        fun onApplyClick(darkIcon: Boolean, showLogo: Boolean)
        fun onDarkIconChanged(darkIcon: Boolean)
        fun onShowLogoChanged(showLogo: Boolean)
    }

    private val darkIcon: CompoundButton
    private val showLogo: CompoundButton
    private val save: View
    private val apply: View
    /**
     * Null until setOnItemClickListener runs, so events before that are dropped; a second call
     * replaces the first listener.
     */
    private var listener: OnItemClickListener? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_skin_option_group, this, true)
        darkIcon = findViewById(R.id.cb_skin_dark_icon)
        showLogo = findViewById(R.id.cb_skin_show_logo)
        save = findViewById(R.id.btn_skin_save)
        apply = findViewById(R.id.btn_skin_apply)
        findViewById<View>(R.id.btn_skin_pick).setOnClickListener { listener?.onPickImageClick() }
        save.setOnClickListener { listener?.onSaveClick() }
        apply.setOnClickListener { listener?.onApplyClick(darkIcon.isChecked, showLogo.isChecked) }
        darkIcon.setOnCheckedChangeListener { _, checked -> listener?.onDarkIconChanged(checked) }
        showLogo.setOnCheckedChangeListener { _, checked -> listener?.onShowLogoChanged(checked) }
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    /**
     * Setting isChecked to a different state fires the change listener, so this also calls
     * onDarkIconChanged; setShowLogo does the same for onShowLogoChanged.
     */
    fun setDarkIcon(dark: Boolean) {
        darkIcon.isChecked = dark
    }

    fun setShowLogo(show: Boolean) {
        showLogo.isChecked = show
    }

    /**
     * Only save and apply follow this; the pick button and both boxes stay enabled.
     */
    fun setControllEnable(enable: Boolean) {
        save.isEnabled = enable
        apply.isEnabled = enable
    }
}
