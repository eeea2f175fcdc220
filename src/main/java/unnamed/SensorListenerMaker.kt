package unnamed

import expo.modules.kotlin.modules.Module

/** Makes the sensor listener of [module]; [mode] names the caller's case (the gyroscope's is 24). */
class SensorListenerMaker(val mode: Int, val module: Module) : () -> SensorListener {
    override fun invoke() = SensorListener(module)
}
