/*
 * Exposes a native module that reads the network state on demand and sends onChange events while
 * observed. Its listeners are torn down when observing stops or the module is destroyed.
 * stopListening is the teardown path: it cancels a pending stopRunnable, unregisters every network
 * callback and the broadcast receiver, then clears all listener fields.
 */
package unnamed

import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

class NetworkStateModule : Module() {
    val mainHandler = Handler(Looper.getMainLooper())
    var networkCallbacks: List<ConnectivityManager.NetworkCallback> = emptyList()
    var receiver: NetworkReceiver? = null
    var callbackRegistry: LinkedHashMap<Any?, Any?>? = null
    val stopRunnable = Runnable { stopListening() }

    override fun definition() = ModuleDefinition {
        Name("BroadcoilCell")

        Events("onChange")

        Function("read") {
            readNetworkState(this@NetworkStateModule)
        }

        OnDestroy {
            stopListening()
        }

        OnStartObserving("onChange") {
            startNetworkObserving(this@NetworkStateModule)
        }

        OnStopObserving("onChange") {
            stopListening()
        }
    }

    fun scheduleStop() {
        // Posts a new lambda rather than stopRunnable, so the removeCallbacks in stopListening
        // does not cancel it.
        mainHandler.post { stopListening() }
    }

    fun stopListening() {
        mainHandler.removeCallbacks(stopRunnable)
        // Without a React context nothing is unregistered, and the fields keep their listeners.
        val ctx = appContext.reactContext ?: return
        val cm = ctx.getSystemService("connectivity") as ConnectivityManager

        networkCallbacks.forEach {
            try {
                cm.unregisterNetworkCallback(it)
            } catch (e: IllegalArgumentException) {}
        }
        networkCallbacks = emptyList()

        receiver?.let {
            try {
                ctx.unregisterReceiver(it)
            } catch (e: IllegalArgumentException) {}
        }
        receiver = null
        callbackRegistry = null
    }
}
