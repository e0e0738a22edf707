/*
 * Shows a bottom sheet where the user ticks reasons for leaving, then reports them by broadcast
 * and closes the host activity. The exit button gathers the checked boxes as fixed keywords, in
 * the order of the boxes. It adds the book source URL taken from the fragment arguments and sends
 * both in one broadcast.
 */
package com.calnolor.reader.website

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.calnolor.reader.R
import com.calnolor.reader.databinding.DialogExistReasonChooserBinding
import io.legado.app.utils.viewbindingdelegate.viewBindingFragment

class ExistReasonChooser : DialogFragment(R.layout.dialog_exist_reason_chooser) {

    companion object {
        /**
         * Shared across instances and cleared by every construction, including recreation by the
         * fragment manager.
         */
        var shouldNotifyUser = true
    }

    init {
        shouldNotifyUser = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.ReaderDefaultBottomSheetDialog).apply {
            // Tapping outside the sheet dismisses it without sending any broadcast.
            setCanceledOnTouchOutside(true)
        }
    }

    private val binding by viewBindingFragment<DialogExistReasonChooserBinding> {
        DialogExistReasonChooserBinding.bind(it.requireView())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.setBackgroundResource(R.drawable.shape_bottom_sheet_dialog)
        binding.exitReader.setOnClickListener {
            val choices = arrayListOf<String>()
            if (binding.content.isChecked) {
                choices.add("content")
            }
            if (binding.function.isChecked) {
                choices.add("function")
            }
            if (binding.loading.isChecked) {
                choices.add("loading")
            }
            if (binding.excellent.isChecked) {
                choices.add("excellent")
            }

            // 广播发送选择结果
            val currentBookSourceUrl = arguments?.getString("current_book_source_url") ?: ""
            // The permission argument limits delivery to receivers holding that permission.
            it.context.sendBroadcast(
                Intent("com.calnolor.reader.EXIST_PURE_MODE").apply {
                    putExtra("user_choices", choices.toTypedArray())
                    putExtra("current_book_source_url", currentBookSourceUrl)
                },
                "com.calnolor.reader.permission.TELLETRA_READER"
            )

            // Finishes the activity hosting the sheet, not just the dialog.
            requireActivity().finish()
        }
    }
}
