/*
 * Joins the fusion-capable queue contract with RxJava's Disposable, so one object is both queue
 * and disposable.
 */
package app.queue;

public interface DisposableQueue<T> extends FusableQueue<T>,io.reactivex.disposables.Disposable {
}
