/*
 * Toolbar layout with a back button, a title, a search input and an optional horizontal row of
 * option icons built from a resource given in styled attributes. During construction, the
 * attributes choose the option resource and the layouts for inline and popup items. Options with
 * showInRoom stay inline, and the rest collect behind a trailing more icon that opens a popup
 * list. Clicks and attach events from both lists go to a single Callback, which adapters read at
 * event time, so it can be registered after construction.
 */
package com.calnolor.reader.common.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calnolor.reader.R
import com.calnolor.reader.databinding.WidgetTelletraTopBarBinding

/**
 * 顶部工具栏简单封装
 * [back] - 后退按钮
 * [titleView] - 标题
 * [searchInput] - 搜索
 * [options] - 工具菜单
 */
class TelletraTopBar @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr, defStyleRes) {

    /**
     * Inflating with this view as parent makes the binding views part of this layout when the bar
     * is constructed.
     */
    private val binding = WidgetTelletraTopBarBinding.inflate(LayoutInflater.from(context), this)

    val titleView = binding.title

    val searchInput = binding.searchInput

    val back: View = binding.back

    /**
     * Stays null unless an option resource is set and yields at least one item.
     */
    val options: View?
        get() = _options

    private var _options: View? = null

    /**
     * Holds only the latest registration, which both adapters read when each event fires.
     */
    private var callback: Callback? = null

    init {
        // The back press fires only when the context is an Activity itself; with any other
        // context, the button does nothing.
        back.setOnClickListener {
            if (context is Activity) {
                context.onBackPressed()
            }
        }
        val typeArray =
            context.obtainStyledAttributes(attributeSet, R.styleable.TelletraTopBar)
        // A value of 0 means the attribute is absent, and the options list is then skipped
        // entirely.
        val opt = typeArray.getResourceId(R.styleable.TelletraTopBar_optionRes, 0)
        val optMargin = typeArray.getDimensionPixelSize(R.styleable.TelletraTopBar_optionsMargin, 0)
        // 展开项样式
        val expandedLayout = typeArray.getResourceId(
            R.styleable.TelletraTopBar_optionExpandedLayout, R.layout.widget_option_expanded_default
        )
        // 压缩项样式
        val collapsedLayout = typeArray.getResourceId(
            R.styleable.TelletraTopBar_optionCollapsedLayout,
            R.layout.widget_option_collapsed_default
        )
        typeArray.recycle()
        if (opt != 0) {
            // Passes when the attribute is omitted, because a default layout is supplied; it
            // throws IllegalStateException only if the attribute resolves to 0.
            check(expandedLayout != 0) {
                "roomLayout should not be null"
            }
            val options = TopBarOptionsInflater(context).inflate(opt)
            // An empty inflated list leaves options null and adds no view.
            if (options.isNotEmpty()) {
                val rv = RecyclerView(context)
                // The constraints center the list vertically on the title and pin it to the
                // parent's end, with only the end margin taken from attributes.
                val lp = generateDefaultLayoutParams()
                lp.apply {
                    topToTop = R.id.title
                    bottomToBottom = R.id.title
                    endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                    marginEnd = optMargin
                    marginStart = 0
                }
                // Inserting at child index 1 rather than appending places the list before the
                // remaining children in drawing order.
                addView(rv, 1, lp)

                rv.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                rv.adapter = ExpandedOptionAdapter(options, expandedLayout, collapsedLayout)
                _options = rv
            }
        }
    }

