package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import expo.modules.kotlin.Promise

/** The app's runtime permissions, asked from the application context. */
class AppHelper(private val context: Context) {
  /** Resolves whether RECORD_AUDIO is granted. */
  fun requestRecordPermission(promise: Promise) {
    promise.resolve(context.checkSelfPermission(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED)
  }
}
