/*
 * Integer codes for firing the motor once or cancelling it.
 */
package com.calvatec.activity.qr.entities

object MotorCommand {
    const val SHOT_ONCE = 0
    const val CANCEL = 1
}
