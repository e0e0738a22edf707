/*
 * Wraps one shared ZXing MultiFormatReader that is set up once with format, charset and
 * result-point hints. Subclasses turn their input into a LuminanceSource and call decode, which
 * always returns a DecodeResult and never throws. Result points that ZXing reports while decoding
 * reach the subclass through onResultPoint. The reader is reset after every attempt, so decoding
 * one image leaves no state for the next.
 */
package app.scanner

import app.camera.DecodeResult
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.LuminanceSource
import com.google.zxing.MultiFormatReader
import com.google.zxing.ReaderException
import com.google.zxing.ResultPoint
import com.google.zxing.ResultPointCallback
import com.google.zxing.common.HybridBinarizer
import java.util.Hashtable
import java.util.Vector

abstract class BaseScanner<T, D, R> : BaseChannel<T, D, R>() {

    private val reader = MultiFormatReader()

    /**
     * ZXing calls this during decodeWithState for each point it finds, possibly several times
     * before a result or failure.
     */
    private val callback = ResultPointCallback { onResultPoint(it) }

    init {
        val decodeFormats = Vector<BarcodeFormat>()
        decodeFormats.addAll(listOf(BarcodeFormat.UPC_A, BarcodeFormat.UPC_E,
            BarcodeFormat.EAN_8, BarcodeFormat.EAN_13, BarcodeFormat.UPC_EAN_EXTENSION))
        decodeFormats.addAll(listOf(BarcodeFormat.CODE_39, BarcodeFormat.CODE_93,
            BarcodeFormat.CODE_128, BarcodeFormat.CODABAR, BarcodeFormat.ITF))
        decodeFormats.addAll(listOf(BarcodeFormat.QR_CODE, BarcodeFormat.DATA_MATRIX,
            BarcodeFormat.AZTEC, BarcodeFormat.PDF_417, BarcodeFormat.MAXICODE,
            BarcodeFormat.RSS_14, BarcodeFormat.RSS_EXPANDED))

        // POSSIBLE_FORMATS limits the reader to these 1D and 2D formats, and
        // NEED_RESULT_POINT_CALLBACK is what makes ZXing invoke callback at all.
        val hints = Hashtable<DecodeHintType, Any>()
        hints[DecodeHintType.POSSIBLE_FORMATS] = decodeFormats
        hints[DecodeHintType.CHARACTER_SET] = "UTF-8"
        hints[DecodeHintType.NEED_RESULT_POINT_CALLBACK] = callback
        reader.setHints(hints)
    }

    protected abstract fun onResultPoint(point: ResultPoint): Unit

    companion object

    /**
     * HybridBinarizer turns grayscale into black and white, then decodeWithState tries every
     * hinted format; no result, a ReaderException or any other Throwable all give a default
     * DecodeResult.
     */
    protected fun decode(source: LuminanceSource): DecodeResult = try {
        val bitmap = BinaryBitmap(HybridBinarizer(source))
        val result = reader.decodeWithState(bitmap)
        if (result == null) {
            DecodeResult()
        } else {
            DecodeResult(true, result.text)
        }
    } catch (error: ReaderException) {
        // just fail to decode. not an error.
        DecodeResult()
    } catch (error: Throwable) {
        DecodeResult()
    } finally {
        // Runs on success and on failure, so the next decode starts clean.
        reader.reset()
    }

}
