/*
 * Reports an asynchronous result as either a value or an error.
 */
package net.ellazo;

public interface ResultCallback<T> {
    void onSuccess(T result);
    void onError(Throwable error);
}
