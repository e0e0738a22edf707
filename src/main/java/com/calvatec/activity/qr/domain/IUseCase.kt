/*
 * Defines the contract for a use case: it takes data and commands and exposes them as streams.
 */
package com.calvatec.activity.qr.domain

import io.reactivex.Observable

interface IUseCase<T, D, R> {
    fun postData(data: T)

    fun postCommand(command: D)

    fun subscribeCommand(): Observable<D>

    fun subscribeResult(): Observable<R>
}
