/*
 * Holds an NV21 byte buffer together with its width, height and a status flag.
 */
package app.camera

class NV21Frame(val data:ByteArray = ByteArray(0),
                val width: Int = 0,
                val height: Int = 0,
                val status: Boolean = false) {
    /**
     * Equality compares width, height and buffer contents but ignores status, so frames that
     * differ only in status are equal.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is NV21Frame) {
            other.width == width && other.height == height && other.data.contentEquals(data)
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        // Width and height share the factor 31, so a 4x2 frame and a 2x4 frame with the same bytes
        // hash alike (124 + 62).
        return (31 * width) + 31 * height + data.contentHashCode()
    }

    override fun toString(): String {
        return "NV21Frame(widthIN=$width, heightIN=$height, status=$status)"
    }

}
