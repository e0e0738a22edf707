/*
 * Decodes camera NV21 frames on the RxJava io scheduler. It rotates the luminance plane, then maps
 * the on-screen scan rectangle from RegionUseCase into frame coordinates. Only that region is
 * passed to the shared decode step, and the DecodeResult and any result points are published on
 * resultSubject.
 */
package com.calvatec.activity.qr.domain

import android.graphics.Rect
import android.util.Log

import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.ResultPoint
import com.calvatec.activity.qr.entities.DecodeResult
import com.calvatec.activity.qr.entities.NV21Frame

import io.reactivex.schedulers.Schedulers

class FrameDecodeUseCase : AbsDecodeUseCase<NV21Frame, Unit, Any>() {

    companion object {
        private const val TAG = "DecodeUseCase"

        // Rotates the luminance plane by 90 degrees clockwise
        private fun rotateData(data: ByteArray, width: Int, height: Int): ByteArray {
            // Only the first width*height bytes, the luminance plane, are written. Pixel (x, y)
            // goes to x*height + height-y-1, so with width 2 and height 3, pixel (0,0) lands at
            // index 2.
            val rotateData: ByteArray = ByteArray(data.size)
            (0 until height).forEach { y ->
                (0 until width).forEach { x ->
                    rotateData[x * height + height - y - 1] = data[x + y * width]
                }
            }
            return rotateData
        }
    }

    override fun postData(data: NV21Frame) {

        // Each frame is decoded on its own scheduled task, so results arrive off the caller's
        // thread.
        Schedulers.io().scheduleDirect {
            val result = decode(data)
            resultSubject.onNext(result)
        }
    }

    override fun postCommand(command: Unit) {
    }

    override fun onResultPoint(result: ResultPoint) {
        resultSubject.onNext(result)
    }

    private fun decode(frame: NV21Frame): DecodeResult {
        var data: ByteArray
        try {
            // A data array shorter than widthIN*heightIN throws here, and the frame is skipped
            // with an empty result.
            data = rotateData(frame.data, frame.widthIN, frame.heightIN)
        } catch (e: ArrayIndexOutOfBoundsException) {
            Log.e(TAG, "ArrayIndexOutOfBoundsException error : $e")
            return DecodeResult()
        }
        // Rotation swaps the dimensions, so the new width is the old height.
        val width = frame.heightIN
        val height = frame.widthIN

        UseCaseCreator.regionUseCase.run {
            val rect = Rect(identificationRect).apply {
                // Scales screen coordinates to the rotated frame. With a 1080x1920 screen and a
                // 1280x720 frame, left 172 becomes 172*720/1080=114 and top 489 becomes
                // 489*1280/1920=326.
                left = (left * frame.heightIN / screenRect.width())
                right = (right * frame.heightIN / screenRect.width())
                top = (top * frame.widthIN / screenRect.height())
                bottom = (bottom * frame.widthIN / screenRect.height())
            }

            val planarYUVLuminanceSource: PlanarYUVLuminanceSource

            // ZXing rejects a crop that does not fit inside width x height, and that case yields
            // an empty result.
            try {
                planarYUVLuminanceSource = PlanarYUVLuminanceSource(
                    data, width, height, rect.left, rect.top,
                    rect.width(), rect.height(), false
                )
            } catch (e: IllegalArgumentException) {
                Log.e(TAG, "PlanarYUVLuminanceSource error : $e")
                return DecodeResult()
            }

            return decode(planarYUVLuminanceSource)
        }
    }
}
