/*
 * Integer codes that tell the buzzer to play or to cancel.
 */
package com.calvatec.activity.qr.entities

object BuzzerCommand{
    const val PLAY = 0
    const val CANCEL = 1
}
