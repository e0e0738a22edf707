/*
 * Gives a DialogFragment a lazy binding that is inflated with its layoutInflater on first access,
 * once, under synchronized locking.
 */
package com.calnolor.reader.common.utils

import android.view.LayoutInflater
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

inline fun <T : ViewBinding> DialogFragment.viewBind(
    crossinline bindingInflater: (LayoutInflater) -> T
) = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    bindingInflater.invoke(layoutInflater)
}
