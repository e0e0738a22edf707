/*
 * Bottom-sheet layout settings for the reader: three seek bars map their progress onto text size,
 * line spacing and side padding in ReadBookConfig, two buttons switch the page animation, and
 * three swatches choose the background style. Seek bars write only when a drag ends and then post
 * true on the "upConfig" LiveEventBus channel; style changes post the same event. A hosting
 * TelletraReadBookActivity has its bottomDialog counter raised in onViewCreated and lowered in
 * onDismiss after ReadBookConfig is saved, so those two callbacks must stay paired.
 */
package com.calnolor.reader.novel.read.setting

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.calnolor.reader.R
import com.calnolor.reader.common.utils.config.TelletraReaderConfig
import com.calnolor.reader.common.widget.TextSeekbar
import com.calnolor.reader.databinding.DialogLayoutSettingBinding
import com.calnolor.reader.novel.read.TelletraReadBookActivity
import io.legado.app.help.ReadBookConfig
import io.legado.app.model.ReadBook
import io.legado.app.ui.widget.seekbar.SeekBarChangeListener
import io.legado.app.utils.getCompatDrawable
import io.legado.app.utils.visible
import io.legado.app.utils.viewbindingdelegate.viewBinding

class LayoutSettingDialog : DialogFragment(R.layout.dialog_layout_setting) {

    private val binding by viewBinding(DialogLayoutSettingBinding::bind)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A tap outside cancels the sheet, which still reaches onDismiss and so still saves the
        // config.
        return BottomSheetDialog(requireContext(), R.style.ReaderDefaultBottomSheetDialog).apply {
            this.setCanceledOnTouchOutside(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val activity = activity
        if (activity is TelletraReadBookActivity) {
            activity.bottomDialog++
        }
        view.setBackgroundResource(R.drawable.shape_bottom_sheet_dialog)

        binding.fontSeek.apply {
            // Progress is an offset from 16: a text size of 22 shows progress 6 with thumb text
            // 22.
            progress(this, ReadBookConfig.textSize)
            setOnSeekBarChangeListener(object : SeekBarListener() {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    // Only the thumb label follows the drag; the config is untouched until the
                    // touch ends.
                    upThumb(binding.fontSeek, progress)
                }

                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    // Written before super so the "upConfig" event posted by SeekBarListener
                    // already sees the new size; progress 6 stores 22.
                    ReadBookConfig.textSize = seekBar.progress + 16
                    super.onStopTrackingTouch(seekBar)
                }
            })
        }
        // 最小行间距 10，步进 5
        binding.spacingSeek.apply {
            // Integer division: a spacing of 25 gives progress 3, and 27 also gives 3, so
            // releasing the bar then stores 25.
            setProgress((ReadBookConfig.lineSpacingExtra - 10) / 5)
            setOnSeekBarChangeListener(object : SeekBarListener() {

                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    ReadBookConfig.lineSpacingExtra = seekBar.progress * 5 + 10
                    super.onStopTrackingTouch(seekBar)
                }
            })
        }
        // 最小左右边距 15, 步进 10
        binding.marginSeek.apply {
            setProgress((ReadBookConfig.paddingLeft - 15) / 10)
            setOnSeekBarChangeListener(object : SeekBarListener() {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {

                }

                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    // Only paddingLeft is read back, but four values are written: the first and
                    // third get progress*10+15 and the second and fourth progress*10+5, so
                    // progress 2 passes 35, 25, 35, 25.
                    ReadBookConfig.upPadding(
                        seekBar.progress * 10 + 15,
                        seekBar.progress * 10 + 5,
                        seekBar.progress * 10 + 15,
                        seekBar.progress * 10 + 5
                    )
                    super.onStopTrackingTouch(seekBar)
                }
            })
        }
        binding.whiteSelected.visible(true)

        binding.slideUpDown.setOnClickListener {
            binding.slideUpDown.background = getCompatDrawable(R.drawable.shape_setting_select)
            binding.slideLeftRight.background = getCompatDrawable(R.drawable.shape_setting_normal)
            upSlide(UD)
        }
        binding.slideLeftRight.setOnClickListener {
            binding.slideLeftRight.background = getCompatDrawable(R.drawable.shape_setting_select)
            binding.slideUpDown.background = getCompatDrawable(R.drawable.shape_setting_normal)
            upSlide(LF)
        }
        // The initial mark follows the current page animation; any value other than LF or UD
        // leaves both buttons with their layout background.
        when (ReadBook.pageAnim()) {
            LF -> {
                binding.slideLeftRight.background = getCompatDrawable(R.drawable.shape_setting_select)
            }
            UD -> {
                binding.slideUpDown.background = getCompatDrawable(R.drawable.shape_setting_select)
            }
        }

        binding.white.setOnClickListener {
            changeBg(0)
        }
        binding.orange.setOnClickListener {
            changeBg(1)
        }
        binding.black.setOnClickListener {
            changeBg(2)
        }
        upView()
    }

    /**
     * Re-tapping the selected swatch does nothing and posts no event. Otherwise the style is also
     * kept as themeBeforeEyeProtection, upBg rebuilds the background before the marks are redrawn,
     * and "upConfig" is posted last.
     */
    private fun changeBg(style: Int) {
        if (style != ReadBookConfig.styleSelect) {
            TelletraReaderConfig.themeBeforeEyeProtection = style
            ReadBookConfig.styleSelect = style
            ReadBookConfig.upBg()
            upView()
            LiveEventBus.get<Boolean>("upConfig").post(true)
        }
    }

    /**
     * Saving here keeps the seek bar values that were written on touch release.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        ReadBookConfig.save()
        val activity = activity
        if (activity is TelletraReadBookActivity) {
            activity.bottomDialog--
        }
    }
    private fun progress(seekbar : TextSeekbar, textSize : Int) {
        seekbar.setProgress(textSize - 16)
        seekbar.setThumbText(textSize)
    }

    private fun upThumb(seekbar: TextSeekbar, progress: Int) {
        seekbar.setThumbText(progress + 16)
    }
    /**
     * The book's own pageAnim is set to -1 before the config value is written; the activity then
     * refreshes its page animation, and content is reloaded last.
     */
    private fun upSlide(pageAnim : Int) {
        ReadBook.book?.pageAnim = -1 // 覆写 book 的翻页方式
        ReadBookConfig.pageAnim = pageAnim
        val activity = activity
        if (activity is TelletraReadBookActivity) {
            activity.upPageAnim()
        }
        ReadBook.loadContent(false)
    }
    /**
     * Shared base for the three seek bars: it posts true on "upConfig" at touch release, and each
     * override calls super after writing its own value so the post follows the write.
     */
    private open class SeekBarListener : SeekBarChangeListener {

        override fun onStopTrackingTouch(seekBar: SeekBar) {
            LiveEventBus.get<Boolean>("upConfig").post(true)
        }
    }

    /**
     * Clears all three marks, then shows the one for styleSelect; a value outside 0 to 2 leaves
     * none shown.
     */
    private fun upView() {
        binding.whiteSelected.visible(false)
        binding.orangeSelected.visible(false)
        binding.blackSelected.visible(false)
        when (ReadBookConfig.styleSelect) {
            0 -> {
                binding.whiteSelected.visible(true)
            }
            1 -> {
                binding.orangeSelected.visible(true)
            }
            2 -> {
                binding.blackSelected.visible(true)
            }
        }

    }

    /**
     * Page-animation codes sent to upSlide by the two slide buttons and matched against
     * ReadBook.pageAnim() for the initial mark.
     */
    private companion object {
        const val LF = 1

        const val UD = 3
    }
}
