// Stands in for the Chromium host's Callback.
package org.chromium.base;

/** A one-method callback; a functional interface so Kotlin lambdas fit. */
public interface Callback<T> {
    void onResult(T result);
}
