package app.rx;

import io.reactivex.disposables.Disposable;

/**
 * delete disposes what it removes, and remove hands it back undisposed. Once the container is
 * disposed, add disposes its argument.
 */
public interface DisposableContainer {
    /**
     * Directly disposes the provided {@code Disposable} if the container was disposed.
     * or otherwise add it to the container.
     *
     * @param disposable the disposable to dispose or add
     * @return true if successful, false if the container has been disposed
     */
    boolean addDisposable(Disposable disposable);
    /**
     * Removes and disposes the given {@code Disposable} if it is part of this
     * container.
     *
     * @param disposable the disposable to remove and dispose, not null
     * @return true if the operation was successful
     */
    boolean deleteDisposable(Disposable disposable);
    /**
     * Removes the given {@link Disposable} without disposing it.
     *
     * @param disposable the disposable to remove
     * @return true if operation was successful
     */
    boolean removeDisposable(Disposable disposable);
}
