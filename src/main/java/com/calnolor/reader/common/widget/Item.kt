/*
 * Describes one top-bar option; showInRoom set to false moves it into the overflow popup.
 */
package com.calnolor.reader.common.widget

import androidx.annotation.DrawableRes

data class Item(val id: Int = 0, val title: String = "", @DrawableRes val icon: Int = 0,
    val showInRoom: Boolean = true
)
