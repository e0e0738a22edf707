/*
 * A decode outcome: whether decoding succeeded, and the decoded text, which is empty by default.
 */
package com.calvatec.activity.qr.entities

data class DecodeResult (val status: Boolean = false, val text: String = "") {
    override fun toString(): String {
        return "DecodeResult(status=$status, text='$text')"
    }
}
