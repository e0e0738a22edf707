/*
 * Saves images to storage: copyFile copies a local file and downloadFile fetches a URL with
 * OkHttp, each through a 2048-byte buffer. Ordinary saves go to a uniquely named
 * IMG_<timestamp>.jpg in the caller's directory. Apply downloads go to the app's private files
 * directory as apply.okc and are then renamed to apply.jpg. The returned absolute path can be
 * passed to notifyMediaScanner.
 */
package app.media

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import app.startup.OkHttpClientFactory
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

class FileSaver {
    companion object

    @Throws(IOException::class)
    private fun createTargetFile(context: Context, filePath: String, isApply: Boolean): File {
        var file: File
        if(isApply) {
            file = File(context.filesDir, "apply.jpg");
        } else {
            val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
            file = File(filePath, "IMG_$timeStamp.jpg")
            var index = 0
            while (!file.createNewFile()) {
                index++
                file = File(filePath, "IMG_${timeStamp}_$index.jpg")
            }
        }

        return file
    }

    //指定文件名
    private fun getApplyFile(context: Context): File {
        return File(context.filesDir, "apply.okc");
    }

    fun copyFile(context: Activity, path: String, filePath: String):String {
        val targetFile = createTargetFile(context, filePath, false)
        val inputStream = FileInputStream(path)
        inputStream.use {
            targetFile.outputStream().use { output ->
                var count:Int
                val bytes = ByteArray(2048)
                // read returns the number of bytes filled, or -1 at the end, so only the first
                // count bytes are written.
                while (inputStream.read(bytes).also { count = it } != -1) {
                    output.write(bytes, 0, count)
                }
            }
        }
        return targetFile.absolutePath
    }

    /**
     * Blocks on execute() until the whole body is written, so it must run off the main thread.
     * Returns null when the response is unsuccessful or has no body, and in apply mode when the
     * rename fails; IOException propagates.
     */
    fun downloadFile(context: Activity, url: String, isApply: Boolean, filePath: String): String? {
        // 获取OkHttpClient 兼容低版本设备
        val okHttpClient =
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) OkHttpClientFactory.create() else OkHttpClient.Builder().build()
        val request: Request = Request.Builder().url(url).build()
        var resultFile : File? = null
        okHttpClient.newCall(request).execute().use { response -> response.apply {
            if (isSuccessful) body()?.let { body ->
                val targetFile = if(isApply) getApplyFile(context) else createTargetFile(context, filePath, isApply)
                body.byteStream().use { input ->
                    targetFile.outputStream().use { output ->
                        var count: Int
                        val bytes = ByteArray(2048)
                        while (input.read(bytes).also { count = it } != -1) {
                            output.write(bytes, 0, count)
                        }

                        val applyFile = File(context.filesDir, "apply.jpg");
                        // renameTo returns false rather than throwing, which leaves resultFile
                        // null.
                        if(isApply && targetFile.renameTo(applyFile)) {
                            resultFile = applyFile
                        } else if(!isApply) {
                            resultFile = targetFile
                        }
                    }
                }
            }
        } }
        return resultFile?.absolutePath;
    }

    /**
     * Notifies the media scanner about the new file so that it is immediately available
     * to the user.
     *
     * @param path The path to the file we want to notify the media scanner about.
     */
    fun notifyMediaScanner(context: Context, path: String) {
        if (!TextUtils.isEmpty(path)) {
            val file = File(path)
            val uri = Uri.fromFile(file)
            context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
        }
    }
}
