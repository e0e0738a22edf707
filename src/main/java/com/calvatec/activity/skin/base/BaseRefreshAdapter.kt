/*
 * Shows a list of items followed by one footer row at the last position. The adapter builds the
 * footer holder from the supplied view, and subclasses create and bind the item rows. Callers and
 * subclasses read and write loadState while paging.
 */
package com.calvatec.activity.skin.base

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvatec.activity.skin.viewholder.FooterViewHolder

abstract class BaseRefreshAdapter<T>(
    private val list: ArrayList<T>,
    private val footerView: View
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // State of the loading footer, set while paging
    var loadState: Int = 12

    // One extra position for the footer
    override fun getItemCount(): Int {
        return list.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        // Example: with three items, itemCount is 4, so position 3 gets type 2 (the footer) and
        // positions 0 to 2 get type 1.
        return if (position + 1 == itemCount) 2 else 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every position is passed on, the footer's included, so an implementation also sees
        // position list.size and must handle it.
        bindItem(holder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (2 == viewType) {
            FooterViewHolder(footerView)
        } else {
            createItemViewHolder(parent, viewType)
        }
    }

    abstract fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
    abstract fun bindItem(holder: RecyclerView.ViewHolder, position: Int)
}
