/*
 * Shows recommended web shortcuts, grouped by category, in a RecyclerView and lets the user add or
 * remove each one through the HomeNavDataBridge of a hosting HomeNavSettingActivity. Each emission
 * of the bridge's statusChanges rebuilds the row list from its folders with buildItems and hands
 * it to the adapter. Each countChanges emission only re-reads the checked state of existing rows.
 * A row click goes through clickFunction to the bridge, and the returned code decides the
 * checkbox. onAttach must set the bridge before onViewCreated; without it the list stays empty.
 */
package com.calvatec

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvatec.umeng.EventManager
import app.bookmark.ValueCallback
import com.bumptech.glide.Glide
import com.telletra.browser.R
import app.ui.executor.MainThreadSchedulerHolder
import app.homenav.Category
import app.homenav.CategoryHeader
import app.homenav.LowerDivider
import app.homenav.Shortcut
import app.homenav.UpperDivider
import io.reactivex.disposables.CompositeDisposable
import app.nav.HomeNavEntity
import app.nav.NavGroup
import org.chromium.base.ContextUtils
import homenav.RedDotPrefs
import app.skin.DrawableTints
import io.reactivex.functions.Function

/**
 * 推荐页面(显示推荐的网页快捷方式).
 */
class RecommendFragment : Fragment() {
    /**
     * Holds both bridge subscriptions made in onViewCreated and is cleared in onDestroyView.
     */
    private val disposables = CompositeDisposable()
    /**
     * Set only in onAttach, and only when the host is a HomeNavSettingActivity; every use checks
     * it for null.
     */
    private var bridge: HomeNavDataBridge? = null
    /**
     * Forwards a shortcut href to the activity's setPendingUrl when a row tagged with that href
     * scrolls into view.
     */
    private var tagCallback: ValueCallback<String>? = null
    /**
     * Checked state comes from bridge.containsUrl(href); with no bridge every shortcut shows
     * unchecked.
     */
    private val filterFunction = Function<String, Boolean> { key: String -> if (bridge != null) bridge!!.containsUrl(key) else false }

    // > 0(添加成功)/=0(移除成功)/-1(操作失败)
    private val clickFunction = Function<HomeNavEntity, Int> { entity: HomeNavEntity ->
        if (bridge == null) return@Function -1
        // Returns 0 only when the link is there and deleting it succeeds; otherwise it tries to
        // add, and logs the add as coming from this page.
        if (bridge!!.containsUrl(entity.href) && bridge!!.deleteItem(entity)) return@Function 0 else if (bridge!!.addItem(entity)) {
            // The click is reported only after a successful add, with a marker saying the add came
            // from this page; removals and failures send nothing.
            val arguments = ArrayMap<String, Any>()
            arguments["home_nav_add_from_recommend"] = "1"
            EventManager.onEvent(ContextUtils.getApplicationContext(), "3018", arguments)
            return@Function 1
        }
        -1
    }

    /**
     * Shows a flat list of rows: category headers, category names, upper and lower dividers and
     * shortcuts, plus one trailing spacer row. Clicks go to onClicked, and checked states come
     * from filter.
     */
    private class MyAdapter(private val onClicked: Function<HomeNavEntity, Int>, private val filter: Function<String, Boolean>) : RecyclerView.Adapter<MyAdapter.MyViewHolder>() {
        /**
         * Holds the visible rows only. Shortcuts of a collapsed group live solely in their
         * LowerDivider's list until it is expanded.
         */
        private val items: MutableList<IRecommendItem> = ArrayList()

        /**
         * Re-reads the checked state of every shortcut after the bridge's selection count changes.
         * Hidden shortcuts are reached through their divider's list, so they are correct when
         * expanded. Expanded shortcuts sit both in items and in the divider's list; they get the
         * same value twice.
         */
        fun refreshFilters() {
            // itemCount includes the trailing spacer, so the last index maps to TYPE_EMPTY_SPACE
            // and matches neither branch, which avoids an out-of-range items lookup.
            val last = itemCount - 1
            if (last <= 0) return
            for (index in 0..last) {
                val type = getItemViewType(index)
                if (type == TYPE_LOWER_DIVIDER) {
                    val shortcuts = (items[index] as LowerDivider).more
                    for (shortcut in shortcuts) {
                        val checked = filter.apply(shortcut.entity.href)
                        shortcut.subscribe = checked
                    }
                } else if (type == TYPE_SHORTCUT) {
                    val shortcut = items[index] as Shortcut
                    val checked = filter.apply(shortcut.entity.href)
                    shortcut.subscribe = checked
                }
            }
            notifyDataSetChanged()
        }

