/*
 * Joins a 26-bit and a 27-bit part into a 53-bit integer and divides by 2^53, so in-range
 * non-negative parts give a double in [0, 1).
 */
package app.random

internal fun doubleFromParts(hi26: Int, low27: Int): Double {
    return ((hi26.toLong() shl 27) + low27) / (1L shl 53).toDouble()
}
