package app.scanner

import android.graphics.Bitmap
import com.google.zxing.LuminanceSource

internal class BitmapLuminanceSource(bitmap: Bitmap) : LuminanceSource(bitmap.width, bitmap.height) {

    private val matrix: ByteArray

    init {
        val buffer = IntArray(bitmap.width * bitmap.height)
        matrix = ByteArray(bitmap.width * bitmap.height)
        bitmap.getPixels(buffer, 0, getWidth(), 0, 0, getWidth(), getHeight())
        for (i in buffer.indices) {
            // toByte keeps only the low 8 bits of each ARGB pixel, which is the blue channel.
            this.matrix[i] = buffer[i].toByte()
        }
    }

    override fun getMatrix(): ByteArray = matrix

    override fun getRow(y: Int, row: ByteArray): ByteArray {
        // Each row is width bytes long, so row y starts at y * width.
        System.arraycopy(matrix, y * width, row, 0, width)
        return row
    }
}
