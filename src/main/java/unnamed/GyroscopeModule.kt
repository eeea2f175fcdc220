/*
 * Defines the "ExponentGyroscope" module, whose gyroscope readings are emitted as
 * "gyroscopeDidUpdate" events through SensorEvents.define.
 */
package unnamed

import android.hardware.Sensor
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

class GyroscopeModule() : Module() {

    /**
     * SensorListenerMaker builds the listener only when this property is first read.
     */
    @JvmField
    val gyroscopeListener: Lazy<SensorListener> = lazy(SensorListenerMaker(24, this))

    override fun definition() = ModuleDefinition {
        Name("ExponentGyroscope")

        SensorEvents.define(
            this,
            this@GyroscopeModule,
            Sensor.TYPE_GYROSCOPE,
            "gyroscopeDidUpdate",
            null,
            GyroscopeListenerGetter(23, this@GyroscopeModule)
        )
    }
}
