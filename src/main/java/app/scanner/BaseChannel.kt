/*
 * Gives subclasses two RxJava PublishSubjects to push into: output carries D values, results
 * carries R values, and subscribers see only later emissions.
 */
package app.scanner

import io.reactivex.subjects.PublishSubject

abstract class BaseChannel<T, D, R> {

    protected val subject: PublishSubject<D> = PublishSubject.create()
    protected val resultSubject: PublishSubject<R> = PublishSubject.create()

    open val output: io.reactivex.Observable<D>
        get() = subject

    open val results: io.reactivex.Observable<R>
        get() = resultSubject

}
