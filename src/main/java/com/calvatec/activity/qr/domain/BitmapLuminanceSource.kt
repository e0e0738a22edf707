/*
 * Adapts an Android Bitmap to ZXing by reducing every ARGB pixel to one luminance byte.
 */
package com.calvatec.activity.qr.domain

import android.graphics.Bitmap

import com.google.zxing.LuminanceSource

class BitmapLuminanceSource(bitmap: Bitmap) : LuminanceSource(bitmap.width, bitmap.height) {

    private val bitmapPixels: ByteArray

    init {
        val pixelArray = IntArray(bitmap.width * bitmap.height)
        bitmapPixels = ByteArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixelArray, 0, width, 0, 0, width, height)

        // Approximates luminance from the red, green and blue channels of each ARGB pixel
        pixelArray.forEachIndexed { index, it ->
            val r = (it shr 16) and 0xff
            val g = (it shr 8) and 0xff
            val b = it and 0xff
            // Weights green twice as much as red or blue. For example, r=100, g=200, b=40 gives
            // (100+400+40)/4=135. Values above 127 are stored as negative signed bytes.
            bitmapPixels[index] = ((r + 2 * g + b) / 4).toByte()
        }
    }

    override fun getMatrix(): ByteArray {
        return bitmapPixels
    }

    /**
     * Copies the width bytes of row y into the caller's row and returns that same array, so row
     * must hold at least width bytes.
     */
    override fun getRow(y: Int, row: ByteArray): ByteArray {
        System.arraycopy(bitmapPixels, y * width, row, 0, width)
        return row
    }
}
