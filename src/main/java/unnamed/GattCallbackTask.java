package unnamed;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothProfile;

import java.util.UUID;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * One Runnable covers four GATT callbacks, chosen by mode. 0 is a connection change for peer
 * connections, 1 an MTU change for them, 2 a connection change for RadioLink, and any other value
 * an MTU change for RadioLink. In the MTU modes newState carries the new MTU.
 */
public final class GattCallbackTask implements Runnable {
    public final BluetoothGatt gatt;
    public final int status;
    public final int newState;
    public final int mode;

    // ─────────────────────────────────────────────────────────────────────
    // CONSTRUCTOR
    // ─────────────────────────────────────────────────────────────────────
    public GattCallbackTask(BluetoothGatt gatt, BleGattCallback callback, int status, int newState) {
        // This constructor always uses mode 0, and the callback argument is not stored.
        mode = 0;

        this.gatt = gatt;
        this.status = status;
        this.newState = newState;
    }


    @Override
    public final void run() {
       switch (mode){
           case 0:
               {
                   BluetoothGatt gatt = this.gatt;
                   int status = this.status;
                   int newState = this.newState;

                   UUID uuid = BleController.serviceUuid;
                   // Gives the tracked id and connection for this gatt as a pair, or null for a
                   // gatt that is not tracked.
                   Pair pair = BleController.lookup(gatt);
                   if (pair == null) {
                       // Unknown connection; just make sure it's closed.
                       try {
                           gatt.close();
                       } catch (Throwable th) {
                       }
                       return;
                   }
                   String id = (String) pair.getFirst();
                   GattConnection connection = (GattConnection) pair.getSecond();

                   boolean success = (status == BluetoothGatt.GATT_SUCCESS && newState == BluetoothProfile.STATE_CONNECTED); // connected without error → negotiate MTU, then discover.
                   if (success) {
                       // If the MTU request cannot be started, discovery begins at once. Otherwise
                       // discovery waits for the MTU callback, which runs as mode 1.
                       if (!gatt.requestMtu(517)) {
                           gatt.discoverServices();
                       }
                   } else {
                       String reason;
                       if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                           reason = "That phone went out of reach.";
                       } else {
                           reason = "Could not connect to that phone. Try again closer.";
                       }
                       // The connection is failed first, then dropped from connections, then
                       // closed. A "gone" event goes out only for connections already announced,
                       // and only while an event sink is set.
                       BleController.fail(connection, reason);
                       BleController.connections.remove(id);
                       try {
                           gatt.close();
                       } catch (Throwable th2) {
                       }
                       if (connection.announced && BleController.eventListener != null) {

                           UUID uuid1 = BleController.serviceUuid;
                           Pair[] entries = new Pair[1];
                           entries[0] = new Pair("id", id);
                           BleController.emit("gone", MapsKt.mapOf(entries));
                       }
                   }
                   break;
               }
           case 1:
               {
                   BluetoothGatt gatt = this.gatt;
                   int status = this.status;
                   int newState = this.newState;
                   UUID uuid = BleController.serviceUuid;
                   Pair pair = BleController.lookup(gatt);
                   if (pair != null) {
                       GattConnection connection = (GattConnection) pair.getSecond();
                       if (status == BluetoothGatt.GATT_SUCCESS) {
                           connection.mtu = newState;
                       }
                       // Discovery runs even when the MTU change failed; in that case the
                       // connection keeps its previous mtu.
                       gatt.discoverServices();
                   }
                   break;
               }
           case 2:
               {
                   BluetoothGatt gatt = this.gatt;
                   int status = this.status;
                   int newState = this.newState;
                   // Callbacks for any gatt other than the current RadioLink gatt are ignored, so
                   // a stale link cannot disturb the active one.
                   if (gatt.equals(RadioLink.gatt)) {
                       boolean success = (status == BluetoothGatt.GATT_SUCCESS && newState == BluetoothProfile.STATE_CONNECTED); // connected without error
                       if (success) {
                           // Ask for a bigger MTU (≤512); if refused, discover with default.
                           if (!gatt.requestMtu(512)) gatt.discoverServices();
                       } else {
                           String reason;
                           if (newState == BluetoothProfile.STATE_DISCONNECTED)
                               reason = "The radio went out of reach.";
                           else
                               reason = Texts.wrap(status, "The link dropped (status ", ").");
                           RadioLink.handleDisconnect(gatt, reason);
                       }
                   }
                   break;
               }
           default:
               {
                   BluetoothGatt gatt = this.gatt;
                   int status = this.status;
                   int newState = this.newState;
                   // Same gate as mode 2. A refused discovery tears the link down, because without
                   // services the radio cannot be used.
                   if (gatt.equals(RadioLink.gatt)) {
                       if (status == BluetoothGatt.GATT_SUCCESS) {
                           RadioLink.mtu = newState;
                       }
                       // (Re)discover services now that the MTU is settled.
                       if (!gatt.discoverServices())
                           RadioLink.handleDisconnect(gatt, "Could not look for the radio's service.");
                   }
                   break;
               }
       }
    }

    /**
     * General constructor; mode picks the branch in run.
     */
    public GattCallbackTask(BluetoothGatt gatt, int status, int newState, int mode) {
        this.mode = mode;
        this.gatt = gatt;
        this.status = status;
        this.newState = newState;
    }

}
