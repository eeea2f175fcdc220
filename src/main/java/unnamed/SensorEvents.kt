package unnamed

import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinitionBuilder

/** Defines a sensor module's event. */
object SensorEvents {
    /**
     * Declares [eventName] on [builder]; observing it starts [listener] on the sensor of
     * [sensorType], and stopping stops it. [module] is the one the listener sends for, and
     * [options] is unused (the callers pass null).
     */
    fun define(
        builder: ModuleDefinitionBuilder,
        module: Module,
        sensorType: Int,
        eventName: String,
        options: Any?,
        listener: () -> SensorListener,
    ) {
        builder.Events(eventName)
        builder.OnStartObserving(eventName) { listener().start(sensorType, eventName) }
        builder.OnStopObserving(eventName) { listener().stop() }
    }
}
