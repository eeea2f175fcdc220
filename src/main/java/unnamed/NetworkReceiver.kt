package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/** Reports the broadcasts of data saver and connectivity changes to the observing module. */
class NetworkReceiver(private val module: NetworkStateModule) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        sendNetworkChange(module)
    }
}
