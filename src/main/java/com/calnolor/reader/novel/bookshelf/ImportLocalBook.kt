/*
 * Imports a plain-text file picked from the device into the bookshelf. importLocal first asks for
 * storage permission, then opens the system content picker; the registered callback imports the
 * chosen file and sends a permission-guarded add-book broadcast.
 */
package com.calnolor.reader.novel.bookshelf

import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import com.calnolor.reader.R
import io.legado.app.lib.permission.Permissions
import io.legado.app.lib.permission.PermissionsCompat
import io.legado.app.model.localBook.LocalBook

class ImportLocalBook(private val activity: BookshelfActivity) {

    /**
     * Registered in the constructor, so this class must be created before the activity starts.
     */
    private val importResult = activity.registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let {
            LocalBook.importFile(it)
            val intent = Intent("com.calnolor.reader.ADD_BOOK").apply {
                putExtra("book_origin", "local book")
            }
            activity.sendBroadcast(intent, "com.calnolor.reader.permission.TELLETRA_READER")
        }
    }

    fun importLocal() {
        PermissionsCompat.Builder(activity)
            .addPermissions(*Permissions.Group.STORAGE)
            .rationale(R.string.import_need_external_storage)
            .onGranted {
                importResult.launch("text/plain")
            }.request()
    }

}
