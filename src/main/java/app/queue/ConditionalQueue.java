/*
 * Adds a boolean test of a single value to the h_2 contract.
 */
package app.queue;

import h4.h_2;

public interface ConditionalQueue<T> extends h_2<T> {

    boolean test(T value);
}
