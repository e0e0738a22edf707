/*
 * Stores one playback position per media path as a small text file in the app cache directory,
 * named by the uppercase hex MD5 of the path. writePosition and readPosition must be given the
 * same path string for a saved value to be found.
 */
package com.calvatec.activity.video.player

import android.content.Context
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.security.MessageDigest

object PlaybackPositionCache {

    private fun toHex(bytes: ByteArray) = bytes.joinToString(separator = "") { String.format("%02X", it) }

    private fun md5Hex(input: String) = toHex(MessageDigest.getInstance("MD5").digest(input.toByteArray()))

    /**
     * Returns -1 when the file is missing or unreadable, or when it does not hold a whole number.
     */
    fun readPosition(context: Context, path: String): Long {
        val f = File(context.cacheDir, md5Hex(path))
        return if (f.exists()) {
            try {
                FileInputStream(f).use { inputStream ->
                    ByteArrayOutputStream().use { outputStream ->
                        val buffer = ByteArray(1024)
                        while (true) {
                            val read = inputStream.read(buffer)
                            if (read == -1) break
                            outputStream.write(buffer, 0, read)
                        }
                        String(outputStream.toByteArray(), Charsets.UTF_8).toLong()
                    }
                }
            } catch (e: Exception) {
                -1
            }
        } else {
            -1
        }
    }

    /**
     * The file is overwritten, not appended, so it holds only the latest value; e.g. 12345 is
     * stored as the text "12345".
     */
    fun writePosition(context: Context, path: String, position: Long) {
        val f = File(context.cacheDir, md5Hex(path))
        if (!f.exists()) {
            f.createNewFile()
        }
        try {
            FileOutputStream(f).use {
                it.write("$position".toByteArray())
            }
        } catch (e: Exception) {
        }
    }
}
