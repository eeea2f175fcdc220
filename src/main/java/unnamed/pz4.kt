package unnamed

/** A sensor module's listener, made on first use by [initializer]. */
class pz4(initializer: () -> SensorListener) : Lazy<SensorListener> by lazy(initializer)
