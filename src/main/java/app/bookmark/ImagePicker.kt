/*
 * Starts the system image picker and turns a returned image Uri into a local file path. On Android
 * 11 (R) and above, getRealPathFromUri decodes the image, writes it as a JPEG copy in app-private
 * storage and returns the copy's path. On older versions it reads the DATA column through the
 * content resolver. The picker result comes back to the activity's onActivityResult with request
 * code 0.
 */
package app.bookmark

import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.appcompat.app.AppCompatActivity
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream

object ImagePicker {
    fun getRealPathFromUri(context: Context, uri: Uri): String? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val bitmap = MediaStore.Images.Media.getBitmap(context.contentResolver, uri)
            // Every call overwrites the same crop.jpg, so a path returned earlier now points at
            // the newest image.
            val file = File(context.filesDir, "crop.jpg")
            if (!file.exists()) {
                file.createNewFile()
            }
            var fos: FileOutputStream? = null
            var bos: BufferedOutputStream? = null
            return try {
                fos = FileOutputStream(file)
                bos = BufferedOutputStream(fos)
                // Quality 100 re-encodes the image at the highest JPEG quality. flush writes the
                // buffered bytes to the file before the path is returned.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)
                bos.flush()
                file.absolutePath
            } finally {
                // The bitmap is recycled even when compression throws, which frees its pixel
                // memory.
                if (!bitmap.isRecycled) {
                    bitmap.recycle()
                }
                fos?.close()
                bos?.close()
            }
        } else {
            var cursor: Cursor? = null
            val proj = arrayOf(MediaStore.Images.Media.DATA)
            try {
                cursor = context.contentResolver.query(uri, proj, null, null, null)
                // Returns null when the query gives no cursor or no rows.
                if (cursor != null && cursor.moveToFirst()) {
                    val columnIndex = cursor.getColumnIndex(proj[0])
                    return cursor.getString(columnIndex)
                }
            } finally {
                cursor?.close()
            }
            return null
        }
    }

    fun pickImage(activity: AppCompatActivity) {
        val openAlbumIntent = Intent(
            Intent.ACTION_PICK,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        )
        openAlbumIntent.type = "image/*"
        activity.startActivityForResult(
            openAlbumIntent,
            0
        )
    }
}
