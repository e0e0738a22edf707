/*
 * A search bar holding a label view, a text field and an icon, all read directly by callers.
 * setupInput hides the label, reveals the field and configures it for typing a search.
 */
package com.calnolor.reader.common.widget

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.calnolor.reader.databinding.WidgetSearchPuppetBinding

class SearchPuppet
@JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
    private val binding: WidgetSearchPuppetBinding
    val puppetText: TextView
    val inputText: EditText
    val searchIC: ImageView;

    init {
        binding = WidgetSearchPuppetBinding.inflate(LayoutInflater.from(context), this)
        puppetText = binding.puppetText
        inputText = binding.searchText
        searchIC = binding.searchIc
    }

    // The field is made visible, enabled and focusable in touch mode before requestFocusFromTouch,
    // because in touch mode focus only goes to a view that is focusable in touch mode. The IME
    // action is set to search and the input type to plain text.
    fun setupInput() {
        puppetText.visibility = View.GONE;
        inputText.visibility = View.VISIBLE;
        inputText.setEnabled(true)
        inputText.clearFocus()
        inputText.imeOptions = EditorInfo.IME_ACTION_SEARCH;
        inputText.inputType = InputType.TYPE_CLASS_TEXT;
        inputText.isFocusableInTouchMode = true
        inputText.requestFocusFromTouch()
    }
}
