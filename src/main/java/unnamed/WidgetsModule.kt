package unnamed

import com.facebook.react.bridge.ReactApplicationContext
import expo.modules.kotlin.exception.CodedException
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

/** Feeds the home-screen widgets and the ongoing emergency notification; WidgetUpdater holds the bodies. */
class WidgetsModule : Module() {
    override fun definition() = ModuleDefinition {
        Name("BroadmeshWidgets")

        // The status snapshot, as JSON.
        Function("setStatus") { snapshot: String? -> WidgetUpdater(this@WidgetsModule, 0).invoke(arrayOf(snapshot)) }

        // The area JSON, and a file URI of the map image.
        Function("setArea") { area: String?, imageUri: String? ->
            WidgetUpdater(this@WidgetsModule, 1).invoke(arrayOf(area, imageUri))
        }

        // The ongoing notification of a channel: a JSON payload posts it, null cancels it.
        Function("setOngoing") { channel: String, payload: String? ->
            WidgetUpdater(this@WidgetsModule, 2).invoke(arrayOf(channel, payload))
        }
    }

    companion object {
        @JvmStatic
        fun reactContextOf(module: WidgetsModule): ReactApplicationContext =
            module.appContext.reactContext ?: throw CodedException("ERR_NO_CONTEXT", "The app is not ready.", null)
    }
}
