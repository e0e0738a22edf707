/*
 * Single-method callback that hands one value to its receiver; usable as a lambda.
 */
package app.bookmark;

public interface ValueCallback<T> {
    void call(T action);
}
