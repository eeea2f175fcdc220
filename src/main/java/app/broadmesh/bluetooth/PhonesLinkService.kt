package app.broadmesh.bluetooth

import android.app.Service
import android.content.Intent
import android.os.IBinder
import unnamed.NotificationFactory

/** Keeps the phone mesh running while the app is in the background, with its notification. */
class PhonesLinkService : Service() {
  companion object {
    @JvmField val serviceId = 2845
  }

  override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
    startForeground(serviceId, NotificationFactory.phones(this))
    return START_STICKY
  }

  override fun onBind(intent: Intent?): IBinder? = null
}
