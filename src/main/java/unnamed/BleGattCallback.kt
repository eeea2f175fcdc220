/*
 * Receives GATT client callbacks, which arrive off the main thread, and posts each one to
 * BleController's handler so connection state is only touched there. Connection, MTU and
 * descriptor-write results go to task objects, while discovery, writes and notifications are
 * handled inline through BleController.lookup, which yields an id and connection pair for a gatt.
 * Discovery finds the card characteristic and enables its notifications by writing the client
 * configuration descriptor.
 */
package unnamed

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.os.Build

/** The phone mesh's GATT client callbacks; each is handed to the main thread. */
class BleGattCallback : GattCallbackCompat() {
  /**
   * Read on each access, so it is whatever handler BleController holds at that moment.
   */
  private val handler get() = BleController.handler

  override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
    handler.post(GattCallbackTask(gatt, this, status, newState))
  }

  override fun onMtuChanged(gatt: BluetoothGatt, mtu: Int, status: Int) {
    handler.post(GattCallbackTask(gatt, status, mtu, 1))
  }

  /** Finds the card, subscribes to it, and reads it once the subscription is written. */
  override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
    handler.post {
      // A gatt that is no longer tracked is ignored.
      val connection = BleController.lookup(gatt)?.second ?: return@post
      val characteristic = gatt.getService(BleController.serviceUuid)?.getCharacteristic(BleController.cardUuid)
      val descriptor = characteristic?.getDescriptor(BleController.cccdUuid)
      // A non-zero status or a missing characteristic or descriptor fails the pending request
      // instead of leaving it waiting.
      if (status != 0 || characteristic == null || descriptor == null) {
        BleController.failRequest(connection, "That phone stopped showing itself.")
        return@post
      }
      connection.characteristic = characteristic
      gatt.setCharacteristicNotification(characteristic, true)
      val value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
      // From API 33 writeDescriptor takes the value and returns a status code, 0 meaning started;
      // earlier releases need the value set on the descriptor and return a boolean.
      val started = if (Build.VERSION.SDK_INT >= 33) gatt.writeDescriptor(descriptor, value) == 0
      else {
        descriptor.value = value
        gatt.writeDescriptor(descriptor)
      }
      if (!started) BleController.failRequest(connection, "That phone is busy. Try again.")
    }
  }

  override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) {
    handler.post(GattDescriptorTask(gatt, descriptor, status))
  }

  override fun onCharacteristicRead(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, value: ByteArray, status: Int) {
    handler.post { BleController.onCardRead(gatt, value, status) }
  }

  override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
    handler.post {
      val connection = BleController.lookup(gatt)?.second ?: return@post
      // The timeout is cancelled first so it cannot also fire for a write that has finished.
      connection.writeTimeout?.let { BleController.handler.removeCallbacks(it) }
      connection.writeTimeout = null
      // Cleared before invoking, so a second result for the same write finds no callback; null
      // means success.
      val callback = connection.writeCallback ?: return@post
      connection.writeCallback = null
      callback.invoke(if (status == 0) null else "That phone refused it (status $status).")
    }
  }

  /** A phone this one is connected to notified it: that phone's outbox. */
  override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, value: ByteArray) {
    handler.post {
      val id = BleController.lookup(gatt)?.first ?: return@post
      // The bytes go to JavaScript as hex, tagged with the sending connection's id.
      BleController.emit("outbox", mapOf("id" to id, "hex" to HexCodec.encodeHex(value)))
    }
  }
}
