package app.rx;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import app.rx.util.Preconditions;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;

/**
 * A disposable container that can hold onto multiple other Disposables.
 */

public final class CompositeDisposable implements Disposable, DisposableContainer {
    /**
     * Created on the first add and set to null on dispose. Guarded by this.
     */
    List<Disposable> disposables;
    /**
     * Volatile so the unlocked fast-path checks see dispose; each check is repeated under the
     * lock.
     */
    volatile boolean disposed;

    /**
     * Removes and disposes the given {@code Disposable} if it is part of this
     * container.
     *
     * @param disposable the disposable to remove and dispose, not null
     * @return true if the operation was successful
     */
    @Override
    public boolean deleteDisposable(Disposable disposable) {
        if (removeDisposable(disposable)) {
            // Disposed outside the lock, only after a successful removal.
            disposable.dispose();
            return true;
        }
        return false;
    }

    /**
     * Directly disposes the provided {@code Disposable} if the container was disposed.
     * or otherwise add it to the container.
     *
     * @param disposable the disposable to dispose or add
     * @return true if successful, false if the container has been disposed
     */
    @Override
    public boolean addDisposable(Disposable disposable) {
        Preconditions.requireNonNull(disposable, "d is null");
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    List<Disposable> curDisposables = disposables;
                    if (curDisposables == null) {
                        curDisposables = new LinkedList<Disposable>();
                        disposables = curDisposables;
                    }
                    curDisposables.add(disposable);
                    return true;
                }
            }
        }
        // Reached only once disposed, so the argument is disposed here instead of being retained.
        disposable.dispose();
        return false;
    }

    /**
     * Removes the given {@link Disposable} without disposing it.
     *
     * @param disposable the disposable to remove
     * @return true if operation was successful
     */
    @Override
    public boolean removeDisposable(Disposable disposable) {
        Preconditions.requireNonNull(disposable, "Disposable item is null");
        // After dispose the list is gone, so nothing can be removed.
        if (disposed) {
            return false;
        }
        synchronized (this) {
            if (disposed) {
                return false;
            }

            List<Disposable> curDisposables = disposables;
            // remove drops only the first equal entry, so a disposable added twice stays once.
            if (curDisposables == null || !curDisposables.remove(disposable)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Dispose the contents of the {@link #disposables} list.
     * <p>For internal use only.
     * @param set the container of disposables to dispose, may be null
     */
    void disposeAll(List<Disposable> set) {
        // Null when nothing was ever added.
        if (set == null) {
            return;
        }

        List<Throwable> errors = null;
        // Every entry is disposed even if earlier ones throw; failures are collected and thrown at
        // the end.
        for (Disposable o: set) {
            try {
                o.dispose();
            } catch (Throwable ex) {
                io.reactivex.exceptions.b_2.b(ex);
                if (errors == null) {
                    errors = new ArrayList<Throwable>();
                }
                errors.add(ex);
            }
        }

        if (errors != null) {
            // A single failure is rethrown on its own, and several are wrapped in one
            // CompositeException.
            if (errors.size() == 1) {
                throw io.reactivex.internal.util.e_2.c(errors.get(0));
            }
            throw new CompositeException(errors);
        }
    }

    @Override
    public void dispose() {
        if (disposed) {
            return;
        }
        List<Disposable> set;
        synchronized (this) {
            if (disposed) {
                return;
            }
            // Marking disposed and detaching the list under the lock makes the teardown run once.
            // Disposing after the lock keeps the monitor free while dispose code runs.
            disposed = true;
            set = disposables;
            disposables = null;
        }
        disposeAll(set);
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
