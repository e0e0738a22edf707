/*
 * Sends camera commands out on output and brings camera events back on results, each through its
 * own post method.
 */
package app.scanner

import app.camera.CameraCommand
import app.camera.CameraEvent

class CommandChannel : BaseChannel<CameraEvent, CameraCommand, CameraEvent>() {

    fun postCommand(command: CameraCommand) = subject.onNext(command)
    fun postData(data: CameraEvent) = resultSubject.onNext(data)

}
