/*
 * Converts an Android Bitmap into a row-major array with one gray byte per pixel, which ZXing
 * reads through getMatrix and getRow.
 */
package app.scanner

import android.graphics.Bitmap
import com.google.zxing.LuminanceSource

internal class BitmapLuminanceSource(bitmap: Bitmap) : LuminanceSource(bitmap.width, bitmap.height) {

    private val matrix: ByteArray

    init {
        val buffer = IntArray(bitmap.width * bitmap.height)
        matrix = ByteArray(bitmap.width * bitmap.height)
        // A stride equal to the width packs rows without gaps, so pixel (x, y) lands at index y *
        // width + x.
        bitmap.getPixels(buffer, 0, getWidth(), 0, 0, getWidth(), getHeight())
        for (i in buffer.indices) {
            // Approximates luminance from the red, green and blue channels of each ARGB pixel.
            val r = (buffer[i] shr 16) and 0xff
            val g = (buffer[i] shr 8) and 0xff
            val b = buffer[i] and 0xff
            // Green counts double: pure red (255, 0, 0) gives 255 / 4 = 63, white gives 255, which
            // toByte stores as -1 and ZXing reads back as unsigned.
            this.matrix[i] = ((r + 2 * g + b) / 4).toByte()
        }
    }

    override fun getMatrix(): ByteArray = matrix

    override fun getRow(y: Int, row: ByteArray): ByteArray {
        // Row y starts at y * width; the caller's row array must hold at least width bytes.
        System.arraycopy(matrix, y * width, row, 0, width)
        return row
    }
}
