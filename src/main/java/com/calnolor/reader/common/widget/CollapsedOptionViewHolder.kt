/*
 * Holder for overflow popup rows; the row layout must contain the android icon and title ids, or
 * the non-null assertions throw during construction.
 */
package com.calnolor.reader.common.widget

import android.view.View
import android.widget.ImageView
import android.widget.TextView

class CollapsedOptionViewHolder(itemView: View) : OptionViewHolder(itemView) {
    val imageView = itemView.findViewById<ImageView>(android.R.id.icon)!!
    val textView = itemView.findViewById<TextView>(android.R.id.title)!!
}
