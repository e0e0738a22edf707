/*
 * Sets up one ZXing MultiFormatReader for the subclasses and gives them a shared decode step that
 * turns a luminance source into a DecodeResult. The constructor registers a fixed list of 1D and
 * 2D formats, UTF-8 text and a point callback. Subclasses build a LuminanceSource from their own
 * input and call decode, and they receive the points found during decoding through onResultPoint.
 */
package com.calvatec.activity.qr.domain

import android.util.Log

import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.LuminanceSource
import com.google.zxing.MultiFormatReader
import com.google.zxing.ReaderException
import com.google.zxing.Result
import com.google.zxing.ResultPoint
import com.google.zxing.ResultPointCallback
import com.google.zxing.common.HybridBinarizer
import com.calvatec.activity.qr.entities.DecodeResult

import java.util.Hashtable
import java.util.Vector

abstract class AbsDecodeUseCase<T, D, R> : AbsUseCase<T, D, R>() {

    companion object {
        private const val TAG = "AbsDecodeUseCase"
    }

    /**
     * Created once per instance and reused by every decode call, so the hints set in init apply to
     * every attempt.
     */
    private val reader: MultiFormatReader

    // Must be initialized before the init block puts it into the hints
    private val resultPointCallback: ResultPointCallback = ResultPointCallback {
        onResultPoint(it)
    }

    init {
        reader = MultiFormatReader()

        val hints: MutableMap<DecodeHintType, Any?> = Hashtable()
        val decodeFormats: MutableCollection<BarcodeFormat> = Vector()

        decodeFormats.addAll(
            //一维码
            listOf(
                BarcodeFormat.UPC_A,
                BarcodeFormat.UPC_E,
                BarcodeFormat.EAN_8,
                BarcodeFormat.EAN_13,
                BarcodeFormat.UPC_EAN_EXTENSION
            )
        )

        decodeFormats.addAll(
            listOf(
                BarcodeFormat.CODE_39,
                BarcodeFormat.CODE_93,
                BarcodeFormat.CODE_128,
                BarcodeFormat.CODABAR,
                BarcodeFormat.ITF
            )
        )
        //二维码
        decodeFormats.addAll(
            listOf(
                BarcodeFormat.QR_CODE,
                BarcodeFormat.DATA_MATRIX,
                BarcodeFormat.AZTEC,
                BarcodeFormat.PDF_417,
                BarcodeFormat.MAXICODE,
                BarcodeFormat.RSS_14,
                BarcodeFormat.RSS_EXPANDED
            )
        )
        // Limits the reader to the listed formats; a format that is not added here is not tried.
        hints[DecodeHintType.POSSIBLE_FORMATS] = decodeFormats
        hints[DecodeHintType.CHARACTER_SET] = "UTF-8"
        // ZXing calls this callback with points it finds while decoding, which forwards them to
        // onResultPoint on the decoding thread.
        hints[DecodeHintType.NEED_RESULT_POINT_CALLBACK] = resultPointCallback

        reader.setHints(hints)
    }

    protected abstract fun onResultPoint(result: ResultPoint)

    /**
     * Binarizes the source with HybridBinarizer and runs the reader. A hit gives
     * DecodeResult(true, text). A ReaderException, which includes the case where nothing is found,
     * or any other Throwable is logged and gives an empty DecodeResult().
     */
    protected fun decode(source: LuminanceSource): DecodeResult {
        try {
            val binaryBitmap = BinaryBitmap(HybridBinarizer(source))
            // 获得解码结果
            var rawResult: Result? = reader.decodeWithState(binaryBitmap)
            if (rawResult == null) {
                return DecodeResult()
            }
            return DecodeResult(true, rawResult.text)
        } catch (e: ReaderException) {
            Log.w(TAG, "reader decode error $e")
        } catch (e: Throwable) {
            Log.w(TAG, "error $e")
        } finally {
            // Runs after both return paths and after exceptions, so the reader's state is cleared
            // before the next frame.
            reader.reset()
        }
        return DecodeResult()
    }
}
