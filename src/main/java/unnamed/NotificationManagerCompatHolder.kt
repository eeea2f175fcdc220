/*
 * Fetches the platform NotificationManager once. If the service is missing, construction fails
 * with a NullPointerException.
 */
package unnamed

import android.app.NotificationManager
import android.content.Context

/** The notification manager of [context]. */
class NotificationManagerCompatHolder(context: Context) {
    val notificationManager: NotificationManager = context.getSystemService(NotificationManager::class.java)!!
}
