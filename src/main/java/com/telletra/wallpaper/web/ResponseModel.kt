/*
 * Wraps a response's code, data, message and request ID. isValid is false only when code equals
 * INVALID_CODE.
 */
package com.telletra.wallpaper.web

import com.google.gson.annotations.SerializedName

data class ResponseModel<T>(
    @SerializedName("code")
    val code: Int = INVALID_CODE,
    @SerializedName("data")
    val data: T?,
    @SerializedName("msg")
    val msg: String = "",
    @SerializedName("requestId")
    val requestId: String = ""
) {
    val isValid: Boolean
        get() = code != INVALID_CODE
}
