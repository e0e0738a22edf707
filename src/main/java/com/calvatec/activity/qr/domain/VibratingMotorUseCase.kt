/*
 * Passes each int command to command subscribers and ignores data.
 */
package com.calvatec.activity.qr.domain

class VibratingMotorUseCase : AbsUseCase<Unit, Int, Any>() {
    override fun postCommand(command: Int) {
        commandSubject.onNext(command)
    }

    override fun postData(data: Unit) {
    }

}
