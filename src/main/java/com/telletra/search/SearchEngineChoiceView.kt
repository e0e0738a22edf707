/*
 * Shows the search engines as a horizontal, scrollable strip with arrow indicators and reports the
 * engine the user picks. The view is its own LifecycleOwner and ViewModelStoreOwner:
 * onFinishInflate creates the SearchEngineChoiceViewModel and observes its LiveData, attaching
 * moves the lifecycle to STARTED and triggers loading, and detaching stops it. Engine lists reach
 * MyAdapter through getSearchResults, and a choice comes back through engineChoice, which marks
 * the item and passes it to the listener. updateIndicators recolours the arrows whenever scrolling
 * settles or a delayed post fires.
 */
package com.telletra.search

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telletra.browser.R
import com.telletra.search.domain.SearchModel
import com.calvatec.activity.SearchEngineActivity
import com.calvatec.widget.LinearItemDecoration
import app.skin.DrawableTints
import app.bookmark.ScreenUtils
import app.bookmark.ValueCallback

class SearchEngineChoiceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0, @StyleRes defStyleRes: Int = 0) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), LifecycleOwner, ViewModelStoreOwner {
    private var layoutManager: LinearLayoutManager? = null
    private var leftIndicator: ImageView? = null
    private var rightIndicator: ImageView? = null
    /**
     * Owned by this view, so the view model it holds lives as long as the view object, across
     * detach and reattach.
     */
    private val modelStore = ViewModelStore()
    /**
     * Starts out INITIALIZED, so the observers added in onFinishInflate receive nothing until the
     * view is attached.
     */
    private val lifecycleRegistry = LifecycleRegistry(this)

