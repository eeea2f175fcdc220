package unnamed

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import expo.modules.kotlin.modules.Module

/** Sends one sensor's readings (x, y, z) as events of [module] while JavaScript observes them. */
class SensorListener(private val module: Module) : SensorEventListener {
    private var eventName: String? = null

    private val sensorManager: SensorManager?
        get() = module.appContext.reactContext?.getSystemService(Context.SENSOR_SERVICE) as SensorManager?

    /** Listens to the device's default sensor of [sensorType]; without one nothing is sent. */
    fun start(sensorType: Int, eventName: String) {
        val manager = sensorManager ?: return
        val sensor = manager.getDefaultSensor(sensorType) ?: return
        this.eventName = eventName
        manager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL)
    }

    fun stop() {
        sensorManager?.unregisterListener(this)
    }

    override fun onSensorChanged(event: SensorEvent) {
        val name = eventName ?: return
        val values = event.values
        module.sendEvent(name, mapOf("x" to values[0].toDouble(), "y" to values[1].toDouble(), "z" to values[2].toDouble()))
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
}
