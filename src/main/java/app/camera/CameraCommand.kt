/*
 * Immutable command message pairing an integer code with an optional SurfaceHolder, and both
 * fields take part in equality and hashing.
 */
package app.camera

import android.view.SurfaceHolder

class CameraCommand(val code: Int, val data: SurfaceHolder? = null) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CameraCommand) return false

        if (code != other.code) return false
        if (data != other.data) return false

        return true
    }

    /**
     * A null holder contributes 0, so code 3 with no holder hashes to 31 * 3 = 93.
     */
    override fun hashCode(): Int {
        var result = code
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CameraCommand(code=$code, data=$data)"
    }

    companion object
}
