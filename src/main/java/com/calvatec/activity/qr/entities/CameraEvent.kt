/*
 * A camera outcome: an integer code, negative for failures, with an untyped result payload.
 */
package com.calvatec.activity.qr.entities

data class CameraEvent(val code: Int, val result: Any
) {
    companion object {
        const val OpenSuccessfully = 0
        const val OpenError = -2
        const val NotSupportCamera = -1
    }
}
