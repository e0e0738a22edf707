package app.rx;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.disposables.Disposable;

/**
 * A container that can hold onto a single disposable. And can be swaped atomic.
 */
public final class SwappableDisposable extends AtomicReference<Disposable> implements Disposable {
    private static final long serialVersionUID = -754898800686245608L;

    public SwappableDisposable() {

    }

    public SwappableDisposable(Disposable disposable) {
        // An ordered write is enough here because no other thread can see the object yet.
        lazySet(disposable);
    }

    @Override
    public void dispose() {
        DisposableRefs.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        // Reads the held value, so the result follows whatever replace or update last stored.
        return DisposableRefs.isDisposed(get());
    }

    /**
     * Replaces the held {@link Disposable}.
     * @param disposable the Disposable to set
     * @return true if the operation was successful
     */
    public boolean replace(Disposable disposable) {
        // Goes through DisposableRefs.replace, while update goes through DisposableRefs.set; the
        // two are not interchangeable.
        return DisposableRefs.replace(this, disposable);
    }

    /**
     * Atomically updates the held {@link Disposable}.
     * @param disposable the Disposable to set
     * @return true if the operation was successful
     */
    public boolean update(Disposable disposable) {
        return DisposableRefs.set(this, disposable);
    }
}