    private var viewModel : SearchEngineChoiceViewModel? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // On a first attach this goes from INITIALIZED to CREATED to STARTED. After a detach the
        // state is already CREATED, so only ON_START changes it and reactivates the observers.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
        // Loading runs on every attach; viewModel is null, and nothing loads, if onFinishInflate
        // never ran.
        viewModel?.loadEngines(context)
        viewModel?.loadSelectedEngine(context)
    }

    override fun onDetachedFromWindow() {
        // Stops at CREATED: the LiveData observers registered in onFinishInflate stay and become
        // active again when the view is attached again (DESTROYED would remove them for good).
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        super.onDetachedFromWindow()
    }

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    override val viewModelStore: ViewModelStore
        get() = modelStore

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Scoped to this view's own store rather than to an activity or fragment.
        viewModel =  ViewModelProvider(this,SearchEngineChoiceViewModel.Factory())[SearchEngineChoiceViewModel::class.java]
        val leftIndicator = findViewById<ImageView>(R.id.left_indicate)
        val rightIndicator = findViewById<ImageView>(R.id.right_indicate)
        val recyclerView = findViewById<RecyclerView>(R.id.rv_list)
        val layoutManager = LinearLayoutManager(context).apply { orientation = LinearLayoutManager.HORIZONTAL }
        recyclerView.layoutManager = layoutManager
        val screenWidth = ScreenUtils.getScreenWidth(context)
        val itemWidth = resources.getDimensionPixelSize(R.dimen.dp_54)
        val decorationWidth = resources.getDimensionPixelSize(R.dimen.dp_34)
        // Leaves room for five items and two decorations and splits the rest into four gaps. For
        // example, a 1080 px screen with dp_54 = 162 px and dp_34 = 102 px gives (1080 - 810 -
        // 204) / 4 = 16 px, with the half pixel dropped by integer division.
        val dividerWidth = (screenWidth - itemWidth * 5 - decorationWidth * 2) / 4
        recyclerView.addItemDecoration(LinearItemDecoration.Builder(context).setSizePx(dividerWidth).setColor(Color.TRANSPARENT).setIncludeLast(false).build())
        // A tap only asks the view model to select; the mark and the listener call happen when
        // engineChoice emits.
        val adapter = MyAdapter {
            viewModel?.selectEngine(context, it)
            Unit
        }
        recyclerView.adapter = adapter
        // The pair holds the current engine first and the list second. After the update the list
        // scrolls so the selected engine starts the row, and the arrows are recoloured a second
        // later so they read the scrolled positions.
        viewModel?.getSearchResults()?.observe(this) {
            adapter.updateItems(it.first, it.second)
            layoutManager.scrollToPositionWithOffset(adapter.getSelectedPosition(), 0)
            postDelayed({
                updateIndicators(layoutManager, leftIndicator, rightIndicator)
            }, 1000)
        }
        // The adapter marks the choice at once; the listener hears of it 500 ms later, and only if
        // one has been set by then.
        viewModel?.engineChoice?.observe(this){
            adapter.selectModel(it)
            postDelayed({
                listener?.call(it)
            }, 500)
        }
        leftIndicator.setOnClickListener {
            // Steps back one item from the first visible one, clamped at 0. If the first visible
            // item is 3, it scrolls to 2; if it is 0, the result is -1 and it scrolls to 0.
            val firstVisibleItemPos = layoutManager.findFirstVisibleItemPosition() - 1
            recyclerView.smoothScrollToPosition(if (firstVisibleItemPos < 0) 0 else firstVisibleItemPos)
        }
        rightIndicator.setOnClickListener {
            // With zero or one item there is nowhere to scroll. Otherwise it steps one past the
            // last visible item, clamped to the end. With 8 items, a last visible item of 4
            // scrolls to 5, and a last visible item of 7 gives 8, so it stays at 7.
            val last = adapter.itemCount - 1
            if (last <= 0) {
                return@setOnClickListener
            }
            val lastVisibleItemPos = layoutManager.findLastVisibleItemPosition() + 1
            recyclerView.smoothScrollToPosition(if (lastVisibleItemPos > last) last else lastVisibleItemPos)
        }
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Recolouring only at rest catches the final position, including after an arrow
                // tap's smooth scroll, without running on every scroll frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    updateIndicators(layoutManager, leftIndicator, rightIndicator)
                }
            }
        })
        findViewById<View>(R.id.engines_setting).setOnClickListener {
            // A null value tells the listener that the settings screen is being opened rather than
            // an engine chosen.
            listener?.call(null)
            SearchEngineActivity.start(context)
        }
        // Kept in fields for indicatorUpdater, which runs from onVisibilityChanged outside the
        // scope of these locals.
        this.layoutManager = layoutManager
        this.leftIndicator = leftIndicator
        this.rightIndicator = rightIndicator
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility == VISIBLE) {
            // Each time the view becomes visible, the engine list is reloaded and the arrows are
            // recoloured after 500 ms.
            viewModel?.loadEngines(context)
            removeCallbacks(indicatorUpdater)
            postDelayed(indicatorUpdater, 500)
        }
    }

    /**
     * Reads the fields when it runs, so it does nothing until onFinishInflate has stored them.
     */
    private val indicatorUpdater : () -> Unit = {
        layoutManager?.let {
            val leftIndicator = leftIndicator
            val rightIndicator = rightIndicator
            if (leftIndicator != null && rightIndicator != null) {
                updateIndicators(it, leftIndicator, rightIndicator)
            }
        }
    }

    // Highlights an indicator while more items can be scrolled to on its side.
    private fun updateIndicators(layoutManager: LinearLayoutManager, leftIndicator: ImageView, rightIndicator: ImageView) {
        // With 8 items and positions 2 to 5 fully visible, both arrows get #4060FF; with 0 to 7
        // visible, both get #CECECE. If no item is completely visible, both positions are -1, so
        // both arrows get #4060FF.
        val lastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
        val firstCompletelyVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
        if (firstCompletelyVisibleItemPosition != 0) {
            DrawableTints.setTintColor(leftIndicator.drawable, Color.parseColor("#4060FF"))
        } else {
            DrawableTints.setTintColor(leftIndicator.drawable, Color.parseColor("#CECECE"))
        }
        if (lastCompletelyVisibleItemPosition != layoutManager.itemCount - 1) {
            DrawableTints.setTintColor(rightIndicator.drawable, Color.parseColor("#4060FF"))
        } else {
            DrawableTints.setTintColor(rightIndicator.drawable, Color.parseColor("#CECECE"))
        }
    }

    /**
     * Receives the chosen engine, or null when the settings entry is tapped.
     */
    private var listener: ValueCallback<SearchModel?>? = null

    fun setListener(listener: ValueCallback<SearchModel?>) {
        this.listener = listener
    }

    /**
     * callback is an RxJava Function used as a plain callback; its Unit result is ignored.
     */
    private inner class MyAdapter(private val callback: io.reactivex.functions.Function<SearchModel, Unit>) : RecyclerView.Adapter<MyAdapter.MyHolder>() {
        private val items = ArrayList<SearchModel>()
        /**
         * Decides which item shows the mark and is also the gate that updateItems checks new lists
         * against.
         */
        private var selectedModel: SearchModel? = null

        // Replaces the items when the list changed or holds at most one entry.
        fun updateItems(current: SearchModel, items: List<SearchModel>) {
            // A list is accepted only when its current engine equals selectedModel. Since that
            // starts as null, no list shows until selectModel has stored a choice.
            if (current != selectedModel) {
                return
            }
            // Lists of equal size with two or more entries are compared element by element; equal
            // sizes with zero or one entry, or different sizes, always count as changed. For
            // example, old [A, B] and new [A, C] differ at index 1, so the new list replaces the
            // old one.
            var differ = false
            if (items.size == this.items.size) {
                val lastIndex = items.size - 1
                if (lastIndex > 0) {
                    for (i in 0..lastIndex) {
                        if (items[i] != this.items[i]) {
                            differ = true
                            break
                        }
                        if (i == lastIndex) {
                            break
                        }
                    }
                } else {
                    differ = true
                }
            } else {
                differ = true
            }
            if (differ) {
                selectedModel = current
                this.items.clear()
                this.items.addAll(items)
                notifyDataSetChanged()
            }
        }

        /**
         * Matches on from and id() rather than equals. Returns 0 when there are fewer than two
         * items, no selection or no match.
         */
        fun getSelectedPosition(): Int {
            val lastIndex = itemCount - 1
            if (lastIndex <= 0) {
                return 0
            }
            val selectedModel = selectedModel ?: return 0
            if (lastIndex >= 0) {
                for (i in 0..lastIndex) {
                    val model = items[i]
                    if (selectedModel.from == model.from && selectedModel.id() == model.id()) {
                        return i
                    }
                    if (i == lastIndex) {
                        break
                    }
                }
            }
            return 0
        }

        /**
         * Rebinds every row, because the rows that gain and lose the mark are not tracked by
         * position.
         */
        fun selectModel(current: SearchModel) {
            if (current == selectedModel) {
                return
            }
            selectedModel = current
            notifyDataSetChanged()
        }

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
            return LayoutInflater.from(parent.context).inflate(R.layout.choice_search_engine_item, parent, false).let { MyHolder(it) }
        }

        override fun onViewRecycled(holder: MyHolder) {
            // Resets the mark, which onBindViewHolder leaves untouched when nothing is selected,
            // so a reused holder starts unmarked.
            holder.selectedMark.visibility = View.GONE
            holder.iconText.visibility = View.GONE
        }

        override fun onBindViewHolder(viewHolder: MyHolder, index: Int) {
            val model = items[index]
            val bigResource = model.bigResource()
            // A bigResource of 0 means no drawable, so the first character of the name stands in
            // for the icon.
            if (bigResource != 0) {
                viewHolder.icon.setImageResource(bigResource)
                viewHolder.icon.visibility = View.VISIBLE
                viewHolder.iconText.visibility = View.GONE
            } else {
                viewHolder.icon.visibility = View.GONE
                viewHolder.iconText.visibility = View.VISIBLE
                viewHolder.iconText.text = model.name(context).substring(0, 1)
            }
            viewHolder.title.text = model.name(context)
            viewHolder.itemView.setOnClickListener {
                callback.apply(model)
            }
            // Without a selection, the mark keeps whatever visibility the layout or onViewRecycled
            // gave it.
            val selectedModel = selectedModel ?: return
            if (selectedModel.from == model.from && selectedModel.id() == model.id()) {
                viewHolder.selectedMark.visibility = View.VISIBLE
            } else {
                viewHolder.selectedMark.visibility = View.GONE
            }
        }

        inner class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            /**
             * Looked up once per holder, so binding does no view searches.
             */
            val icon = itemView.findViewById(R.id.iv_icon) as ImageView
            val iconText = itemView.findViewById(R.id.tv_icon) as TextView
            val title = itemView.findViewById<TextView>(R.id.title)
            val selectedMark = itemView.findViewById(R.id.selected) as View
        }
    }

    companion object
}
