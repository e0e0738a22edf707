package app.comparison

import java.util.Comparator

/**
 * Object exposing static comparison helpers that forward to NaturalOrdering's compare and
 * comparator and to ComparableMax.max.
 */
object ComparableUtil : ComparisonBase() {
    @JvmStatic
    fun compare(a: Comparable<*>, b: Comparable<*>): Int {
        return NaturalOrdering.compare(a, b)
    }

    @JvmStatic
    fun comparator(): Comparator<*> {
        return NaturalOrdering.comparator()
    }

    /**
     * As in ComparableMax, equal values yield the first argument.
     */
    @JvmStatic
    fun <T : Comparable<T>> max(a: T, b: T): T {
        return ComparableMax.max(a, b)
    }

}
