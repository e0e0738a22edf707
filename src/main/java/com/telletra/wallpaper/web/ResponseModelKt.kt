@file:JvmName("ResponseModelKt")

package com.telletra.wallpaper.web

//Note: code is -1 means is invalid object.
const val INVALID_CODE = -1
