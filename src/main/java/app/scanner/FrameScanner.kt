/*
 * Decodes barcodes from NV21 camera frames on the RxJava io scheduler. submit queues a frame,
 * scanFrame rotates its luminance plane 90 degrees, maps the viewfinder framing rectangle onto the
 * rotated frame, crops to it and calls decode. ZXing result points and the final DecodeResult both
 * go out on results. scanLock lets only one frame use the shared reader at a time.
 */
package app.scanner

import android.graphics.Rect
import androidx.annotation.WorkerThread
import app.camera.DecodeResult
import app.camera.NV21Frame
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.ResultPoint

class FrameScanner : BaseScanner<NV21Frame, Unit, Any>() {

    private val scanLock = Any()

    companion object {
        // Rotates the luminance plane by 90 degrees clockwise
        private fun rotate(data: ByteArray, width: Int, height: Int): ByteArray {
            val dest = ByteArray(data.size)
            for (y in 0 until height) {
                for (x in 0 until width) {
                    // With width 4 and height 2, pixel (0, 0) moves to index 0 * 2 + 2 - 0 - 1 =
                    // 1; the rotated image is height wide and width tall.
                    dest[x * height + height - y - 1] = data[x + y * width]
                }
            }
            return dest
        }
    }

    @WorkerThread
    private fun scanFrame(frame: NV21Frame): DecodeResult {
        // Reads only the first width * height bytes, which is the Y plane; shorter data throws and
        // counts as no result.
        val rotated = try {
            rotate(frame.data, frame.width, frame.height)
        } catch (error: ArrayIndexOutOfBoundsException) {
            return DecodeResult()
        }
        val dataWidth = frame.height
        val dataHeight = frame.width
        val viewfinder = ScannerRegistry.viewfinder
        val rect = Rect(viewfinder.framingRect)
        // Horizontal view coordinates scale by the rotated width (frame.height). For example, left
        // 172 on a 1080 view becomes 172 with a 1920x1080 frame; integer division truncates, and
        // an empty fullRect divides by zero.
        rect.left = rect.left * frame.height / viewfinder.fullRect.width()
        rect.right = rect.right * frame.height / viewfinder.fullRect.width()
        rect.top = rect.top * frame.width / viewfinder.fullRect.height()
        rect.bottom = rect.bottom * frame.width / viewfinder.fullRect.height()
        // ZXing rejects a crop that extends past the data, so this returns an empty result.
        val source = try {
            PlanarYUVLuminanceSource(
                rotated, dataWidth, dataHeight,
                rect.left, rect.top, rect.width(), rect.height(), false)
        } catch (error: IllegalArgumentException) {
            return DecodeResult()
        }
        return decode(source)
    }

    override fun onResultPoint(point: ResultPoint) =
        resultSubject.onNext(point)

    fun submit(data: NV21Frame) {
        io.reactivex.schedulers.Schedulers.io().scheduleDirect {
            // Holding the lock across both the scan and onNext keeps one scan's output from mixing
            // with another's.
            synchronized(scanLock) { resultSubject.onNext(scanFrame(data)) }
        }
    }

}
