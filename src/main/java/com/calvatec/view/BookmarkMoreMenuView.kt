/*
 * Inflates a bookmark options menu and forwards its taps to one SortListener: multi-select, new
 * folder, and a radio group of three sort orders. Picking a sort button recolors every button so
 * that only the checked one is highlighted, then reports the order as a number from 1 to 3.
 * restoreSortSelection reads the saved order from app preferences and checks the matching button,
 * using the same number mapping. The show and hide helpers only change the visibility and padding
 * of parts of the inflated layout.
 */
package com.calvatec.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import app.skin.SkinManager
import com.telletra.browser.R
import org.chromium.base.ContextUtils

class BookmarkMoreMenuView : FrameLayout {

    /**
     * Null until setOnSortListener is called; the safe calls drop any taps made before then.
     */
    private var sortListener: SortListener? = null

    constructor(context: Context) : super(context) {
        initViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews(context)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initViews(context)
    }

    /**
     * Every constructor calls this, so the layout is always inflated into this view.
     */
    private fun initViews(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.view_bookmark_more_menu, this).run {
            //多选
            findViewById<View>(R.id.rb_multi_select).setOnClickListener {
                sortListener?.onMultiSelect()
            }

            //新建文件夹
            findViewById<View>(R.id.rb_new_folder).setOnClickListener {
                sortListener?.onNewFolder()
            }

            //排序
            findViewById<RadioGroup>(R.id.radio_group).setOnCheckedChangeListener { group, id ->
                val childCount = group.childCount
                if (childCount > 0) {
                    repeat(childCount) {
                        // The cast requires every child of the group to be a RadioButton.
                        val childView = group.getChildAt(it) as RadioButton
                        childView.apply {
                            setTextColor(
                                if (this.id == id) {
                                    ContextCompat.getColor(context, R.color.zcsd_blue_color)
                                } else {
                                    SkinManager.getColor(context, R.attr.main_text_color)
                                }
                            )
                        }
                    }
                }

                // 1：日期正序，2：日期倒序，3：名称正序
                var sortMode = 2
                // An id that matches none of the branches keeps the default of 2.
                when (id) {
                    R.id.sort_date_positive_id -> sortMode = 1

                    R.id.sort_date_reverse_id ->
                        sortMode = 2

                    R.id.sort_name_positive_id ->
                        sortMode = 3
                }

                sortListener?.onSortChanged(sortMode)
            }
        }
    }

    fun showCompactLayout() {
        // rootView is the top of the attached hierarchy, so these lookups search that whole tree,
        // not only this view.
        rootView.let { view ->
            (view.findViewById<View>(R.id.ll_content) as LinearLayout).apply {
                // Halves the current vertical padding, so each further call halves it again; for
                // example, 16 becomes 8, then 4.
                setPadding(paddingLeft, paddingTop / 2, paddingRight, paddingBottom / 2)
            }
            view.findViewById<View>(R.id.rb_new_folder).visibility = GONE
            view.findViewById<View>(R.id.radio_group).visibility = GONE
        }
    }

    fun hideMultiSelectAndSort() {
        rootView.let { view ->
            view.findViewById<View>(R.id.rb_multi_select).visibility = GONE
            view.findViewById<View>(R.id.radio_group).visibility = GONE
        }
    }

    fun restoreSortSelection() {
        // A missing preference yields 2. Any value other than 1 or 3 selects the date-reverse
        // button.
        val sortType = ContextUtils.getAppSharedPreferences().getInt("zcsd_bookmark_sort_type", 2)
        rootView.findViewById<RadioGroup>(R.id.radio_group).apply {
            val id = when (sortType) {
                3 -> R.id.sort_name_positive_id

                1 -> R.id.sort_date_positive_id

                else -> R.id.sort_date_reverse_id
            }

            // Checking a different button fires the listener set in initViews, which then calls
            // onSortChanged with the restored mode.
            check(id)
        }
    }

    fun setOnSortListener(listener: SortListener) {
        sortListener = listener
    }

    /**
     * onSortChanged receives 1, 2 or 3, using the mapping in the radio group listener.
     */
    interface SortListener {
        fun onMultiSelect()
        fun onNewFolder()
        fun onSortChanged(sortType: Int)
    }

}
