/*
 * Bottom-sheet dialog for choosing the auto-read speed: five buttons write fixed values into
 * ReadBookConfig.autoReadSpeed, and a stop button ends auto paging on the host activity. After
 * every choice, and once when the view is created, refreshSelected recolors the buttons so the one
 * whose range holds the stored speed is highlighted. Tapping the bottom space or outside the sheet
 * closes it without changing the speed.
 */
package com.calnolor.reader.novel.read.setting

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.calnolor.reader.R
import com.calnolor.reader.common.utils.colorFromAttr
import com.calnolor.reader.databinding.DialogTelletraAutoReadBinding
import com.calnolor.reader.novel.read.TelletraReadBookActivity
import io.legado.app.help.ReadBookConfig
import io.legado.app.utils.viewbindingdelegate.viewBinding

/**
 * 自动阅读速度选择窗
 */
class TelletraAutoReadDialog : DialogFragment(R.layout.dialog_telletra_auto_read) {

    private val binding by viewBinding(DialogTelletraAutoReadBinding::bind)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.ReaderDefaultBottomSheetDialog).apply {
            setCanceledOnTouchOutside(true)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val activity = activity
        view.setBackgroundResource(R.drawable.shape_bottom_sheet_dialog)

        // The activity is read once when the view is created; only a TelletraReadBookActivity host
        // gets its auto paging stopped, but the sheet closes either way.
        binding.stopAutoReading.setOnClickListener {
            if (activity is TelletraReadBookActivity) {
                activity.autoPageStop()
            }
            dismissAllowingStateLoss()
        }
        binding.slowest.setOnClickListener { track(SLOWEST) }
        binding.slow.setOnClickListener { track(SLOW) }
        binding.constantSpeed.setOnClickListener { track(CONSTANT) }
        binding.fast.setOnClickListener { track(FAST) }
        binding.fastest.setOnClickListener { track(FASTEST) }
        binding.bottomSpace.setOnClickListener {
            dismissAllowingStateLoss()
        }
        refreshSelected()
    }

    /**
     * All five buttons are reset to the main text color first, so only one highlight survives. The
     * ranges share their end points and are tested fastest first, so a boundary goes to the faster
     * button: 15 highlights fast, 16 to 30 constant speed, and 40 slow. A speed below 0 or above
     * 60 highlights nothing.
     */
    private fun refreshSelected() {
        binding.fastest.setTextColor(requireContext().colorFromAttr(R.attr.reader_main_text))
        binding.fast.setTextColor(requireContext().colorFromAttr(R.attr.reader_main_text))
        binding.constantSpeed.setTextColor(requireContext().colorFromAttr(R.attr.reader_main_text))
        binding.slow.setTextColor(requireContext().colorFromAttr(R.attr.reader_main_text))
        binding.slowest.setTextColor(requireContext().colorFromAttr(R.attr.reader_main_text))

        val speedIndex = ReadBookConfig.autoReadSpeed
        val highLightColor = requireContext().colorFromAttr(R.attr.reader_high_light)

        if (speedIndex in 0..FASTEST) {
            binding.fastest.setTextColor(highLightColor)
        } else if (FASTEST <= speedIndex && speedIndex <= FAST) {
            binding.fast.setTextColor(highLightColor)
        } else if (FAST <= speedIndex && speedIndex <= CONSTANT) {
            binding.constantSpeed.setTextColor(highLightColor)
        } else if (CONSTANT <= speedIndex && speedIndex <= SLOW) {
            binding.slow.setTextColor(highLightColor)
        } else if (SLOW <= speedIndex && speedIndex <= SLOWEST) {
            binding.slowest.setTextColor(highLightColor)
        }
    }

    /**
     * Only stores the speed and repaints the selection; the dialog stays open.
     */
    private fun track(speed: Int) {
        ReadBookConfig.autoReadSpeed = speed
        refreshSelected()
    }

    /**
     * Speed values for the five buttons: the larger the value, the slower the button it belongs
     * to, and each value is the upper end of that button's range in refreshSelected.
     */
    private companion object {
        const val SLOWEST = 60

        const val SLOW = 45

        const val CONSTANT = 30

        const val FAST = 15

        const val FASTEST = 2
    }
}
