/*
 * A BaseViewModel with no members of its own, built from an Application.
 */
package com.calnolor.reader.common

import android.app.Application
import io.legado.app.base.BaseViewModel

class EmptyViewModel(application: Application) : BaseViewModel(application) {
}
