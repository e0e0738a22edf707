/*
 * Holds one shared instance of each use case, created when the object is first accessed, so every
 * caller publishes to and subscribes on the same subjects.
 */
package com.calvatec.activity.qr.domain

object UseCaseCreator {

    val regionUseCase: RegionUseCase = RegionUseCase()
    val frameDecodeUseCase: FrameDecodeUseCase = FrameDecodeUseCase()
    val imgDecodeUseCase: IMGDecodeUseCase = IMGDecodeUseCase()
    val buzzerUseCase: BuzzerUseCase = BuzzerUseCase()
    val ambientLightUseCase: AmbientLightUseCase = AmbientLightUseCase()
    val vibratingMotorUseCase: VibratingMotorUseCase = VibratingMotorUseCase()
    val cameraUseCase: CameraUseCase = CameraUseCase()

    fun destroy() {
    }
}
