/*
 * Reacts to adapter state broadcasts: on off, an open RadioLink gatt is dropped with a reason; on
 * on, a remembered device without a gatt is connected again. Only these two states are then
 * reported as an adapter event.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Map;

import kotlin.Pair;

/** Bluetooth turned off drops the radio link; turned on, a linked radio is connected again. */
public final class BluetoothStateReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
        if (state == BluetoothAdapter.STATE_OFF) {
            BluetoothGatt gatt = RadioLink.gatt;
            if (gatt != null) RadioLink.handleDisconnect(gatt, "Bluetooth is off.");
        } else if (state == BluetoothAdapter.STATE_ON && RadioLink.deviceAddress != null && RadioLink.gatt == null) {
            RadioLink.connect(false);
        }
        if (state == BluetoothAdapter.STATE_OFF || state == BluetoothAdapter.STATE_ON) {
            BleController.emit("adapter", (Map) SingletonMap.of(new Pair("state", state == BluetoothAdapter.STATE_ON ? "on" : "off")));
        }
    }
}
