/*
 * Decodes a barcode from an image file on the RxJava io scheduler. A bounds-only pass reads the
 * size, sampleSize picks a power-of-two downscale, then the image is decoded, turned to gray and
 * passed to decode. The DecodeResult and any result points go out on results.
 */
package app.scanner

import android.graphics.BitmapFactory
import androidx.annotation.WorkerThread
import app.camera.DecodeResult
import com.google.zxing.ResultPoint

class ImageFileScanner : BaseScanner<Unit, String, Any>() {

    companion object {
        // Halves both sides as long as each stays at least 400 px
        private fun sampleSize(options: BitmapFactory.Options): Int {
            var size = 1
            var height = options.outHeight
            var width = options.outWidth
            // A 3000x2000 image halves to 1500x1000 (size 2) and 750x500 (size 4), then stops
            // because 375 < 400, so the result is 4.
            while ((width shr 1) >= 400 && (height shr 1) >= 400) {
                width = width shr 1
                height = height shr 1
                size = size shl 1
            }
            return size
        }
    }

    @WorkerThread
    private fun decodePath(path: String): DecodeResult {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        // This pass decodes no pixels and only fills outWidth and outHeight; an unreadable file
        // leaves them non-positive, so sampleSize returns 1 and the second decode returns null.
        BitmapFactory.decodeFile(path, options)

        options.inSampleSize = sampleSize(options)
        options.inJustDecodeBounds = false
        // A null bitmap becomes an empty DecodeResult.
        val image = BitmapFactory.decodeFile(path, options)
            ?: return DecodeResult()
        val source = BitmapLuminanceSource(image)
        return decode(source)
    }

    override fun onResultPoint(point: ResultPoint) =
        resultSubject.onNext(point)

    fun submit(path: String) {
        io.reactivex.schedulers.Schedulers.io().scheduleDirect { resultSubject.onNext(decodePath(path)) }
    }

}
