// Stand-in for the legado reader's RecyclerView adapter bases (io.legado.app, not served on Maven
// Central): items bound through a ViewBinding per row, span sizes for grid layouts, and list
// updates through DiffUtil.
package io.legado.app.base.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class ItemViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

/**
 * This stub has none of legado's header and footer views, so every adapter position is the item's
 * index in itemList.
 */
abstract class RecyclerAdapter<ITEM, VB : ViewBinding>(protected val context: Context) :
    RecyclerView.Adapter<ItemViewHolder>() {

    val inflater: LayoutInflater = LayoutInflater.from(context)
    private val itemList = ArrayList<ITEM>()
    val items: List<ITEM> get() = itemList
    val actualItemCount: Int get() = itemList.size

    fun isEmpty() = itemList.isEmpty()
    fun getItem(position: Int): ITEM? = itemList.getOrNull(position)

    open fun setItems(items: List<ITEM>?) {
        itemList.clear()
        if (items != null) itemList.addAll(items)
        notifyDataSetChanged()
    }

    fun setItems(items: List<ITEM>?, itemCallback: DiffUtil.ItemCallback<ITEM>) {
        val old = ArrayList(itemList)
        val new = items.orEmpty()
        val result = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = old.size
            override fun getNewListSize() = new.size
            override fun areItemsTheSame(o: Int, n: Int) = itemCallback.areItemsTheSame(old[o]!!, new[n]!!)
            override fun areContentsTheSame(o: Int, n: Int) = itemCallback.areContentsTheSame(old[o]!!, new[n]!!)
            override fun getChangePayload(o: Int, n: Int) = itemCallback.getChangePayload(old[o]!!, new[n]!!)
        })
        itemList.clear()
        itemList.addAll(new)
        result.dispatchUpdatesTo(this)
    }

    override fun getItemCount() = itemList.size

    override fun getItemViewType(position: Int): Int =
        getItem(position)?.let { getItemViewType(it, position) } ?: 0

    open fun getItemViewType(item: ITEM, position: Int) = 0

    open fun getSpanSize(viewType: Int, position: Int) = 1

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        (recyclerView.layoutManager as? GridLayoutManager)?.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int) = getSpanSize(getItemViewType(position), position)
        }
    }

    abstract fun getViewBinding(parent: ViewGroup): VB

    open fun getViewBinding(parent: ViewGroup, viewType: Int): VB = getViewBinding(parent)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = getViewBinding(parent, viewType)
        return ItemViewHolder(binding).also { registerListener(it, binding) }
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) = Unit

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int, payloads: MutableList<Any>) {
        val item = getItem(holder.layoutPosition) ?: return
        convert(holder, holder.binding as VB, item, payloads)
    }

    abstract fun convert(holder: ItemViewHolder, binding: VB, item: ITEM, payloads: MutableList<Any>)

    abstract fun registerListener(holder: ItemViewHolder, binding: VB)
}

abstract class DiffRecyclerAdapter<ITEM, VB : ViewBinding>(context: Context) : RecyclerAdapter<ITEM, VB>(context) {

    abstract fun getDiffItemCallback(): DiffUtil.ItemCallback<ITEM>

    /**
     * Diffs synchronously on the calling thread through the base setItems, whereas legado's
     * DiffRecyclerAdapter submits lists to an AsyncListDiffer that diffs in the background.
     */
    override fun setItems(items: List<ITEM>?) = setItems(items, getDiffItemCallback())
}
