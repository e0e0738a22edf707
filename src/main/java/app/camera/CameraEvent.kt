/*
 * Immutable event message pairing an integer code with a non-null result of any type, and both
 * fields take part in equality and hashing.
 */
package app.camera

class CameraEvent(val code: Int, val result: Any) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CameraEvent) return false

        if (code != other.code) return false
        if (result != other.result) return false

        return true
    }

    /**
     * For code 2 the hash is 62 plus the result's own hashCode.
     */
    override fun hashCode(): Int {
        var hash = code
        hash = 31 * hash + result.hashCode()
        return hash
    }

    override fun toString(): String {
        return "CameraEvent(code=$code, result=$result)"
    }

    companion object
}
