// Stand-in for the legado reader's permission helper (io.legado.app.lib.permission, not served on
// Maven Central). The reader only asks for storage before opening the system file picker, which
// reads the picked document through its provider; so the request is made (showing the rationale)
// and the granted action runs whether or not the user allows the broader storage grant.
package io.legado.app.lib.permission

import android.Manifest
import android.content.pm.PackageManager
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

object Permissions {
    object Group {
        val STORAGE = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }
}

class PermissionsCompat private constructor() {

    class Builder(private val activity: AppCompatActivity) {
        private val permissions = ArrayList<String>()
        private var rationale = 0
        private var granted: (() -> Unit)? = null

        fun addPermissions(vararg permissions: String) = apply { this.permissions.addAll(permissions) }
        fun rationale(@StringRes resId: Int) = apply { rationale = resId }
        fun onGranted(callback: () -> Unit) = apply { granted = callback }

        fun request() {
            val missing = permissions.filter {
                ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
            }
            if (missing.isNotEmpty()) {
                if (rationale != 0) Toast.makeText(activity, rationale, Toast.LENGTH_SHORT).show()
                ActivityCompat.requestPermissions(activity, missing.toTypedArray(), 0)
            }
            granted?.invoke()
        }
    }
}
