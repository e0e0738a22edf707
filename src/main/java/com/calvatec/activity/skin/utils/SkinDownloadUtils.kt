/*
 * Downloads a file over HTTP with OkHttp and saves it in one of two places. It can become the
 * applied image in internal storage, or a timestamped JPEG in a directory the caller chooses. The
 * applied image is first written under a temporary name and renamed only after the whole body is
 * copied. Local files can be copied to a new timestamped file in the same way, and a saved path
 * can be handed to the media scanner.
 */
package com.calvatec.activity.skin.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date

import okhttp3.OkHttpClient
import okhttp3.Request

class SkinDownloadUtils {
    /**
     * Blocks the calling thread on the network call, so it must not run on the main thread.
     * Returns the saved file's absolute path, or null for an unsuccessful response, a missing body
     * or a failed rename.
     */
    fun download(context: Activity, string:String, apply: Boolean, filePath: String):String? {
        val client: OkHttpClient = OkHttpClient.Builder().build()
        val request = Request.Builder()
            .url(string)
            .build()

        //获取服务器响应后的对象
        val response = client.newCall(request).execute()
        //获取服务器返回的输入流
        if (response.isSuccessful) {
            val body = response.body ?: run {
                response.close()
                return null
            }
            var `is`: InputStream? = null
            var fos: FileOutputStream? = null

            try {
                //获取网络图片的输入流
                `is` = body.byteStream()

                // With apply set, the bytes go to the temp file, so a partly written download
                // never sits under the final applied name.
                val file = if (apply) {
                    createSaveTempFile(context)
                } else {
                    createSaveFile(context, filePath, apply)
                }
                //创建本地图片的输出流
                fos = FileOutputStream(file)

                val b = ByteArray(2048)
                var len: Int
                var result: File? = file
                /*
                        *while条件是在读取文件内容并赋值给b数组
                        *在文件写入文件流
                        * */
                while ((`is`.read(b).also { len = it }) != -1) {

                    //写入文件
                    fos.write(b, 0, len)

                }
                if (apply) {
                    val crop = File(context.filesDir, FILENAME_APPLY)
                    // renameTo reports failure by returning false instead of throwing, and that
                    // becomes a null result.
                    result = if (file.renameTo(crop)){
                        crop
                    } else {
                        null
                    }
                }
                return result?.absolutePath
            } finally {
                //释放资源，在finally异常处理中使用
                `is`?.close()
                fos?.close()
            }

        }
        response.close()
        return null
    }

    /**
     * An empty path is ignored; otherwise the file URI is broadcast so the media scanner indexes
     * it for gallery apps.
     */
    fun sendBroadcastToGallery(context: Context, path: String) {
        if (!TextUtils.isEmpty(path)) {
            val uri = Uri.fromFile(File(path))
            context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
        }
    }

    /**
     * Copies the existing file at path into a new timestamped file under filePath and returns the
     * copy's absolute path. I/O errors reach the caller after both streams are closed.
     */
    fun createSavePathBySave(context: Activity, path: String, filePath: String): String {
        val file = createSaveFile(context, filePath, false)
        var `is`: InputStream? = null
        var fos: FileOutputStream? = null
        try {
            //获取源文件的输入流
            `is` = FileInputStream(path)

            //创建本地图片的输出流
            fos = FileOutputStream(file)

            val b = ByteArray(2048)
            var len: Int
            /*
                    *while条件是在读取文件内容并赋值给b数组
                    *在文件写入文件流
                    * */
            while ((`is`.read(b).also { len = it }) != -1) {

                //写入文件
                fos.write(b, 0, len)
            }
            return file.absolutePath
        } finally {
            //释放资源，在finally异常处理中使用
            `is`?.close()
            fos?.close()
        }
    }

    private fun createSaveFile(context: Context, path: String = "", apply: Boolean): File{
        val file = if (apply){
            File(context.filesDir, FILENAME_APPLY)
        } else {
            // Names have one-second resolution, so two saves in the same second map to the same
            // file, which the later FileOutputStream truncates.
            val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
            val crop = File(
                path, "IMG_$timeStamp.jpg"
            )
            if (!crop.exists()) {
                crop.createNewFile()
            }
            crop
        }
        return file
    }

    private fun createSaveTempFile(
        context: Context
    ): File{
        return File(context.filesDir, FILENAME_TEMP)
    }

    companion object{
        const val FILENAME_APPLY = "apply.jpg"
        const val FILENAME_CROP = "crop.jpg"
        const val FILENAME_TEMP = "apply.okc"
    }
}
