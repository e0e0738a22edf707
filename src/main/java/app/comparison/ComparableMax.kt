/*
 * Subclass of NaturalOrdering that adds a static max over Comparable values.
 */
package app.comparison

open class ComparableMax : NaturalOrdering() {


    companion object {
        @JvmStatic
        fun <T : Comparable<T>> max(a: T, b: T): T {
            // On a tie it returns a, the first argument.
            return if (a < b) {
                b
            } else {
                a
            }
        }
    }
}
