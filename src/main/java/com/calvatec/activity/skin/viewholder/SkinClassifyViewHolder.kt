/*
 * Holds the image view of a classification item and calls setRadius(25) on it once at creation, so
 * every rebound item keeps that value.
 */
package com.calvatec.activity.skin.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.telletra.browser.R
import com.calvatec.activity.skin.view.TelletraRoundImageView

internal class SkinClassifyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val imageView: TelletraRoundImageView

    init {
        imageView = itemView.findViewById(R.id.imageView)
        imageView.setRadius(25)
    }
}
