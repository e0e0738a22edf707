/*
 * Integer codes for the two ambient light states, dark and normal.
 */
package com.calvatec.activity.qr.entities

object AmbientCommand {
    const val AMBIENT_DARK = 0
    const val AMBIENT_NORMAL = 1
}