        /**
         * Binds by view type. Header, upper divider and spacer rows have static layouts and need
         * no data.
         */
        override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
            when (getItemViewType(position)) {
                TYPE_CATEGORY_HEADER, TYPE_UPPER_DIVIDER, TYPE_EMPTY_SPACE -> {
                }
                TYPE_CATEGORY -> {
                    val categoryHolder = holder as CategoryHolder
                    val category = items[position] as Category
                    categoryHolder.name.text = category.name
                }
                TYPE_LOWER_DIVIDER -> {
                    val dividerHolder = holder as LowerDividerHolder
                    val divider = items[position] as LowerDivider
                    val more = dividerHolder.more
                    // Shows the arrow only when the divider reports more rows. The arrow image
                    // follows expanded, so a rebound divider shows the right direction.
                    if (divider.hasMore) {
                        if (divider.expanded) {
                            more.setImageResource(R.drawable.ic_telletra_recommend_lower_less)
                        } else {
                            more.setImageResource(R.drawable.ic_telletra_recommend_lower_more)
                        }
                        DrawableTints.setTintAttr(more.drawable, more.context, R.attr.home_nav_setting_lower_color)
                        more.visibility = View.VISIBLE
                        dividerHolder.noMore.visibility = View.GONE
                        // Expanding inserts the hidden shortcuts at the divider's own position,
                        // pushing the divider down. For example, a divider at 7 with 4 hidden
                        // shortcuts ends at 11, with the shortcuts at 7 to 10. Collapsing removes
                        // them again. The position is read at click time because earlier inserts
                        // or removals shift it.
                        dividerHolder.itemView.setOnClickListener { v: View? ->
                            val pos = dividerHolder.adapterPosition
                            // A divider always follows a Category and an UpperDivider, so it is
                            // never at 0. This also rejects NO_POSITION (-1).
                            if (pos <= 0) return@setOnClickListener
                            val clicked = items[pos] as LowerDivider
                            val shortcuts = clicked.more
                            val count = shortcuts.size
                            if (count <= 0) return@setOnClickListener
                            var changed = 0
                            if (clicked.expanded) {
                                clicked.expanded = false
                                if (items.removeAll(shortcuts)) {
                                    changed -= count
                                }
                            } else {
                                clicked.expanded = true
                                // This is where the divider lands after the insert. In the example
                                // above, 7 + 4 = 11.
                                val groupPosition = pos + count
                                for (shortcut in shortcuts) {
                                    shortcut.groupPosition = groupPosition
                                }
                                if (items.addAll(pos, shortcuts)) {
                                    changed += count
                                }
                            }
                            if (changed > 0) {
                                more.setImageResource(R.drawable.ic_telletra_recommend_lower_less)
                                notifyItemRangeInserted(pos, count)
                            } else if (changed < 0) {
                                more.setImageResource(R.drawable.ic_telletra_recommend_lower_more)
                                // The removed shortcuts sat directly above the divider, so they
                                // start at pos - count. For example, a divider at 11 with 4
                                // shortcuts removes 7 to 10.
                                notifyItemRangeRemoved(pos + changed, count)
                            }
                            DrawableTints.setTintAttr(more.drawable, more.context, R.attr.home_nav_setting_lower_color)
                        }
                    } else {
                        more.visibility = View.GONE
                        dividerHolder.noMore.visibility = View.VISIBLE
                    }
                }
                TYPE_SHORTCUT -> {
                    val shortcutHolder = holder as ShortcutHolder
                    val shortcut = items[position] as Shortcut
                    shortcutHolder.title.text = shortcut.name
                    shortcutHolder.description.text = shortcut.description
                    // A non-zero local resource wins; otherwise Glide loads the icon URL built in
                    // buildItems.
                    if (shortcut.iconRes != 0) {
                        shortcutHolder.icon.setImageResource(shortcut.iconRes)
                    } else {
                        Glide.with(shortcutHolder.icon).load(shortcut.iconUrl).into(shortcutHolder.icon)
                    }
                    shortcutHolder.checkBox.isChecked = shortcut.subscribe
                    // The CheckBox toggles itself when tapped, so after the call its state is
                    // reset from the model. A failed operation (-1) leaves subscribe unchanged and
                    // visually undoes the toggle; 0 clears it and 1 sets it.
                    val listener = View.OnClickListener { v: View? ->
                        val pos = shortcutHolder.adapterPosition
                        if (pos == RecyclerView.NO_POSITION) return@OnClickListener
                        val clicked = items[pos] as Shortcut
                        val intercept = onClicked.apply(clicked.entity)

                        // 操作失败/移除成功/添加成功
                        if (intercept != null && intercept == 0) clicked.subscribe = false else if (intercept != null && intercept == 1) clicked.subscribe = true
                        shortcutHolder.checkBox.isChecked = clicked.subscribe
                    }
                    shortcutHolder.checkBox.setOnClickListener(listener)
                    shortcutHolder.itemView.setOnClickListener(listener)

                    // 设置默认值
                    shortcutHolder.itemView.tag = ""
                    // Holders are reused, so the tag, tail and badge are reset before a holder
                    // that showed entity 34 or 35 is bound to another shortcut.
                    shortcutHolder.tail.visibility = View.GONE
                    shortcutHolder.newTag.visibility = View.INVISIBLE
                    // Entity id 34 gets the tail image. Id 35 gets the new badge and its href as
                    // the view tag while RedDotPrefs reports the dot shown. The tag is what the
                    // fragment's attach listener reads.
                    if (shortcut.entity.id == 34) {
                        shortcutHolder.tail.visibility = View.VISIBLE
                        shortcutHolder.tail.setImageResource(R.drawable.ic_telletra_home_nav_tail)
                    } else if (shortcut.entity.id == 35 && RedDotPrefs.isRedDotShown()) {
                        shortcutHolder.itemView.setTag(shortcut.entity.href)
                        shortcutHolder.newTag.visibility = View.VISIBLE
                    }
                }
                else -> throw RuntimeException("unknown view type")
            }
        }

