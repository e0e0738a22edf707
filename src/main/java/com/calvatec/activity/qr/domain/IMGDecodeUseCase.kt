/*
 * Decodes a barcode from an image file whose path arrives as a command. It reads the bounds first,
 * picks a power-of-two sample size to shrink large images, decodes the bitmap, wraps it in
 * BitmapLuminanceSource and runs the shared decode on the io scheduler.
 */
package com.calvatec.activity.qr.domain

import android.graphics.BitmapFactory

import com.google.zxing.ResultPoint
import com.calvatec.activity.qr.entities.DecodeResult

import io.reactivex.schedulers.Schedulers

class IMGDecodeUseCase : AbsDecodeUseCase<Unit, String, Any>() {

    companion object {
        private const val MAX_HEIGHT = 400
        private const val MAX_WIDTH = 400

        /**
         * Doubles inSampleSize while halving both dimensions leaves each at least 400. For a
         * 3000x4000 image: 1500x2000 gives 2, 750x1000 gives 4, then 375 is below 400, so the
         * result is 4. If the bounds are unknown (negative), the result stays 1.
         */
        private fun calculateInSampleSize(options: BitmapFactory.Options): Int {
            // Raw height and width of image
            val height = options.outHeight
            val width = options.outWidth
            var inSampleSize = 1
            var halfHeight = height
            var halfWidth = width

            // Halve both dimensions while the halves stay at least the maximum size

            while (halfWidth shr 1 >= MAX_WIDTH) {
                halfWidth = halfWidth shr 1
                if (halfHeight shr 1 >= MAX_HEIGHT) {
                    halfHeight = halfHeight shr 1
                    inSampleSize = inSampleSize shl 1
                } else {
                    break
                }
            }

            return inSampleSize
        }
    }

    override fun postData(data: Unit) {

    }

    override fun postCommand(command: String) {
        Schedulers.io().scheduleDirect {
            val result = decode(command)
            resultSubject.onNext(result)
        }
    }

    override fun onResultPoint(result: ResultPoint) {
        resultSubject.onNext(result)
    }

    private fun decode(path: String): DecodeResult {

        val options: BitmapFactory.Options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }
        // With inJustDecodeBounds set, this call only fills outWidth and outHeight, which
        // calculateInSampleSize needs.
        BitmapFactory.decodeFile(path, options)
        options.inSampleSize = calculateInSampleSize(options)

        options.inJustDecodeBounds = false
        val bitmap = BitmapFactory.decodeFile(path, options)
        // A missing or unreadable file gives a null bitmap and an empty result.
        if (bitmap == null) {
            return DecodeResult()
        } else {
            val bitmapLuminanceSource = BitmapLuminanceSource(bitmap)
            return decode(bitmapLuminanceSource)
        }
    }
}
