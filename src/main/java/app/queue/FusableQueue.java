/*
 * Extends SimpleQueue with requestFusion, which takes an int mode and returns an int.
 */
package app.queue;

public interface FusableQueue<T> extends SimpleQueue<T> {
    int requestFusion(int mode);
}
