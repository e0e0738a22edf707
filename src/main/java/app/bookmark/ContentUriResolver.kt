/*
 * Turns a content or file Uri into a filesystem path string, or returns null when no path can be
 * found. getPath routes document Uris by provider authority (external storage, downloads, media)
 * and other Uris by scheme. Most routes end in queryDataColumn, which reads the _data column of
 * the first row returned by a content resolver query. Each provider check compares the Uri
 * authority with a fixed string.
 */
package app.bookmark

import android.annotation.TargetApi
import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore

object ContentUriResolver {
    /**
     * Returns the first row's _data value. Returns null when the query gives no cursor or no rows.
     * The cursor is closed in finally, even when getColumnIndexOrThrow throws because the column
     * is missing.
     */
    private fun queryDataColumn(
        context: Context,
        uri: Uri,
        selection: String?,
        selectionArgs: Array<String>?
    ): String? {
        var cursor: Cursor? = null
        val columnName = "_data"
        val projection = arrayOf(columnName)
        try {
            cursor =
                context.contentResolver.query(uri, projection, selection, selectionArgs, null)
            if (cursor != null && cursor.moveToFirst()) {
                val columnIndex = cursor.getColumnIndexOrThrow(columnName)
                return cursor.getString(columnIndex)
            }
        } finally {
            cursor?.close()
        }
        return null
    }

    private fun isDownloadsDocument(uri: Uri): Boolean {
        return "com.android.providers.downloads.documents" == uri.authority
    }

    private fun isExternalStorageDocument(uri: Uri): Boolean {
        return "com.android.externalstorage.documents" == uri.authority
    }

    private fun isGooglePhotosUri(uri: Uri): Boolean {
        return "com.google.android.apps.photos.content" == uri.authority
    }

    private fun isMediaDocument(uri: Uri): Boolean {
        return "com.android.providers.media.documents" == uri.authority
    }

    /**
     * Get a file path from a content uri (also works for other uris)
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    fun getPath(context: Context?, imageUri: Uri?): String? {
        // A null context or Uri returns null instead of throwing.
        if (context == null || imageUri == null) {
            return null
        }
        // Document Uris go through the provider branches; all other Uris fall to the scheme checks
        // in the else branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && DocumentsContract.isDocumentUri(
                context,
                imageUri
            )
        ) {
            if (isExternalStorageDocument(imageUri)) {
                val docId = DocumentsContract.getDocumentId(imageUri)
                // A document id has the form type:path. For example, primary:Download/a.jpg splits
                // to [primary, Download/a.jpg] and yields the external storage directory plus
                // /Download/a.jpg. Volumes other than primary fall through to null.
                val split = docId.split(":").toTypedArray()
                val type = split[0]
                if ("primary".equals(type, ignoreCase = true)) {
                    return Environment.getExternalStorageDirectory()
                        .toString() + "/" + split[1]
                }
            } else if (isDownloadsDocument(imageUri)) {
                val id = DocumentsContract.getDocumentId(imageUri)
                // The document id must parse as a long. A non-numeric id returns null.
                val contentUri = ContentUris.withAppendedId(
                    Uri.parse("content://downloads/public_downloads"), id.toLongOrNull() ?: return null
                )
                return queryDataColumn(context, contentUri, null, null)
            } else if (isMediaDocument(imageUri)) {
                val docId = DocumentsContract.getDocumentId(imageUri)
                // Media ids look like image:1234. The prefix picks the MediaStore table, and the
                // part after the colon becomes the _id selection argument.
                val split = docId.split(":").toTypedArray()
                val type = split[0]
                var contentUri: Uri? = null
                when (type) {
                    "image" -> contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    "video" -> contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    "audio" -> contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                }
                val selection = "_id=?"
                val selectionArgs = arrayOf(
                    split[1]
                )
                // Types other than image, video and audio leave contentUri null, so the method
                // returns null.
                if (contentUri != null) {
                    return queryDataColumn(context, contentUri, selection, selectionArgs)
                }
            }
        } else {
            // For Uris that are not documents, a content Uri is queried directly, a file Uri
            // returns its path, and any other scheme returns null.
            if ("content".equals(imageUri.scheme, ignoreCase = true)) {

                // For this photos authority, the last path segment is returned as the path and no
                // query is made.
                return if (isGooglePhotosUri(imageUri)) {
                    imageUri.lastPathSegment
                } else queryDataColumn(
                    context,
                    imageUri,
                    null,
                    null
                )
            } else if ("file".equals(imageUri.scheme, ignoreCase = true)) {
                return imageUri.path
            }
        }
        return null
    }
}
