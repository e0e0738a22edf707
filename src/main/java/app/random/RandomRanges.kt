/*
 * Ranges are half-open, and require throws IllegalArgumentException when until is not above from.
 * The (-bitCount) shr 31 mask in takeUpperBits is zero only for 0, because a JVM shift by 32
 * leaves the value unchanged.
 */
package app.random

/**
 * Equal bounds such as (5, 5) are rejected as empty.
 */
internal fun checkRangeInt(from: Int, until: Int) {
    require(until > from) { boundsErrorMessage(from, until) }
}

internal fun checkRangeLong(from: Long, until: Long) {
    require(until > from) { boundsErrorMessage(from, until) }
}

internal fun checkRangeDouble(from: Double, until: Double) {
    require(until > from) { boundsErrorMessage(from, until) }
}

internal fun boundsErrorMessage(from: Any, until: Any): String =
    "Random range is empty: [$from, $until)."

/**
 * For 10 this gives 3, and for 0 it gives -1.
 */
internal fun floorLog2(value: Int): Int = 31 - Integer.numberOfLeadingZeros(value)

// Upper bitCount bits of this value; 0 when bitCount is 0.
internal fun Int.takeUpperBits(bitCount: Int): Int =
    this.ushr(32 - bitCount) and (-bitCount).shr(31)
