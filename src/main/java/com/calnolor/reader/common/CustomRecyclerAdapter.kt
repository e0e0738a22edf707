/*
 * Pins RecyclerAdapter's binding type to ViewBinding, so subclasses choose only the item type.
 */
package com.calnolor.reader.common

import android.content.Context
import androidx.viewbinding.ViewBinding
import io.legado.app.base.adapter.RecyclerAdapter

abstract class CustomRecyclerAdapter<ITEM>(context: Context)
    : RecyclerAdapter<ITEM, ViewBinding>(context) {
}
