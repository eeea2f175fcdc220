package app.broadmesh.radio

import android.app.Service
import android.content.Intent
import android.os.IBinder
import unnamed.NotificationFactory
import unnamed.RadioLink

/** Keeps the radio link running in the background, with its status notification. */
class RadioLinkService : Service() {
  companion object {
    @JvmField val serviceId = 2846
    /** 1 while the service runs. */
    @JvmField var runState = 0
  }

  override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
    runState = 1
    startForeground(serviceId, NotificationFactory.build(this, intent?.getStringExtra("name"), RadioLink.ready))
    return START_STICKY
  }

  override fun onDestroy() {
    runState = 0
    super.onDestroy()
  }

  override fun onBind(intent: Intent?): IBinder? = null
}
