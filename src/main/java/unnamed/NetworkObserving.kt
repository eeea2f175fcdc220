package unnamed

import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import expo.modules.kotlin.exception.CodedException

/** A fresh snapshot of the cellular network state. */
fun readNetworkState(module: NetworkStateModule): Map<Any?, Any?> {
    val context = module.appContext.reactContext ?: throw CodedException("ERR_NO_CONTEXT", "The app is not ready.", null)
    return NetworkStateReader.getNetworkInfo(context)
}

/**
 * Watches the default and the cellular networks and the data saver and connectivity broadcasts;
 * each change that alters the snapshot is sent as onChange. Observing again starts afresh.
 */
fun startNetworkObserving(module: NetworkStateModule) {
    module.stopListening()
    val context = module.appContext.reactContext ?: return
    val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    module.callbackRegistry = NetworkStateReader.getNetworkInfo(context)

    val callbacks = List(2) {
        object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) = sendNetworkChange(module)

            override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) = sendNetworkChange(module)

            override fun onLost(network: Network) = sendNetworkChange(module)
        }
    }
    connectivity.registerDefaultNetworkCallback(callbacks[0], module.mainHandler)
    val cellular = NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR).build()
    connectivity.registerNetworkCallback(cellular, callbacks[1], module.mainHandler)
    module.networkCallbacks = callbacks

    val receiver = NetworkReceiver(module)
    val filter = IntentFilter(ConnectivityManager.ACTION_RESTRICT_BACKGROUND_CHANGED)
    filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
    if (Build.VERSION.SDK_INT >= 33) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
    } else {
        context.registerReceiver(receiver, filter)
    }
    module.receiver = receiver
}

/** Sends onChange with a fresh snapshot when it differs from the last one sent. */
fun sendNetworkChange(module: NetworkStateModule) {
    val context = module.appContext.reactContext ?: return
    if (module.receiver == null) return
    val state = NetworkStateReader.getNetworkInfo(context)
    if (state != module.callbackRegistry) {
        module.callbackRegistry = state
        module.sendEvent("onChange", state as Map<String, Any?>)
    }
}
