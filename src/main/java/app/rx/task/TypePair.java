/*
 * Declares an empty generic interface that takes two type parameters and has no members.
 */
package app.rx.task;

public interface TypePair<T1, T2> {
}
