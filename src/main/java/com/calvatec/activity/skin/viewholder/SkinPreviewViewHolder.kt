/*
 * Declares an empty RecyclerView view holder type with a protected, parameterless constructor.
 */
package com.calvatec.activity.skin.viewholder

import androidx.recyclerview.widget.RecyclerView

class SkinPreviewViewHolder protected constructor() : RecyclerView.ViewHolder(null!!)