    inner class ExpandedOptionAdapter(data: List<Item>, @LayoutRes private val expandedLayoutId: Int,
        @LayoutRes private val collapsedLayoutId: Int
    ) : RecyclerView.Adapter<ExpandedOptionViewHolder>() {

        private val items = ArrayList<Item>()
        private val more = ArrayList<Item>()

        /**
         * Splits the data once, keeping its order; for example, A(true), B(false), C(true) gives
         * inline A and C and popup B.
         */
        init {
            data.forEach {
                if (it.showInRoom) {
                    items.add(it)
                } else {
                    more.add(it)
                }
            }
        }

        /**
         * Adds one extra slot for the more icon only when popup items exist, so 2 inline items and
         * 1 hidden item give a count of 3.
         */
        override fun getItemCount() = items.size + if (more.size > 0) 1 else 0

        override fun onBindViewHolder(holderExpanded: ExpandedOptionViewHolder, position: Int) {
            val layout = holderExpanded.itemView
            // If the expanded layout's root is not an ImageView, binding sets no icon and no click
            // listener.
            val imageView = (layout as? ImageView) ?: return
            if (position < items.size) {
                val item = items[position]
                imageView.setImageResource(item.icon)
                imageView.setOnClickListener {
                    callback?.onClicked(holderExpanded, item.id)
                }
            } else {
                imageView.setImageResource(R.drawable.ic_option_more)
                // Each tap builds a new popup and adapter over the same popup list.
                imageView.setOnClickListener {
                    val popupWindow = PopupWindow(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    val context = it.context
                    val root = LayoutInflater.from(context).inflate(R.layout.widget_options_pop, null)
                    val rv = root.findViewById<RecyclerView>(R.id.rv)
                    rv.layoutManager = LinearLayoutManager(context)
                    // Rows receive the dismiss lambda so that tapping a row closes this particular
                    // popup.
                    rv.adapter = CollapsedOptionAdapter(more, collapsedLayoutId) {
                        popupWindow.dismiss()
                    }
                    popupWindow.contentView = root
                    popupWindow.isOutsideTouchable = true
                    // The popup is anchored below the tapped more icon.
                    popupWindow.showAsDropDown(imageView)
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExpandedOptionViewHolder {
            return ExpandedOptionViewHolder(
                LayoutInflater.from(parent.context).inflate(expandedLayoutId, parent, false)
            )
        }

        override fun onViewAttachedToWindow(holder: ExpandedOptionViewHolder) {
            super.onViewAttachedToWindow(holder)
            // adapterPosition can be -1 when there is no position, and the upper bound also
            // excludes the more slot, so onAttached never fires for the more icon.
            val index = holder.adapterPosition
            if (index >= 0 && index < items.size) {
                callback?.onAttached(holder, items[index])
            }
        }
    }

    inner class CollapsedOptionAdapter(private val data: List<Item>,
        @LayoutRes private val layoutId: Int, private val dismissCallback: () -> Unit
    ) : RecyclerView.Adapter<CollapsedOptionViewHolder>() {
        override fun getItemCount() = data.size

        override fun onBindViewHolder(holder: CollapsedOptionViewHolder, position: Int) {
            val item = data[position]
            // An icon of 0 hides the image view, and a blank title hides the text view.
            if (item.icon == 0) {
                holder.imageView.visibility = View.GONE
            } else {
                holder.imageView.setImageResource(item.icon)
            }
            if (item.title.isBlank()) {
                holder.textView.visibility = View.GONE
            } else {
                holder.textView.text = item.title
            }

            holder.itemView.setOnClickListener {
                // The popup is dismissed before the callback runs, so it is already closed when
                // onClicked sees the event.
                dismissCallback()
                callback?.onClicked(holder, item.id)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CollapsedOptionViewHolder {
            return CollapsedOptionViewHolder(
                LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
            )
        }

        override fun onViewAttachedToWindow(holder: CollapsedOptionViewHolder) {
            super.onViewAttachedToWindow(holder)
            val index = holder.adapterPosition
            if (index >= 0 && index < data.size) {
                callback?.onAttached(holder, data[index])
            }
        }
    }

    /**
     * Replaces any earlier callback, which redirects events from both the inline and the popup
     * lists.
     */
    fun registerCallback(cb: Callback) {
        callback = cb
    }
}
