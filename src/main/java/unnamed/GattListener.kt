/*
 * Receives the Bluetooth stack's GATT callbacks and posts each to RadioLink.mainHandler, so the
 * radio link's handling runs on that handler's thread rather than the callback thread. Connection
 * and MTU changes go out as GattCallbackTask kinds 2 and 3, descriptor writes as a
 * GattDescriptorTask, and characteristic reads and writes to onCharacteristicComplete, which gets
 * a null value for writes. Service discovery resolves the radio's characteristics and then
 * subscribes.
 */
package unnamed

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor

/** The radio link's GATT callbacks, each handed to the main thread. */
class GattListener(val kind: Int) : GattCallbackCompat() {
  private fun post(task: Runnable) = RadioLink.mainHandler.post(task)

  override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
    post(GattCallbackTask(gatt, status, newState, 2))
  }

  override fun onMtuChanged(gatt: BluetoothGatt, mtu: Int, status: Int) {
    post(GattCallbackTask(gatt, status, mtu, 3))
  }

  /** Takes the radio's characteristics and subscribes to its fromNum notifications. */
  override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) = post {
    // Drops discovery results from any gatt other than the one RadioLink currently holds.
    if (gatt != RadioLink.gatt) return@post
    val service = gatt.getService(RadioLink.serviceUuid)
    val fromNum = service?.getCharacteristic(RadioLink.fromNumUuid)
    val descriptor = fromNum?.getDescriptor(RadioLink.cccdUuid)
    RadioLink.txCharacteristic = service?.getCharacteristic(RadioLink.toRadioUuid)
    RadioLink.rxCharacteristic = service?.getCharacteristic(RadioLink.fromRadioUuid)
    // A non-zero status or any missing characteristic or descriptor ends the connection with a
    // message instead of subscribing.
    if (status != 0 || RadioLink.txCharacteristic == null || RadioLink.rxCharacteristic == null || descriptor == null) {
      RadioLink.handleDisconnect(gatt, "That is not a radio Broadmesh knows.")
      return@post
    }
    // Enabling notifications locally is not enough on its own; the client configuration descriptor
    // must also be written, which is handed to TaskRunnable kind 17.
    gatt.setCharacteristicNotification(fromNum, true)
    TaskRunnable(gatt, 17, descriptor).run()
  }.let { }

  override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) {
    post(GattDescriptorTask(gatt, status, descriptor))
  }

  override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
    post { RadioLink.INSTANCE.onCharacteristicComplete(gatt, status, null) }
  }

  override fun onCharacteristicRead(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, value: ByteArray, status: Int) {
    post { RadioLink.INSTANCE.onCharacteristicComplete(gatt, status, value) }
  }

  /** The radio has something for the phone: read it. */
  override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, value: ByteArray) {
    // A change only signals new data; the data is read separately through queueRead, and only when
    // this gatt is current and the link is ready.
    post { if (gatt == RadioLink.gatt && RadioLink.ready) RadioLink.INSTANCE.queueRead() }
  }
}
