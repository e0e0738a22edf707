/*
 * Holds the progress bar and label of a list footer item, looked up once from the item layout when
 * the holder is created.
 */
package com.calvatec.activity.skin.viewholder

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telletra.browser.R

class FooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
    val progressBar: ProgressBar = itemView.findViewById(R.id.progressBar)
    val label: TextView = itemView.findViewById(R.id.tv_label)
}
