package unnamed

/** Hands out the gyroscope module's listener; [mode] names the caller's case (23). */
class GyroscopeListenerGetter(val mode: Int, val module: GyroscopeModule) : () -> SensorListener {
    override fun invoke() = module.gyroscopeListener.value
}
