/*
 * Exposes push-notification functions to JavaScript as the module "BroadcoilNotify" and declares
 * the "onTap" event. Each function and the new-intent hook builds a fresh NotifyHelper, which maps
 * the call to one numbered mode of PushNotificationModule. No helper state outlives a call, and
 * pendingUrl is the only value the module itself keeps. The React context is read on every use, so
 * any call fails while the app is not ready.
 */
package unnamed

import android.content.Intent
import com.facebook.react.bridge.ReactApplicationContext
import expo.modules.kotlin.Promise
import expo.modules.kotlin.exception.CodedException
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

class NotifyModule : Module() {

    private val reactContext: ReactApplicationContext
        get() {
            val context = appContext.reactContext
            // Throws CodedException "ERR_NO_CONTEXT" when the app context has no React context
            // yet, so callers never receive null.
            if (context == null) {
                throw CodedException("ERR_NO_CONTEXT", "The app is not ready.", null)
            }
            return context
        }

    /** The URL of the last tapped message, until takeTapped reads it. */
    @JvmField
    var pendingUrl: String? = null

    override fun definition() = ModuleDefinition {

        Name("BroadcoilNotify")

        Events("onTap")

        // Only intents carrying a "google.message_id" extra are reported as taps; their "url" extra
        // is kept for takeTapped.
        OnNewIntent { intent ->
            if (intent.hasExtra("google.message_id")) {
                NotifyHelper(reactContext).takeIntent(intent)
            }
        }

        AsyncFunction("status") {
            NotifyHelper(reactContext).isEnabled()
        }

        // The six strings are forwarded in this order as mode 3's arguments.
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

        AsyncFunction("pushToken") { promise: Promise ->
            NotifyHelper(reactContext).getToken(promise)
        }

        AsyncFunction("dropToken") { promise: Promise ->
            NotifyHelper(reactContext).dropToken(promise)
        }
    }

    /** The functions' bodies: each runs one mode of PushNotificationModule on this module. */
    inner class NotifyHelper(context: ReactApplicationContext) {
        /**
         * Extra arguments reach invoke as one array, so each mode reads its inputs by position;
         * isEnabled, cancelAll and getTapped pass an empty array.
         */
        private fun run(mode: Int, vararg args: Any?) = PushNotificationModule(this@NotifyModule, mode).invoke(args)

        fun getToken(promise: Promise) = run(0, promise)

        fun dropToken(promise: Promise) = run(1, promise)

        fun isEnabled() = run(2)

        fun post(id: String, title: String, text: String, publicTitle: String, publicText: String, url: String) =
            run(3, id, title, text, publicTitle, publicText, url)

        fun cancelAll() = run(4)

        fun getTapped() = run(5)

        /**
         * Unlike run, this passes the Intent to invoke directly rather than inside an array.
         */
        fun takeIntent(intent: Intent) = PushNotificationModule(this@NotifyModule, 6).invoke(intent)
    }

    companion object {
        /**
         * Gives static access to the same checked context, so it also throws ERR_NO_CONTEXT when
         * the app is not ready.
         */
        @JvmStatic
        fun getReactApplicationContext(module: NotifyModule) = module.reactContext
    }
}
