/*
 * Holds one NV21 image buffer with its width and height. Kotlin arrays compare by identity, so
 * equals and hashCode compare the bytes by content instead. The status flag is left out of both.
 */
package com.calvatec.activity.qr.entities

import java.util.Arrays

data class NV21Frame(val data: ByteArray = byteArrayOf(), val widthIN: Int = 0, val heightIN: Int = 0,
                     val status: Boolean = false) {
    override fun hashCode(): Int {
        return 31 * widthIN + 31 * heightIN + Arrays.hashCode(data)
    }

    override fun equals(other: Any?): Boolean {
        return (other is NV21Frame && other.widthIN == widthIN && other.heightIN == heightIN
                && Arrays.equals(other.data, data))
    }

    override fun toString(): String {
        return "NV21Frame(widthIN=$widthIN, heightIN=$heightIN, status=$status)"
    }
}
