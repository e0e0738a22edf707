/*
 * Controls a floating container's visibility, click listeners, and attachment to or removal from
 * its window.
 */
package com.calnolor.reader.common.widget.float_

import android.view.View

interface IFloatContainerCtrl {
    fun setVisibility(visibility: Int)

    fun getVisibility(): Int

    fun addOnClickListener(listener: View.OnClickListener)

    fun removeOnClickListener(listener: View.OnClickListener)

    fun attach()

    fun detach()
}
