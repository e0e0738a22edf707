/*
 * Relays camera commands to command subscribers and camera events to result subscribers, each
 * without changing it.
 */
package com.calvatec.activity.qr.domain

import com.calvatec.activity.qr.entities.CameraCommand
import com.calvatec.activity.qr.entities.CameraEvent

class CameraUseCase : AbsUseCase<CameraEvent, CameraCommand, CameraEvent>() {

    override fun postData(data: CameraEvent) {
        resultSubject.onNext(data)
    }

    override fun postCommand(command: CameraCommand) {
        commandSubject.onNext(command)
    }
}
