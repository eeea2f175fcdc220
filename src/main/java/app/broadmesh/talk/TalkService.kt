package app.broadmesh.talk

import android.app.Service
import android.content.Intent
import android.os.IBinder
import unnamed.NotificationFactory

/** Keeps talk running in the foreground, with a notification of the title and text the app gives. */
class TalkService : Service() {
  override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
    startForeground(2847, NotificationFactory.talk(this, intent?.getStringExtra("title"), intent?.getStringExtra("text")))
    return START_NOT_STICKY
  }

  override fun onBind(intent: Intent?): IBinder? = null
}