        /**
         * Row types with no bound data use the plain MyViewHolder; the other types get holders
         * that cache their child views.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
            return when (viewType) {
                TYPE_CATEGORY -> CategoryHolder(LayoutInflater.from(parent.context).inflate(R.layout.telletra_recommend_category, parent, false))
                TYPE_UPPER_DIVIDER -> MyViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.telletra_recommend_upper, parent, false))
                TYPE_LOWER_DIVIDER -> LowerDividerHolder(LayoutInflater.from(parent.context).inflate(R.layout.telletra_recommend_lower, parent, false))
                TYPE_SHORTCUT -> ShortcutHolder(LayoutInflater.from(parent.context).inflate(R.layout.telletra_recommend_shortcut, parent, false))
                TYPE_CATEGORY_HEADER -> MyViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.telletra_recommend_category_header, parent, false))
                TYPE_EMPTY_SPACE -> MyViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.telletra_recommend_empty, parent, false))
                else -> throw RuntimeException("unknown view type")
            }
        }

        /**
         * One extra position is added for the spacer row, but only when there are real rows; an
         * empty list shows nothing.
         */
        override fun getItemCount(): Int {
            val count = items.size
            return if (count > 0) {
                count + 1
            } else count
        }

        override fun getItemViewType(position: Int): Int {
            // Any position past the real rows is the trailing spacer.
            if (position >= items.size) return TYPE_EMPTY_SPACE
            val it = items[position]
            if (it is Category) return TYPE_CATEGORY else if (it is UpperDivider) return TYPE_UPPER_DIVIDER else if (it is LowerDivider) return TYPE_LOWER_DIVIDER else if (it is Shortcut) return TYPE_SHORTCUT else if (it is CategoryHeader) return TYPE_CATEGORY_HEADER
            throw RuntimeException("unknown view type")
        }

        /**
         * Bind sets tail's visibility again, so hiding it here only matters until the holder is reused.
         */
        override fun onViewRecycled(holder: MyViewHolder) {
            if (holder is ShortcutHolder) {
                holder.tail.visibility = View.GONE
                holder.newTag.visibility = View.INVISIBLE
            }
        }

        /**
         * Replaces the whole list, dropping any expanded state the old rows had, and redraws
         * everything.
         */
        fun setItems(data: List<IRecommendItem>) {
            items.clear()
            items.addAll(data)
            notifyDataSetChanged()
        }

        open inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

        inner class CategoryHolder(itemView: View) : MyViewHolder(itemView) {
            val name: TextView

            init {
                name = itemView.findViewById(R.id.category_name)
            }
        }

        inner class LowerDividerHolder(itemView: View) : MyViewHolder(itemView) {
            val more: ImageView
            val noMore: Space

            init {
                more = itemView.findViewById(R.id.more)
                noMore = itemView.findViewById(R.id.no_more)
            }
        }

        inner class ShortcutHolder(itemView: View) : MyViewHolder(itemView) {
            val icon: ImageView
            val checkBox: CheckBox
            val title: TextView
            val description: TextView
            val tail: ImageView
            val newTag: ImageView

            init {
                icon = itemView.findViewById(R.id.icon)
                checkBox = itemView.findViewById(R.id.operation)
                title = itemView.findViewById(R.id.title)
                description = itemView.findViewById(R.id.description)
                tail = itemView.findViewById(R.id.tail)
                newTag = itemView.findViewById(R.id.new_it)
            }
        }

