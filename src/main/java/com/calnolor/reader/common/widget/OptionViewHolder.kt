package com.calnolor.reader.common.widget

import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * 作为 回调 参数
 */
open class OptionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
