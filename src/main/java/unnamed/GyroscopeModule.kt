package unnamed

import android.hardware.Sensor
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

class GyroscopeModule() : Module() {

    @JvmField
    val gyroscopeListener: pz4 = pz4(p2(24, this))

    override fun definition() = ModuleDefinition {
        Name("ExponentGyroscope")

        // Gyroscope readings are sent under the event name "gyroscopeDidUpdate", which listeners
        // must subscribe to by that exact name.
        ri7.a(
            this,
            this@GyroscopeModule,
            Sensor.TYPE_GYROSCOPE,
            "gyroscopeDidUpdate",
            null,
            h2(23, this@GyroscopeModule)
        )
    }
}
