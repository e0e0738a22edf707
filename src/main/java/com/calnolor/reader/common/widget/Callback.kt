package com.calnolor.reader.common.widget

/**
 * Receives events for both inline icons and popup rows of TelletraTopBar.
 */
interface Callback {
    fun onAttached(viewHolder: OptionViewHolder, item: Item)

    fun onClicked(viewHolder: OptionViewHolder, id: Int)
}
