/*
 * Turns ambient light readings into dark or bright signals. initSensor builds a private listener
 * registered for the default light sensor. Each reading that passes a time throttle is compared
 * with two lux thresholds and posted to the ambient light use case as 0 for dark or 1 for bright.
 * destroySensor unregisters the listener and drops it.
 */
package com.calvatec.activity.qr.device

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import com.calvatec.activity.qr.domain.UseCaseCreator

object AmbientLightController {

    private var sensor: AmbientLightSensor? = null

    /**
     * With the defaults, at most one reading is handled per 200 ms, 45 lux or less counts as dark,
     * and 100 lux or more counts as bright.
     */
    fun initSensor(context: Context, intervalTime: Long = 200, darkLUX: Float = 45F, brightLUX: Float = 100F) {
        sensor = AmbientLightSensor(context, intervalTime, darkLUX, brightLUX)
        sensor?.start()
    }

    fun destroySensor() {
        sensor?.stop()
        sensor = null
    }

    private class AmbientLightSensor(context: Context,
                                     private val intervalTime: Long,
                                     private val darkLUX: Float,
                                     private val brightLUX: Float) : SensorEventListener {
        private var sensorManager: SensorManager? = null
        private var lightSensor: Sensor? = null
        private var lastPublishTime: Long = 0

        init {
            val manager = context.getSystemService(Context.SENSOR_SERVICE)
            if(manager is SensorManager) {
                sensorManager = manager
                lightSensor = sensorManager?.getDefaultSensor(Sensor.TYPE_LIGHT)
            }
        }

        fun start() {
            // On a device without a light sensor nothing is registered, so no value is ever
            // posted.
            if(sensorManager != null && lightSensor != null) {
                sensorManager?.registerListener(this, lightSensor, SensorManager.SENSOR_DELAY_NORMAL)
            }
        }

        fun stop() {
            if(sensorManager != null && lightSensor != null) {
                sensorManager?.unregisterListener(this)
            }
        }

        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        }

        override fun onSensorChanged(event: SensorEvent?) {
            val currentTime = System.currentTimeMillis()
            // The timestamp is updated before the event is inspected, so a null reading or an
            // in-between reading still uses up the interval.
            if(currentTime - lastPublishTime < intervalTime) return
            lastPublishTime = currentTime

            if(event != null) {
                val lux = event.values[0]
                // Readings strictly between the thresholds post nothing and keep the last state.
                // With the defaults, 30 lux posts 0, 70 lux posts nothing and 120 lux posts 1.
                if(lux <= darkLUX) {
                    UseCaseCreator.getAmbientLightUseCase().postData(0)
                }else if(lux >= brightLUX) {
                    UseCaseCreator.getAmbientLightUseCase().postData(1)
                }
            }
        }
    }
}
