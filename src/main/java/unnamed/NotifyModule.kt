package unnamed

import com.facebook.react.bridge.ReactApplicationContext
import expo.modules.kotlin.Promise
import expo.modules.kotlin.exception.CodedException
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

/**
 * Every function reaches the context through reactContext, so any call made before the app context
 * exists fails with ERR_NO_CONTEXT.
 */
class NotifyModule : Module() {

    private val reactContext: ReactApplicationContext
        get() {
            val context = appContext.reactContext
            if (context == null) {
                throw CodedException("ERR_NO_CONTEXT", "The app is not ready.", null)
            }
            return context
        }

    @JvmField
    var moduleName: String? = null

    override fun definition() = ModuleDefinition {

        Name("BroadcoilNotify")

        Events("onTap")

        // Only intents carrying a "google.message_id" extra are reported as taps, and all of their
        // extras are forwarded as the event payload.
        OnNewIntent { intent ->
            if (intent.hasExtra("google.message_id")) {
                sendEvent("onTap", intent.extras)
            }
        }

        // Each call builds a fresh NotifyHelper, so no helper state carries over between calls.
        AsyncFunction("status") {
            NotifyHelper(reactContext).isEnabled()
        }

        Function("post") { title: String,
                           body: String,
                           image: String,
                           data: String,
                           priority: String,
                           vibrationPattern: String ->
            NotifyHelper(reactContext).post(title, body, image, data, priority, vibrationPattern)
        }

        Function("cancelAll") {
            NotifyHelper(reactContext).cancelAll()
        }

        Function("takeTapped") {
            NotifyHelper(reactContext).getTapped()
        }

        // The promise is settled by the helper, not by this block's return value.
        AsyncFunction("pushToken") { promise: Promise ->
            NotifyHelper(reactContext).getToken(promise)
        }

        AsyncFunction("dropToken") { promise: Promise ->
            NotifyHelper(reactContext).dropToken(promise)
        }
    }
}
