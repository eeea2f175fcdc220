package unnamed;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

/** One GATT client connection of the phone mesh to another phone. */
public class GattConnection {
    public final String id;
    public boolean keep;
    public BluetoothGatt gatt;
    public BluetoothGattCharacteristic characteristic;
    public int mtu = 23;
    /** Set once the other phone's card was read and reported. */
    public boolean announced;
    public PromiseCallback pendingRead;
    public PromiseCallback writeCallback;
    public DelayedAction writeTimeout;

    public GattConnection(String id, boolean keep) {
        this.id = id;
        this.keep = keep;
    }
}
