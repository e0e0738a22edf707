/*
 * Base class whose subclasses take a request code, a result code and a nullable Intent, and return
 * a Boolean.
 */
package activity.result

import android.content.Intent

abstract class ActivityResultHandler {
    abstract fun handleResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean
}
