/*
 * Forwards each posted light value unchanged to result subscribers and ignores commands.
 */
package com.calvatec.activity.qr.domain

class AmbientLightUseCase : AbsUseCase<Int, Unit, Int>() {

    override fun postData(data: Int) {
        resultSubject.onNext(data)
    }

    override fun postCommand(command: Unit) {
    }
}
