/*
 * Restates SimpleQueue's poll as an explicit override and adds no members.
 */
package app.queue;

public interface PollableQueue<T> extends SimpleQueue<T> {
    @Override
    public T poll();
}
