/*
 * Drives the app's Bluetooth mesh module under Robolectric through JavaScript calls made with
 * JsHost.call, and through promises that BluetoothTestSupport settles. The remote phone is played
 * by calling BleController's scan and server callbacks directly and by feeding shadow GATT
 * connections. Each test builds a fresh phone whose constructor clears BleController's static
 * state. The tests cover scanning and stopping, permissions and adapter state, client connections
 * that read the peer's card and write to it, the link service with its background scan mode, and
 * notifications to a subscriber.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothStatusCodes;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;

import app.broadmesh.JsHost;
import app.broadmesh.bluetooth.PhonesLinkService;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BluetoothMeshTest {
    /**
     * Address of the remote phone, used by the scan, connection and server callbacks below.
     */
    private static final String PEER = "AA:BB:CC:DD:EE:01";

    /** An advertisement of the mesh service carrying a phone's key as service data. */
    private static ScanRecord advertisement(byte[] key) {
        // The structure is a length byte, a type byte, the 16-byte service UUID, then the key. The
        // length counts everything after itself, so a 2-byte key gives 1 + 16 + 2 = 19 and a
        // 21-byte buffer. The allocation leaves one byte after the structure, which stays zero.
        ByteBuffer bytes = ByteBuffer.allocate(18 + key.length + 1).order(ByteOrder.LITTLE_ENDIAN);
        bytes.put((byte) (17 + key.length)).put((byte) 0x21);
        // In little-endian order with the low half written first, the UUID's 16 bytes come out
        // reversed, which is how an LE advertisement carries a 128-bit UUID for parseFromBytes to
        // read back.
        bytes.putLong(BleController.serviceUuid.getLeastSignificantBits()).putLong(BleController.serviceUuid.getMostSignificantBits());
        bytes.put(key);
        return ScanRecord.parseFromBytes(bytes.array());
    }

    @Test
    public void startFindsPhonesAndStopReportsIt() {
        BluetoothTestSupport phone = new BluetoothTestSupport(true, true, true);
        // JsHost.call returns results as JSON, hence the quoted string here and the literal null
        // for start.
        assertEquals("\"on\"", JsHost.call(phone.activity.appContext, "BroadmeshBluetooth.adapter()"));
        assertEquals("null", JsHost.call(phone.activity.appContext, "BroadmeshBluetooth.start(\"0102\", \"c0ffee\")"));
        assertEquals(1, shadowOf(phone.adapter().getBluetoothLeScanner()).getActiveScans().size());

        BluetoothDevice other = phone.adapter().getRemoteDevice(PEER);
        // The scan callback is called by hand. The same device is reported twice, each time with a
        // different key.
        BleController.scanCallback.onScanResult(1, new ScanResult(other, advertisement(new byte[]{9, 9}), -50, 0));
        BleController.scanCallback.onScanResult(1, new ScanResult(other, advertisement(new byte[]{1, 2}), -50, 0));
        // Only the first result gives a found event, with its key as lowercase hex. The second
        // carries 0102, the key passed to start, and adds nothing.
        assertEquals("[BroadmeshBluetooth.found {id=" + PEER + ", key=0909, rssi=-50}]", phone.events.toString());

        assertEquals("null", JsHost.call(phone.activity.appContext, "BroadmeshBluetooth.stop()"));
        // Stopping emits stopped with no reason, ends the scan and leaves the static GATT server
        // null.
        assertTrue(phone.events.toString(), phone.events.contains("BroadmeshBluetooth.stopped {why=null}"));
        assertTrue(shadowOf(phone.adapter().getBluetoothLeScanner()).getActiveScans().isEmpty());
        assertNull(BleController.gattServer);
    }

    @Test
    public void startLinkAfterStartKeepsOneScan() {
        BluetoothTestSupport phone = new BluetoothTestSupport(true, true, true);
        JsHost.call(phone.activity.appContext, "BroadmeshBluetooth.start(\"0102\", \"c0ffee\")");
        JsHost.call(phone.activity.appContext, "BroadmeshBluetooth.startLink(\"0102\", \"c0ffee\", false)");
        // The link's scan and the plain start's scan must not coexist, so the shadow scanner still
        // counts one.
        assertEquals(1, shadowOf(phone.adapter().getBluetoothLeScanner()).getActiveScans().size());
    }

    @Test
    public void startRefusesWhileBluetoothIsOff() {
        BluetoothTestSupport phone = new BluetoothTestSupport(true, true, false);
        // With the adapter off, start returns the message as a JSON string rather than null.
        assertEquals("\"Bluetooth is off.\"", JsHost.call(phone.activity.appContext, "BroadmeshBluetooth.start(\"0102\", \"c0ffee\")"));
    }

    /** The other phone answers the connection of [gatt] with its mesh service and card c0de. */
    private static void answer(BluetoothGatt gatt) {
        BluetoothGattService service = new BluetoothGattService(BleController.serviceUuid, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic card = new BluetoothGattCharacteristic(BleController.cardUuid,
                BluetoothGattCharacteristic.PROPERTY_READ | BluetoothGattCharacteristic.PROPERTY_WRITE, 0);
        card.addDescriptor(new BluetoothGattDescriptor(BleController.cccdUuid, BluetoothGattDescriptor.PERMISSION_WRITE));
        card.setValue(new byte[]{(byte) 0xc0, (byte) 0xde});
        service.addCharacteristic(card);
        // The service is registered before the connection is reported, so it is there when the
        // controller looks for it. Then idle runs the posted callbacks, so the caller's promise
        // settles before it asserts.
        shadowOf(gatt).addDiscoverableService(service);
        shadowOf(gatt).notifyConnection(PEER);
        BluetoothTestSupport.idle();
    }

    @Test
    public void withoutNearbyDevicesTheUserIsAskedAndTheAdapterIsUnauthorized() {
        BluetoothTestSupport phone = new BluetoothTestSupport(true, false, true);
        // Without the runtime permissions the request reports denied, and the adapter state
        // becomes unauthorized.
        assertEquals("{\"status\":\"denied\",\"granted\":false}",
                JsHost.call(phone.activity.appContext, "BroadmeshBluetooth.requestPermission()"));
        assertEquals("\"unauthorized\"", JsHost.call(phone.activity.appContext, "BroadmeshBluetooth.adapter()"));
    }

    @Test
    public void connectReadsTheCardThenWriteReachesThePeerUntilDisconnect() {
        BluetoothTestSupport phone = new BluetoothTestSupport(true, true, true);
        BluetoothTestSupport.Settled connect = phone.start("BroadmeshBluetooth", "connect", PEER);
        // connect is still pending here, but its BluetoothGatt is already registered under the
        // peer's address.
        assertFalse(connect.done);
        BluetoothGatt gatt = BleController.connections.get(PEER).gatt;
        answer(gatt);
        assertNull(connect.error);
        assertEquals("c0de", ((Map) connect.value).get("card"));
        // The promise resolves with a map holding the card as hex and the link's MTU.
        assertEquals(517, ((Map) connect.value).get("mtu"));

        BluetoothTestSupport.Settled write = phone.start("BroadmeshBluetooth", "write", PEER, "beef");
        // The write is settled when start returns, and the bytes decoded from the hex argument are
        // what the GATT write received.
        assertTrue(write.done);
        assertNull(write.error);
        assertEquals("beef", HexCodec.encodeHex(shadowOf(gatt).getLatestWrittenBytes()));
        // Making the shadow's next characteristic write return the busy status turns the write
        // into a rejection that asks for a retry.
        shadowOf(gatt).setWriteCharacteristicResult(BluetoothStatusCodes.ERROR_GATT_WRITE_REQUEST_BUSY);
        assertEquals("ERR_NEARBY_WRITE: That phone is busy. Try again.", phone.start("BroadmeshBluetooth", "write", PEER, "beef").error);

        // An address with no connection is refused. JsHost.call renders a rejection as error, then
        // the code and the message.
        assertEquals("error ERR_NEARBY_WRITE: That phone is not connected.",
                JsHost.call(phone.activity.appContext, "BroadmeshBluetooth.write(\"AA:BB:CC:DD:EE:02\", \"beef\")"));
        assertEquals("null", JsHost.call(phone.activity.appContext, "BroadmeshBluetooth.disconnect(\"" + PEER + "\")"));
        // disconnect emits gone for the peer and removes it from connections.
        assertTrue(phone.events.toString(), phone.events.contains("BroadmeshBluetooth.gone {id=" + PEER + "}"));
        assertTrue(BleController.connections.isEmpty());
    }

    @Test
    public void linkReadsTheCardAndLetsGo() {
        BluetoothTestSupport phone = new BluetoothTestSupport(true, true, true);
        BluetoothTestSupport.Settled link = phone.start("BroadmeshBluetooth", "link", PEER);
        // link answers like connect, but once it resolves with the card no entry is left in
        // connections.
        answer(BleController.connections.get(PEER).gatt);
        assertEquals("c0de", ((Map) link.value).get("card"));
        assertTrue(BleController.connections.isEmpty());
    }

    @Test
    public void connectFailsWithoutTheMeshServiceAndDropsWhenOutOfReach() {
        BluetoothTestSupport phone = new BluetoothTestSupport(true, true, true);
        BluetoothTestSupport.Settled connect = phone.start("BroadmeshBluetooth", "connect", PEER);
        BluetoothGatt gatt = BleController.connections.get(PEER).gatt;
        // A primary service under a random UUID takes the mesh service's place, so the peer is
        // found without it.
        shadowOf(gatt).addDiscoverableService(new BluetoothGattService(java.util.UUID.randomUUID(), BluetoothGattService.SERVICE_TYPE_PRIMARY));
        shadowOf(gatt).notifyConnection(PEER);
        BluetoothTestSupport.idle();
        assertEquals("ERR_NEARBY_CONNECT: That phone stopped showing itself.", connect.error);
        // After the rejection, the reported disconnection, run through idle, must leave
        // connections empty.
        shadowOf(gatt).notifyDisconnection(PEER);
        BluetoothTestSupport.idle();
        assertTrue(BleController.connections.isEmpty());
    }

    @Test
    public void startLinkRunsThePhonesServiceAndTheBackgroundScansSlowly() {
        BluetoothTestSupport phone = new BluetoothTestSupport(true, true, true);
        assertEquals("null", JsHost.call(phone.activity.appContext, "BroadmeshBluetooth.startLink(\"0102\", \"c0ffee\", false)"));
        NotificationManager notifications = phone.app.getSystemService(NotificationManager.class);
        // startLink posts PhonesLinkService's notification under its serviceId.
        assertNotNull(shadowOf(notifications).getNotification(PhonesLinkService.serviceId));
        JsHost.call(phone.activity.appContext, "BroadmeshBluetooth.setBackground(true)");
        // After setBackground(true), the first active scan must use the low-power scan mode.
        assertEquals(ScanSettings.SCAN_MODE_LOW_POWER,
                shadowOf(phone.adapter().getBluetoothLeScanner()).getActiveScans().get(0).scanSettings().getScanMode());
    }

    @Test
    public void notifyNeedsASubscriberAndItsWritesArriveInTheInbox() {
        BluetoothTestSupport phone = new BluetoothTestSupport(true, true, true);
        JsHost.call(phone.activity.appContext, "BroadmeshBluetooth.start(\"0102\", \"c0ffee\")");
        // Before any subscription, notify treats the peer as not connected.
        assertEquals("error ERR_NEARBY_NOTIFY: That phone is not connected.",
                JsHost.call(phone.activity.appContext, "BroadmeshBluetooth.notify(\"" + PEER + "\", \"01\")"));
        BluetoothDevice other = phone.adapter().getRemoteDevice(PEER);
        BluetoothGattDescriptor cccd = BleController.notifyCharacteristic.getDescriptor(BleController.cccdUuid);
        // Writing the enable-notification value to the notify characteristic's descriptor, as a
        // remote client would, makes the peer a subscriber.
        BleController.serverCallback.onDescriptorWriteRequest(other, 1, cccd, false, false, 0, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        BluetoothTestSupport.idle();

        // Subscribed, the notification is queued and started; the shadow server can't send it.
        assertEquals("error ERR_NEARBY_NOTIFY: That phone is busy. Try again.",
                JsHost.call(phone.activity.appContext, "BroadmeshBluetooth.notify(\"" + PEER + "\", \"0a0b\")"));
        // The failed notification leaves nothing in writeQueue.
        assertTrue(BleController.writeQueue.isEmpty());

        // A remote write to the notify characteristic reaches JavaScript as an inbox event with
        // its bytes in hex.
        BleController.serverCallback.onCharacteristicWriteRequest(other, 2, BleController.notifyCharacteristic, false, false, 0, new byte[]{5});
        BluetoothTestSupport.idle();
        assertTrue(phone.events.toString(), phone.events.contains("BroadmeshBluetooth.inbox {id=" + PEER + ", hex=05}"));
    }
}