        /**
         * Shared by getItemViewType, onCreateViewHolder and onBindViewHolder; an item of any other
         * class throws.
         */
        companion object {
            const val TYPE_CATEGORY_HEADER = 1
            const val TYPE_CATEGORY = 2
            const val TYPE_UPPER_DIVIDER = 3
            const val TYPE_LOWER_DIVIDER = 4
            const val TYPE_SHORTCUT = 5
            const val TYPE_EMPTY_SPACE = 6
        }

    }

    /**
     * Created in onViewCreated; the stream callbacks null-check it before use.
     */
    private var adapter: MyAdapter? = null
    /**
     * Turns each non-empty group into a category name and an upper divider, then its shortcuts and
     * a closing lower divider. Each group except the one at index 0 is preceded by a
     * CategoryHeader. Groups with no entries add no rows.
     */
    private fun buildItems(source: List<NavGroup>): List<IRecommendItem> {
        val items: MutableList<IRecommendItem> = ArrayList()
        var i = 0
        val groupCount = source.size
        while (i < groupCount) {
            val module = source[i]
            val list = module.entries
            val more: MutableList<Shortcut> = ArrayList()
            var hasLatest = false
            if (list.isNotEmpty()) {
                if (i != 0) {
                    items.add(CategoryHeader())
                }
                items.add(Category(module.name))
                items.add(UpperDivider())
                var j = 0
                val size = list.size
                while (j < size) {
                    val entry = list[j]
                    val name = entry.name
                    val description = entry.description
                    val logo = entry.logo
                    // The icon URL is the entry's logo path appended to a fixed prefix. It is used
                    // only when the Shortcut has no local icon resource.
                    val icon = "http://icons.example" + logo
                    // Initial checked state comes from the bridge, through filterFunction.
                    val subscribe = filterFunction.apply(entry.href)
                    val shortcut = Shortcut(entry, name, description, icon, subscribe)
                    // The first three entries of a group are always visible; the rest start hidden
                    // behind the lower divider.
                    if (j < 3) {
                        items.add(shortcut)
                    } else {
                        // Once entry 35 with the red dot is found among the hidden entries,
                        // hasLatest stays true. All pending hidden entries are flushed into the
                        // visible rows at that point, and each later entry is moved right after it
                        // is collected.
                        if (shortcut.entity.id == 35 && RedDotPrefs.isRedDotShown()) {
                            hasLatest = true
                        }
                        more.add(shortcut)
                    }
                    if (hasLatest) {
                        items.addAll(more)
                        more.clear()
                    }
                    j++
                }
                // The divider gets a copy of what is still hidden. When hasLatest was set, that
                // copy is empty and the divider starts expanded.
                more.toList().let { hidden ->
                    val divider = LowerDivider(hidden)
                    if (hasLatest) divider.expanded = true
                    items.add(divider)
                }
            }
            i++
        }
        return items
    }

    /**
     * The bridge and the callback come from the host activity. A fragment attached anywhere else
     * keeps both null.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is HomeNavSettingActivity) {
            bridge = context.dataBridge
            tagCallback = ValueCallback { value: String -> context.setPendingUrl(value) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.zcsd_recommand_fragment, container, false)
    }

    /**
     * clear() disposes both subscriptions so they cannot update an adapter whose view is gone. It
     * leaves the container usable for the next onViewCreated.
     */
    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    override fun onPause() {
        // Paired with pause only; nothing here restarts syncing on resume.
        bridge?.stopSync()
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = view.findViewById<RecyclerView>(R.id.rv_list)
        recyclerView.layoutManager = LinearLayoutManager(view.context)
        adapter = MyAdapter(clickFunction, filterFunction)
        recyclerView.adapter = adapter
        // With no bridge, the adapter stays empty and no streams are observed.
        if (bridge == null) return
        val root = bridge

        // 重新构建列表
        disposables.add(root!!.statusChanges.observeOn(MainThreadSchedulerHolder.getMainThread()).subscribe { status: Int? ->
            val data = root.folders
            // Every status change rebuilds all rows from the bridge's current folders, on the main
            // thread.
            val items = buildItems(data)
            if (adapter != null) adapter!!.setItems(items)
        })
        // 刷新订阅状态
        disposables.add(root.countChanges.observeOn(MainThreadSchedulerHolder.getMainThread()).subscribe { count: Int? ->
            if (root.selectedIndex != 0 && adapter != null) {
                // Skipped while the bridge's selectedIndex is 0; otherwise the checked states are
                // re-read without rebuilding rows.
                adapter!!.refreshFilters()
            }
        })

        // 滚动时对子项的监听
        recyclerView.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                // Only shortcut 35, while its red dot is shown, carries a non-empty String tag.
                // Other shortcuts are tagged "" and other rows have no tag, so only that href
                // reaches tagCallback each time it is attached.
                val tag = view.tag
                if (tag != null && tag is String && !TextUtils.isEmpty(tag)) {
                    tagCallback?.call(tag)
                }
            }

            override fun onChildViewDetachedFromWindow(view: View) {}
        })
    }

}
