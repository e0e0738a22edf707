package app.scanner

import io.reactivex.subjects.b_2

abstract class BaseChannel<T, D, R> {

    /**
     * Subclasses push into these; outside code reads them through output and results.
     */
    protected val subject: b_2<D> = b_2.Q()
    protected val resultSubject: b_2<R> = b_2.Q()

    open val output: h4.l_2<D>
        get() = subject

    open val results: h4.l_2<R>
        get() = resultSubject

}
