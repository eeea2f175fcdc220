/*
 * A BLE ScanCallback that hands each result and each failure to RadioLink on its main handler.
 */
package unnamed

import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult

/** The radio scan's results ("found") and failure. */
class ScanListener(val kind: Int) : ScanCallback() {
  override fun onScanResult(callbackType: Int, result: ScanResult) {
    // Prefers the advertised name and otherwise reads the device name; if that throws
    // SecurityException, null is used.
    val name = result.scanRecord?.deviceName ?: try { result.device.name } catch (e: SecurityException) { null }
    RadioLink.mainHandler.post(TaskRunnable(result, 18, name))
  }

  override fun onScanFailed(errorCode: Int) {
    RadioLink.mainHandler.post {
      // Clears the scanning flag and the pending timeout before the "scan" event reports the error
      // code.
      RadioLink.scanning = false
      RadioLink.mainHandler.removeCallbacks(RadioLink.scanTimeoutTask)
      RadioLink.sendEvent("scan", mapOf("scanning" to false, "why" to "Scanning failed (code $errorCode)."))
    }
  }
}
