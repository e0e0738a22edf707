/*
 * Stores and restores a playback position for each media path in the app's cache directory. Each
 * path maps to a file named by the uppercase hex MD5 of the path, and the file holds the position
 * as decimal text. Reading gives -1 when the file is missing or its contents cannot be parsed, and
 * exceptions while writing are swallowed.
 */
package com.calvatec.activity.video.player

import android.content.Context
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.security.MessageDigest

object ExoMediaPlayerAssist {

    fun getLastPosition(context: Context, path: String): Long {

        val file = File(context.cacheDir, md5(path))
        if (file.exists()) {
            try {
                val fis = FileInputStream(file)
                // Text that is not a number makes toLong throw, which the catch turns into the -1
                // result below.
                return String(fis.use { it.readBytes() }).toLong()
            } catch (e: Exception) {
            }
        }

        return -1
    }

    fun setLastPosition(context: Context, path: String, position: Long) {

        val file = File(context.cacheDir, md5(path))
        if (!file.exists()) {
            file.createNewFile()
        }
        try {
            // Opening without append truncates the file, so a shorter new value such as "900"
            // fully replaces an older "120000".
            val fos = FileOutputStream(file)
            fos.use { it.write(position.toString().toByteArray()) }
        } catch (e: Exception) {
        }

    }

    private fun md5(string: String): String {
        val digest = MessageDigest.getInstance("MD5")
        val hash = digest.digest(string.toByteArray())
        return hash.hex()
    }

    private fun ByteArray.hex(): String {
        // "%02X" formats a negative Byte as unsigned, so -1 becomes "FF", and the 16-byte MD5
        // digest always yields 32 characters.
        return joinToString("") { "%02X".format(it) }
    }
}
