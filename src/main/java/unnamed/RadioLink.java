/*
 * Manages one Bluetooth LE link to a radio through process-wide static state: adapter checks,
 * connecting, stopping scans, and a serialized queue of characteristic reads and writes.
 * processQueue starts at most one GATT request and arms a 10 s timeout for it.
 * onCharacteristicComplete clears that timeout, retries encryption and authentication refusals,
 * reports write results, and chains reads until an empty value arrives. Outcomes go to an optional
 * event sink as link, scan and fromRadio events. handleDisconnect tears down the GATT, fails
 * pending writes through resetState and schedules a reconnect with backoff.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;

public final class RadioLink {

    public static final RadioLink INSTANCE = new RadioLink();

    public static final UUID serviceUuid = UUID.fromString("6ba1b218-15a8-461f-9fa8-5dcae273eafd");
    public static final UUID fromRadioUuid = UUID.fromString("f75c76d2-129e-4dad-a1dd-7866124401e7");
    public static final UUID toRadioUuid = UUID.fromString("2c55e69e-4993-11ed-b878-0242ac120002");
    public static final UUID fromNumUuid = UUID.fromString("ed9da18c-a800-4f66-a670-aa7547e34453");
    public static final UUID cccdUuid = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    /**
     * Must be assigned before getAdapter, getBluetoothState or connect run; when it is unset they
     * throw an uninitialized-property exception.
     */
    public static Context context;
    public static volatile EmitterHolder eventSink;
    public static BluetoothGatt gatt;
    public static BluetoothGattCharacteristic txCharacteristic;
    public static BluetoothGattCharacteristic rxCharacteristic;
    /**
     * Grows by one in each handleDisconnect that finds a device address, and sets the backoff
     * there.
     */
    public static int reconnectAttempts;
    public static ActionRunnable reconnectTask;

    /**
     * When null, connect does nothing and handleDisconnect schedules no reconnect.
     */
    public static volatile String deviceAddress;
    public static volatile String pendingName;

    public static volatile boolean ready;
    public static volatile int mtu = 23;

    public static volatile boolean scanning;
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Pending requests. processQueue takes from the front, and retries and chained reads are
     * pushed back to the front, so they run before queued writes.
     */
    public static final ItemDeque requestQueue = new ItemDeque();
    /**
     * The one request started on the GATT and awaiting completion. While it is non-null,
     * processQueue starts nothing.
     */
    public static GattRequest currentRequest;
    public static TaskRunnable requestTimeout;
    /**
     * True from queueRead until a read returns empty, a read fails, or the link resets, so only
     * one read chain exists at a time.
     */
    public static boolean busy;

    public RadioLink() {
    }

    /**
     * The checks run in order, so a missing adapter or BLE feature gives unsupported before
     * permissions are looked at. API 31 and later need both scan and connect permissions, and
     * older releases need fine location. Any one missing gives unauthorized.
     */
    public static String getBluetoothState() {
        BluetoothAdapter adapter = getAdapter();
        if (adapter == null) {
            return "unsupported";
        }
        Context cx = context;
        if (cx == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        if (!cx.getPackageManager().hasSystemFeature("android.hardware.bluetooth_le")) {
            return "unsupported";
        }
        Context cx2 = context;
        if (cx2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        String[] permissions = Build.VERSION.SDK_INT >= 31
                ? new String[]{"android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT"}
                : new String[]{"android.permission.ACCESS_FINE_LOCATION"};
        for (String permission : permissions) {
            if (cx2.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return "unauthorized";
            }
        }
        return adapter.isEnabled() ? "on" : "off";
    }

    public static void handleDisconnect(BluetoothGatt g, String reason) {
        // Calls for a GATT that is no longer current are ignored, so a stale disconnect cannot
        // tear down a newer link.
        if (!Intrinsics.areEqual(g, gatt)) return;
        // Errors from disconnect and close are swallowed, so the state below is still reset.
        try {
            g.disconnect();
        } catch (Throwable ignored) {
        }
        try {
            g.close();
        } catch (Throwable ignored) {
        }
        gatt = null;
        // Read before resetState clears it, to pick the reconnect delay.
        boolean wasReady = ready;
        resetState(reason);
        sendLinkState("disconnected", reason);
        String devAddr = deviceAddress;
        if (devAddr == null) return;
        // Back off exponentially up to 30 s; a link that was ready is retried after 1 s.
        long delay = Math.min(1000L << Math.min(reconnectAttempts++, 5), 30000L);
        // For example, attempts 0, 1, 2, 3 and 4 give 1, 2, 4, 8 and 16 s. From 5 on the shift
        // stays at 5, and 32 s is capped to 30 s. The counter still advances when the 1 s delay is
        // used instead.
        ActionRunnable reconnect = new ActionRunnable(13);
        mainHandler.postDelayed(reconnect, wasReady ? 1000L : delay);
        reconnectTask = reconnect;
    }

    /**
     * Sends connecting only after the adapter check and the address parse succeed. autoConnect
     * goes straight to connectGatt over LE transport.
     */
    public static void connect(boolean autoConnect) {
        String address = deviceAddress;
        if (address == null) return;
        BluetoothAdapter adapter = getAdapter();
        if (adapter == null || !adapter.isEnabled()) {
            sendLinkState("disconnected", "Bluetooth is off.");
            return;
        }
        BluetoothDevice device;
        try {
            device = adapter.getRemoteDevice(address);
        } catch (IllegalArgumentException ignored) {
            sendLinkState("disconnected", "Not a Bluetooth address.");
            return;
        }
        sendLinkState("connecting", null);
        BluetoothGatt g = null;
        try {
            Context cx = context;
            if (cx == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            g = device.connectGatt(cx, autoConnect, gattCallback, BluetoothDevice.TRANSPORT_LE);
        } catch (SecurityException ignored) {
            sendLinkState("disconnected", "Fieldlink may not use Bluetooth: allow Nearby devices in the phone's settings.");
        }
        // Assigned even when connectGatt threw, so a refused attempt replaces any earlier gatt
        // with null.
        gatt = g;
    }

    /**
     * Does nothing while a read chain is active. Otherwise it marks busy, appends one read and
     * tries to start it. A successful write calls this, so data is read back after each write.
     */
    public final void queueRead() {
        if (busy) return;
        busy = true;
        ReadRequest read = new ReadRequest();
        requestQueue.addLast(read);
        processQueue();
    }

    public static void resetState(String reason) {
        ready = false;
        txCharacteristic = null;
        rxCharacteristic = null;
        mtu = 23;
        // The pending timeout is cancelled so it cannot fire for a dropped request.
        TaskRunnable timeout = requestTimeout;
        if (timeout != null) {
            mainHandler.removeCallbacks(timeout);
        }
        requestTimeout = null;
        // currentRequest and busy are cleared before the write callbacks run, so each callback
        // sees an idle link.
        GattRequest inFlight = currentRequest;
        currentRequest = null;
        busy = false;
        // Writes, in flight or queued, get a callback with the reason; reads are dropped silently.
        if (inFlight instanceof WriteRequest) {
            ((WriteRequest) inFlight).callback.invoke(reason);
        }
        for (Object request : requestQueue) {
            if (request instanceof WriteRequest) {
                ((WriteRequest) request).callback.invoke(reason);
            }
        }
        requestQueue.clear();
    }

    /**
     * The volatile sink is read once into a local. With no sink, the event is dropped.
     */
    public static void sendEvent(String type, Map data) {
        EmitterHolder holder = eventSink;
        if (holder != null) {
            ((EventEmitter) holder.emitter).emit(type, data);
        }
    }

    /**
     * deviceAddress and mtu are read at send time. why may be null, as in the connecting state.
     */
    public static void sendLinkState(String state, String why) {
        sendEvent("link", MapsKt.mapOf(new Pair[]{
                new Pair("id", deviceAddress),
                new Pair("state", state),
                new Pair("mtu", mtu),
                new Pair("why", why)
        }));
    }

    /**
     * The scan timeout is removed even when no scan runs. Errors from the stop call are swallowed,
     * and the scan event is sent only if a scan was active.
     */
    public static void stopScan() {
        mainHandler.removeCallbacks(scanTimeoutTask);
        if (!scanning) return;
        scanning = false;
        try {
            BluetoothAdapter adapter = getAdapter();
            if (adapter != null) {
                BluetoothLeScanner scanner = adapter.getBluetoothLeScanner();
                if (scanner != null) {
                    scanner.stopScan(scanCallback);
                }
            }
        } catch (Throwable ignored) {
        }
        sendEvent("scan", SingletonMap.of(new Pair("scanning", Boolean.FALSE)));
    }

    /**
     * Returns null when the system service is absent or is not a BluetoothManager.
     */
    public static BluetoothAdapter getAdapter() {
        Context cx = context;
        if (cx == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        Object service = cx.getSystemService("bluetooth");
        BluetoothManager manager = service instanceof BluetoothManager ? (BluetoothManager) service : null;
        return manager != null ? manager.getAdapter() : null;
    }

    public static final ScanListener scanCallback = new ScanListener(1);

    public static final ActionRunnable scanTimeoutTask = new ActionRunnable(12);

    public static final GattListener gattCallback = new GattListener(1);

    /**
     * Ignores results from a stale GATT or when nothing is in flight. Otherwise it clears the
     * timeout and the current request before acting on the status.
     */
    public final void onCharacteristicComplete(BluetoothGatt g, int status, byte[] value) {
        if (!g.equals(gatt)) {
            return;
        }
        GattRequest request = currentRequest;
        if (request == null) {
            return;
        }
        TaskRunnable timeout = requestTimeout;
        Handler handler = mainHandler;
        if (timeout != null) {
            handler.removeCallbacks(timeout);
        }
        requestTimeout = null;
        currentRequest = null;
        ItemDeque queue = requestQueue;
        // Statuses after which the request is retried; the first retry reports pairing.
        boolean retryable =
                status == 137
                        || status == BluetoothGatt.GATT_INSUFFICIENT_ENCRYPTION
                        || status == BluetoothGatt.GATT_INSUFFICIENT_AUTHENTICATION;
        // For example, a request refused with GATT_INSUFFICIENT_AUTHENTICATION goes back to the
        // front with attempts 1 and a pairing event. attempts can reach 4 across four retries, and
        // each retry posts an ActionRunnable 3 s later. A fifth refusal falls through as an
        // ordinary failure.
        if (status != BluetoothGatt.GATT_SUCCESS && retryable && request.attempts < 4) {
            request.attempts++;
            if (request.attempts == 1) {
                sendLinkState("pairing", null);
            }
            queue.addFirst(request);
            handler.postDelayed(new ActionRunnable(14), 3000L);
            return;
        }
        // A write reports null on success or a status message otherwise; success then starts a
        // read chain.
        if (request instanceof WriteRequest) {
            ((WriteRequest) request).callback.invoke(status == BluetoothGatt.GATT_SUCCESS ? null : Texts.wrap(status, "The radio refused the write (status ", ")."));
            if (status == BluetoothGatt.GATT_SUCCESS) {
                queueRead();
            }
        } else if (request instanceof ReadRequest) {
            // A failed read drops the whole link instead of being reported to a caller.
            if (status != BluetoothGatt.GATT_SUCCESS) {
                busy = false;
                handleDisconnect(g, "The radio refused a read (status " + status + ").");
                return;
            }
            // An empty read ends the chain. A non-empty one is sent as hex, and another read is
            // pushed to the front, so reads repeat until the radio returns nothing.
            if (value == null || value.length == 0) {
                busy = false;
            } else {
                String hex = ArrayUtils.joinToString(value, new FormatFunction(14));
                sendEvent("fromRadio", SingletonMap.of(new Pair("hex", hex)));
                ItemDeque q = requestQueue;
                q.addFirst(new ReadRequest());
            }
        } else {
            Unreachable.fail();
            return;
        }
        // Starts the next queued request, if there is one.
        processQueue();
    }

    /**
     * Returns early if a request is in flight, there is no GATT, or the queue is empty. The
     * timeout is armed before the operation starts, so a request whose callback never arrives
     * still has a TaskRunnable posted 10 s later.
     */
    public final void processQueue() {
        if (currentRequest != null) return;
        BluetoothGatt g = gatt;
        if (g == null) return;
        ItemDeque queue = requestQueue;
        GattRequest next = queue.isEmpty() ? null : (GattRequest) queue.removeFirst();
        if (next == null) return;
        currentRequest = next;
        TaskRunnable timeoutTask = new TaskRunnable(next, 16, g);
        requestTimeout = timeoutTask;
        mainHandler.postDelayed(timeoutTask, 10000L);
        boolean startedOk = false;
        if (next instanceof WriteRequest) {
            BluetoothGattCharacteristic ch = txCharacteristic;
            // The characteristics must already be set. requireNonNull throws here after the
            // request has become current and its timeout is armed.
            Objects.requireNonNull(ch);
            byte[] data = ((WriteRequest) next).data;
            // From API 33 the write goes through GattCompat and counts as started on a zero
            // result. Earlier releases set WRITE_TYPE_DEFAULT (with response) on the
            // characteristic.
            if (Build.VERSION.SDK_INT >= 33) {
                startedOk = GattCompat.writeCharacteristic(g, ch, data) == 0;
            } else {
                ch.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
                ch.setValue(data);
                startedOk = g.writeCharacteristic(ch);
            }
        } else if (next instanceof ReadRequest) {
            BluetoothGattCharacteristic rx = rxCharacteristic;
            Objects.requireNonNull(rx);
            startedOk = g.readCharacteristic(rx);
        } else {
            Unreachable.fail();
            return;
        }
        if (!startedOk) {
            // A failed start completes at once with GATT_FAILURE, which is not
            // retried: a write reports failure and a read drops the link.
            onCharacteristicComplete(g, BluetoothGatt.GATT_FAILURE, null);
        }
    }
}
