package unnamed;

import android.bluetooth.BluetoothDevice;

/** A notification waiting to go to a subscribed phone; the callback gets null or why it failed. */
public final class QueuedWrite {
    public final BluetoothDevice device;
    public final byte[] bytes;
    public final PromiseCallback callback;

    public QueuedWrite(BluetoothDevice device, byte[] bytes, PromiseCallback callback) {
        this.device = device;
        this.bytes = bytes;
        this.callback = callback;
    }
}
