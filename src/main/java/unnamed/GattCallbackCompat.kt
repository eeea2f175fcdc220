package unnamed

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic

/** GATT callbacks that take the API 33 forms: before API 33 the read and the change come with the value on the characteristic. */
abstract class GattCallbackCompat : BluetoothGattCallback() {
  @Deprecated("API 32 and lower")
  override fun onCharacteristicRead(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) =
    onCharacteristicRead(gatt, characteristic, characteristic.value ?: ByteArray(0), status)

  @Deprecated("API 32 and lower")
  override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) =
    onCharacteristicChanged(gatt, characteristic, characteristic.value ?: ByteArray(0))
}
