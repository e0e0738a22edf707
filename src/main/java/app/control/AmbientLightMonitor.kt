/*
 * Watches the device's light sensor and turns its readings into two states posted on
 * ScannerRegistry.resultChannel: 0 for dark and 1 for bright. start builds a LightSensorListener,
 * which looks up the sensor manager and default light sensor and then registers itself. stop
 * unregisters that listener and drops the reference. Events that arrive faster than the throttle
 * interval are dropped, and readings between the two thresholds post nothing.
 */
package app.control

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import app.scanner.ScannerRegistry

object AmbientLightMonitor {
    /**
     * Held between start and stop so that stop can unregister the same listener start registered.
     */
    private var listener: LightSensorListener? = null

    fun stop() {
        listener?.unregister()
        listener = null
    }

    fun start(
        context: Context,
        intervalTime: Long = 200,
        darkLux: Float = 45f,
        brightLux: Float = 100f
    ) {
        listener = LightSensorListener(
            context,
            intervalTime,
            darkLux,
            brightLux
        ).apply { register() }
    }

    private class LightSensorListener(
        context: Context,
        private val intervalTime: Long,
        private val darkLux: Float,
        private val brightLux: Float
    ) : SensorEventListener {

        private var sensorManager: SensorManager? = null
        private var lightSensor: Sensor? = null
        private var lastEventTime: Long = 0

        /**
         * If the sensor service is missing or is not a SensorManager, both fields stay null and
         * register and unregister do nothing.
         */
        init {
            context.getSystemService(Context.SENSOR_SERVICE).apply {
                when (this) {
                    is SensorManager -> {
                        sensorManager = this
                        lightSensor = getDefaultSensor(Sensor.TYPE_LIGHT)
                    }
                }
            }
        }

        fun register() {
            sensorManager?.apply {
                lightSensor?.apply {
                    registerListener(this@LightSensorListener, this, SensorManager.SENSOR_DELAY_NORMAL)
                }
            }
        }

        fun unregister() {
            sensorManager?.apply {
                lightSensor?.apply {
                    unregisterListener(this@LightSensorListener)
                }
            }
        }

        override fun onSensorChanged(event: SensorEvent?) {
            val now = System.currentTimeMillis()
            // Throttle: with the default 200 ms, an event 150 ms after the last accepted one is
            // ignored. lastEventTime starts at 0, so the first event passes.
            if (now - lastEventTime < intervalTime) {
                return
            }
            lastEventTime = now
            event?.apply {
                val lux = this.values[0]
                // Readings between the thresholds form a dead band. With the defaults 45 and 100,
                // a reading of 70 posts no new state.
                when {
                    lux <= darkLux -> {
                        ScannerRegistry.resultChannel.post(0)
                    }
                    lux >= brightLux -> {
                        ScannerRegistry.resultChannel.post(1)
                    }
                }
            }
        }

        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        }
    }
}
