/*
 * Wraps a Cancellable so that disposing cancels it at most once. Disposal swaps the reference to
 * null, and a null reference is what isDisposed reports, so an instance built with null starts out
 * disposed.
 */
package app.rx;

import java.util.concurrent.atomic.AtomicReference;

import app.rx.plugins.ErrorHandler;
import app.rx.task.Cancellable;

import io.reactivex.disposables.Disposable;

/**
 * A disposable which cancels the held {@link Cancellable} once when disposed.
 */
public final class ReferenceDisposable extends AtomicReference<Cancellable> implements Disposable {
    private static final long serialVersionUID = 5718521705281392066L;

    public ReferenceDisposable(Cancellable cancellable) {
        super(cancellable);
    }

    @Override
    public void dispose() {
        Cancellable oldResource = get();
        if (oldResource != null) {
            // The plain get() skips work once disposed, and getAndSet(null) lets only one of
            // several racing callers receive the value and cancel it. A failing cancel is passed
            // to ErrorHandler.onError, not rethrown.
            oldResource = getAndSet(null);
            if (oldResource != null) {
                try {
                    oldResource.cancel();
                } catch (Exception ex) {
                    io.reactivex.exceptions.b_2.b(ex);
                    ErrorHandler.onError(ex);
                }
            }
        }
    }

    @Override
    public boolean isDisposed() {
        return get() == null;
    }
}
