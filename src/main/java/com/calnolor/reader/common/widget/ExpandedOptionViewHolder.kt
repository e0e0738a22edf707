/*
 * Holder for inline top-bar option icons, adding nothing beyond OptionViewHolder.
 */
package com.calnolor.reader.common.widget

import android.view.View

class ExpandedOptionViewHolder(itemView: View) : OptionViewHolder(itemView)
