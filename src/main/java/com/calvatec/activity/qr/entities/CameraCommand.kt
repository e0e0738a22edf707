/*
 * A camera request: an integer code from the companion constants, plus an optional SurfaceHolder
 * for commands that need a preview surface.
 */
package com.calvatec.activity.qr.entities

import android.view.SurfaceHolder

data class CameraCommand(val code: Int, val data: SurfaceHolder? = null) {
    companion object {
        const val RequestPreviewFrame = 0
        const val OpenFacingBack = 1
        const val OpenFacingFront = 2
        const val CloseCamera = 3
        const val IsFlashLightON = 4
        const val OpenFlashLight = 5
        const val CloseFlashLight = 6
    }
}
