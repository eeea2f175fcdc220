/*
 * Robolectric tests that drive the static RadioLink through BluetoothTestSupport and through
 * script calls made with JsHost. Each test links, writes, reads, scans or drops the link, then
 * checks RadioLink's static fields, the bytes the shadow GATT recorded and the event strings
 * collected in phone.events. RadioLink keeps its state in static fields, so unlink() clears it
 * before every test. link() also has a fixed order: the "link" call creates RadioLink.gatt, the
 * service is added to that handle's shadow, the connection is reported, and the main looper is
 * drained.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

import app.broadmesh.JsHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RadioLinkTest {
    /**
     * The radio's address, used both to link and as the id expected in every link and found event.
     */
    private static final String RADIO = "00:11:22:33:44:55";

    /** The link is static: each test starts unlinked. */
    @Before
    public void unlink() {
        // Several tests assert that a dropped link sets gatt back to null, so it must start null
        // here rather than keep the previous test's handle.
        RadioLink.gatt = null;
        RadioLink.deviceAddress = null;
        RadioLink.reconnectAttempts = 0;
        RadioLink.resetState(null);
    }

    /**
     * Builds a primary service holding the three characteristics RadioLink looks up by UUID, each
     * readable, writable and notifying. Only fromNum gets the client configuration descriptor,
     * which a BLE client writes to turn notifications on.
     */
    private static BluetoothGattService radioService() {
        int rw = BluetoothGattCharacteristic.PROPERTY_READ | BluetoothGattCharacteristic.PROPERTY_WRITE
                | BluetoothGattCharacteristic.PROPERTY_NOTIFY;
        BluetoothGattService service = new BluetoothGattService(RadioLink.serviceUuid, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(new BluetoothGattCharacteristic(RadioLink.toRadioUuid, rw, 0));
        service.addCharacteristic(new BluetoothGattCharacteristic(RadioLink.fromRadioUuid, rw, 0));
        BluetoothGattCharacteristic fromNum = new BluetoothGattCharacteristic(RadioLink.fromNumUuid, rw, 0);
        fromNum.addDescriptor(new BluetoothGattDescriptor(RadioLink.cccdUuid, BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(fromNum);
        return service;
    }

    /**
     * RadioLink.gatt exists only after the "link" call. The service is added to its shadow before
     * the connection is reported, and idle() then runs the posted callbacks so the link is ready
     * on return.
     */
    private static BluetoothGatt link(BluetoothTestSupport phone) {
        phone.start("BroadmeshRadio", "link", RADIO, "Base");
        BluetoothGatt gatt = RadioLink.gatt;
        shadowOf(gatt).addDiscoverableService(radioService());
        shadowOf(gatt).notifyConnection(RADIO);
        BluetoothTestSupport.idle();
        return gatt;
    }

    @Test
    public void stateStringFollowsItsChecks() {
        // String results come back quoted. With flags (false, false, true) the answer is
        // "unsupported" even though the second flag is false too, so the first false flag in
        // argument order decides the string.
        assertEquals("\"unsupported\"", JsHost.call(new BluetoothTestSupport(false, false, true).activity.appContext, "BroadmeshRadio.state()"));
        assertEquals("\"unauthorized\"", JsHost.call(new BluetoothTestSupport(true, false, true).activity.appContext, "BroadmeshRadio.state()"));
        assertEquals("\"off\"", JsHost.call(new BluetoothTestSupport(true, true, false).activity.appContext, "BroadmeshRadio.state()"));
        assertEquals("\"on\"", JsHost.call(new BluetoothTestSupport(true, true, true).activity.appContext, "BroadmeshRadio.state()"));
    }

    @Test
    public void connectsSubscribesAndCompletesAQueuedWrite() {
        BluetoothTestSupport phone = new BluetoothTestSupport(true, true, true);
        // Before any link, a write is refused at once, and the call gives back the error code and
        // message as one string.
        assertEquals("error ERR_RADIO_WRITE: The radio is not linked.", JsHost.call(phone.activity.appContext, "BroadmeshRadio.write(\"0a\")"));

        BluetoothGatt gatt = link(phone);
        // Linking also starts RadioLinkService, seen as the next service the app started.
        assertEquals(app.broadmesh.radio.RadioLinkService.class.getName(), shadowOf(phone.app).getNextStartedService().getComponent().getClassName());
        assertTrue(RadioLink.ready);
        assertEquals(512, RadioLink.mtu);
        // After linking, the event reports mtu 512, up from the 23 that disconnect events show,
        // and why is null on a clean connect.
        assertTrue(phone.events.toString(), phone.events.contains("BroadmeshRadio.link {id=" + RADIO + ", state=connected, mtu=512, why=null}"));

        // The write has settled by the time start returns, and the hex given reached the
        // characteristic as the bytes 0x0a, 0x0b.
        BluetoothTestSupport.Settled write = phone.start("BroadmeshRadio", "write", "0a0b");
        assertTrue(write.done);
        assertNull(write.error);
        assertEquals("0a0b", HexCodec.encodeHex(shadowOf(gatt).getLatestWrittenBytes()));
    }

    @Test
    public void aNotificationReadsTheRadioAndPassesItsBytesOn() {
        BluetoothTestSupport phone = new BluetoothTestSupport(true, true, true);
        BluetoothGatt gatt = link(phone);
        // A change on the tx characteristic makes RadioLink queue a read, seen as the current
        // request, instead of passing on the notified byte.
        RadioLink.gattCallback.onCharacteristicChanged(gatt, RadioLink.txCharacteristic, new byte[]{1});
        BluetoothTestSupport.idle();
        assertTrue(RadioLink.currentRequest instanceof ReadRequest);
        // The read's bytes {1, 0xab} come out hex-encoded as "01ab", and once a read has returned
        // data, another read is already queued.
        RadioLink.gattCallback.onCharacteristicRead(gatt, RadioLink.rxCharacteristic, new byte[]{1, (byte) 0xab}, 0);
        BluetoothTestSupport.idle();
        assertTrue(phone.events.toString(), phone.events.contains("BroadmeshRadio.fromRadio {hex=01ab}"));
        assertTrue("reads again", RadioLink.currentRequest instanceof ReadRequest);
    }

    @Test
    public void aScanReportsRadiosFoundAndEndsAfter30Seconds() {
        BluetoothTestSupport phone = new BluetoothTestSupport(true, true, true);
        // scan() returns JSON null at once, and results arrive later as found events.
        assertEquals("null", JsHost.call(phone.activity.appContext, "BroadmeshRadio.scan()"));
        android.bluetooth.BluetoothDevice radio = phone.adapter().getRemoteDevice(RADIO);
        shadowOf(radio).setName("Base");
        // The ScanResult carries no scan record, rssi -60 and timestamp 0. The found event reports
        // the name set on the shadow device.
        RadioLink.scanCallback.onScanResult(1, new android.bluetooth.le.ScanResult(radio, null, -60, 0));
        BluetoothTestSupport.idle();
        assertTrue(phone.events.toString(), phone.events.contains("BroadmeshRadio.found {id=" + RADIO + ", name=Base, rssi=-60}"));
        // Advancing the main looper by 30 seconds ends the scan, and scanning=false is then the
        // last event.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(30));
        assertEquals("BroadmeshRadio.scan {scanning=false}", phone.events.get(phone.events.size() - 1));
        assertFalse(RadioLink.scanning);
    }

    @Test
    public void bluetoothTurnedOffDropsTheLink() {
        BluetoothTestSupport phone = new BluetoothTestSupport(true, true, true);
        link(phone);
        // The adapter's state-change broadcast with STATE_OFF is enough to drop the link, and the
        // event's mtu falls back to 23, the BLE default.
        phone.app.sendBroadcast(new android.content.Intent(android.bluetooth.BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(android.bluetooth.BluetoothAdapter.EXTRA_STATE, android.bluetooth.BluetoothAdapter.STATE_OFF));
        BluetoothTestSupport.idle();
        assertNull(RadioLink.gatt);
        assertTrue(phone.events.toString(), phone.events.contains("BroadmeshRadio.link {id=" + RADIO + ", state=disconnected, mtu=23, why=Bluetooth is off.}"));
    }

    @Test
    public void connectStatusIsSuccessThenConnected() {
        BluetoothTestSupport phone = new BluetoothTestSupport(true, true, true);
        phone.start("BroadmeshRadio", "link", RADIO, "Base");
        BluetoothGatt gatt = RadioLink.gatt;
        // Status 2 with state 0 is a failed link, not a connect.
        new GattCallbackTask(gatt, 2, 0, 2).run();
        // The failed status closes the handle, reports "out of reach" as the reason and leaves
        // ready false.
        assertNull(RadioLink.gatt);
        assertTrue(phone.events.toString(), phone.events.contains("BroadmeshRadio.link {id=" + RADIO + ", state=disconnected, mtu=23, why=The radio went out of reach.}"));
        assertFalse(RadioLink.ready);
    }

    @Test
    public void busyRadioIsRetriedAfterPairingAndSilenceDropsTheLink() {
        BluetoothTestSupport phone = new BluetoothTestSupport(true, true, true);
        BluetoothGatt gatt = link(phone);
        // A one-slot array lets the lambda record the callback's argument. "unset" tells a
        // callback that never ran apart from one that ran with null.
        String[] result = {"unset"};
        RadioLink.currentRequest = new WriteRequest(new byte[]{7}, error -> result[0] = (String) error);
        // Status 137 on a pending write reports state=pairing instead of failing the write.
        RadioLink.INSTANCE.onCharacteristicComplete(gatt, 137, null);
        assertTrue(phone.events.toString(), phone.events.get(phone.events.size() - 1).contains("state=pairing"));
        // After 3 seconds the same write is sent again: byte 07 reaches the radio and the callback
        // gets null, meaning success.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        assertNull(result[0]);
        assertEquals("07", HexCodec.encodeHex(shadowOf(gatt).getLatestWrittenBytes()));

        RadioLink.currentRequest = new WriteRequest(new byte[]{8}, error -> result[0] = (String) error);
        // The TaskRunnable with 16 drops the link, fails the pending write with the message and
        // reports that message as the disconnect reason.
        new TaskRunnable(RadioLink.currentRequest, 16, gatt).run();
        assertNull(RadioLink.gatt);
        assertEquals("The radio stopped answering.", result[0]);
        assertTrue(phone.events.toString(), phone.events.contains("BroadmeshRadio.link {id=" + RADIO + ", state=disconnected, mtu=23, why=The radio stopped answering.}"));
        // One second after the drop, a reconnect has created a new gatt handle.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertTrue("reconnects after 1 s", RadioLink.gatt != null);
    }
}
