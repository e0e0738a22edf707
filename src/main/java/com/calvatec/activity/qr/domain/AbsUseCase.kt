/*
 * Holds two RxJava PublishSubjects that each use case uses to publish commands and results to its
 * subscribers.
 */
package com.calvatec.activity.qr.domain

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

abstract class AbsUseCase<T, D, R> : IUseCase<T, D, R> {

    /**
     * PublishSubject keeps no history, so a subscriber only gets items posted after it subscribes.
     */
    protected val commandSubject: PublishSubject<D> = PublishSubject.create()
    protected val resultSubject: PublishSubject<R> = PublishSubject.create()

    override fun subscribeCommand(): Observable<D> = commandSubject

    override fun subscribeResult(): Observable<R> = resultSubject

}
