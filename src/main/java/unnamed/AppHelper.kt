package unnamed

import android.Manifest
import android.content.Context
import expo.modules.kotlin.Promise

/** The app's runtime permissions, asked through the current activity. */
class AppHelper(private val context: Context) {
  /** Asks for RECORD_AUDIO unless it is granted; resolves whether it is granted. */
  fun requestRecordPermission(promise: Promise) {
    PermissionRequester(context).askForPermissions(
      PermissionMapCallback(1, BundleCallback { promise.resolve(it.getBoolean("granted")) }), Manifest.permission.RECORD_AUDIO)
  }
}
