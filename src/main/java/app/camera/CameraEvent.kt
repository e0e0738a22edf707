package app.camera

class CameraEvent(val code: Int, val result: Any) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CameraEvent) return false

        if (code != other.code) return false
        if (result != other.result) return false

        return true
    }

    override fun hashCode(): Int {
        var result2 = code
        // result is non-null, so its hash is taken directly and agrees with the equals check
        // above.
        result2 = 31 * result2 + result.hashCode()
        return result2
    }

    override fun toString(): String {
        return "CameraEvent(code=$code, result=$result)"
    }

    companion object
}
