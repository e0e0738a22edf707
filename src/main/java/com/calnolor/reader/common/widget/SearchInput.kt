/*
 * A search box that inflates its layout into itself, exposes the cancel label and text field to
 * callers, and runs its clear button internally. A text watcher ties the clear button's visibility
 * to whether the field holds text, and clicking the button empties the field, which fires that
 * same watcher.
 */
package com.calnolor.reader.common.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.calnolor.reader.databinding.WidgetSearchInputBinding

import io.legado.app.utils.visible

class SearchInput @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
    private val binding: WidgetSearchInputBinding
    val cancel: TextView
    val searchText: EditText
    private val clear: ImageView

    init {
        binding = WidgetSearchInputBinding.inflate(LayoutInflater.from(context), this)
        cancel = binding.cancel
        searchText = binding.searchText
        clear = binding.clear
        clear.visible(false)
        // Setting empty text goes through the watcher below, so the button hides itself after a
        // clear.
        clear.setOnClickListener {
            searchText.setText("")
        }
        searchText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // INVISIBLE keeps the button's space, so the layout does not shift. A null
                // Editable does not count as empty and shows the button.
                clear.visibility = if (s?.toString()?.isEmpty() == true) View.INVISIBLE else View.VISIBLE
            }
        })
    }
}
