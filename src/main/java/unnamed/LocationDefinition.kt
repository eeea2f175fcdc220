package unnamed

import expo.modules.kotlin.Promise
import expo.modules.kotlin.modules.ModuleDefinition

class LocationDefinition : ExpoModule() {

    override fun definition() = ModuleDefinition {
        // Sets the name of the module that JavaScript code will use to refer to the module.
        Name("BroadcoilSharing")

        // Defines constant property on the module, available as `fix`.
        Constant("fix", "stopped")

        // The result goes back through the promise rather than a return value.
        AsyncFunction("ask") { promise: Promise ->
            askFix(this@LocationDefinition, promise)
        }

        // Defines a synchronous JavaScript function on the module, available as `start`
        Function("start") { name: String, value: String, clamped: Double, attempts: Int, precision: Double ->
            startFix(this@LocationDefinition, name, value, clamped, attempts, precision)
        }

        Function("stop") {
            stopFix(this@LocationDefinition)
        }

        // A null running state is reported as false, so JavaScript always gets a boolean.
        Function("running") { running ?: false }

        OnModuleCreate {
        }
        OnModuleDestroy {
        }
    }

}
