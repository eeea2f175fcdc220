/*
 * Keeps the whole mesh in companion state that three paths share. nearbyConnect stores the key and
 * card, opens the GATT server once, restarts advertising and starts a scan; the scan's results
 * fill devices and emit found. setConnected opens or reuses a PeerConnection whose pending read
 * onCardRead resolves with the id, mtu and hex card, and onCardRead then drops any connection not
 * marked keep. Outgoing notifications wait in writeQueue and go out one at a time through
 * pumpWriteQueue, and onNotificationSent releases each one. Server callbacks post their changes to
 * the main-looper handler, and nearbyReset undoes all of it, failing whatever still waits.
 */
package unnamed

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattServer
import android.bluetooth.BluetoothGattServerCallback
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.le.AdvertiseCallback
import android.bluetooth.le.AdvertiseData
import android.bluetooth.le.AdvertiseSettings
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.ParcelUuid
import app.broadmesh.bluetooth.PhonesLinkService
import expo.modules.kotlin.Promise
import java.util.UUID

/** The phone mesh's single GATT client or server in use. */
typealias BluetoothMesh = BleController.Companion

/**
 * The phone mesh: advertises this phone's key and card through a GATT server, scans for other
 * phones, and connects to them as a GATT client to read their card, write to them and hear their
 * notifications. All state is static; the Java bodies also reach it as BleControllerKt.
 */
open class BleController {
  companion object {
    /**
     * Names the mesh service in the GATT server, in the advertised service data and in the scan
     * filter.
     */
    @JvmField val serviceUuid: UUID = UUID.fromString("4d657368-0b1e-4c2a-9f6d-62726f61646d")
    /**
     * The same UUID object under a second name.
     */
    @JvmField val SERVICE_UUID: UUID = serviceUuid
    /**
     * The service's single characteristic: reads return card, writes become inbox events, and
     * notifications go out through it.
     */
    @JvmField val cardUuid: UUID = UUID.fromString("4d657368-0c0a-4d2a-9f6d-62726f61646d")
    /**
     * The standard Client Characteristic Configuration descriptor. Clients write it to turn their
     * subscription on or off.
     */
    @JvmField val cccdUuid: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")

    @JvmField var appContext: Context? = null
    @JvmField var eventListener: BroadmeshListener? = null
    /**
     * Server callbacks post here, so the shared collections change on the main thread. failWrite
     * also removes write timeouts from this handler.
     */
    @JvmField val handler = Handler(Looper.getMainLooper())
    /**
     * Client connections keyed by device address. lookup scans these entries to find the one that
     * owns a gatt.
     */
    @JvmField val connections = LinkedHashMap<String, PeerConnection>()
    /**
     * The last device object seen for each address, from scans and from server connections.
     * setConnected prefers these over getRemoteDevice.
     */
    @JvmField val devices = LinkedHashMap<String, BluetoothDevice>()
    /**
     * Addresses whose last CCCD write enabled notifications; a disconnect or a reset removes them.
     */
    @JvmField val subscribers = LinkedHashSet<String>()
    /**
     * Notifications waiting to be sent; pumpWriteQueue takes them from the front.
     */
    @JvmField val writeQueue = java.util.ArrayDeque<QueuedWrite>()
    @JvmField var gattServer: BluetoothGattServer? = null
    @JvmField var notifyCharacteristic: BluetoothGattCharacteristic? = null
    /**
     * The notification in flight. While it is non-null, pumpWriteQueue sends nothing;
     * onNotificationSent clears it.
     */
    @JvmField var sending: QueuedWrite? = null
    /**
     * This phone's key. It is advertised as service data and compared with scan results to skip
     * this phone's own advertisement.
     */
    @JvmField var ownKey = ByteArray(0)
    /**
     * The bytes served to readers of the characteristic, from the offset they ask for.
     */
    @JvmField var card = ByteArray(0)
    /**
     * When set, scanning and advertising start in low-power mode instead of low-latency mode.
     */
    @JvmField var crowd = false
    @JvmField var scanning = false
    @JvmField var advertising = false

    fun create(module: BroadmeshBluetoothModule) {
      DispatchTask(9, module).invoke()
    }

    /**
     * The reset runs while the listener is still set, so its final stopped event is delivered.
     */
    fun destroy() {
      nearbyReset()
      eventListener = null
    }

    /** unsupported, unauthorized, on or off: the checks of the mesh's state call. */
    val adapter: Any? get() = ModuleCallDispatcher(25).invoke(arrayOf<Any?>())

    fun requestPermission(module: BroadmeshBluetoothModule, promise: Promise) =
      ModuleLambda(1, module).invoke(arrayOf<Any?>(), PromiseLike.of(promise))

    fun start(key: String, card: String) = ModuleCallDispatcher(22).invoke(arrayOf<Any?>(key, card))
    fun stop() = ModuleCallDispatcher(24).invoke(arrayOf<Any?>())
    fun startLink(key: String, card: String, background: Boolean) = ModuleCallDispatcher(20).invoke(arrayOf<Any?>(key, card, background))
    fun setBackground(value: Boolean) = ModuleCallDispatcher(21).invoke(arrayOf<Any?>(value))
    fun disconnect(id: String) = ModuleCallDispatcher(23).invoke(arrayOf<Any?>(id))
    fun connect(id: String, promise: Promise) = NativeSetterDispatcher(29).invoke(arrayOf<Any?>(id), PromiseLike.of(promise))
    fun link(id: String, promise: Promise) = NativeSetterDispatcher(27).invoke(arrayOf<Any?>(id), PromiseLike.of(promise))
    fun write(id: String, hex: String, promise: Promise) = NativeSetterDispatcher(28).invoke(arrayOf<Any?>(id, hex), PromiseLike.of(promise))
    fun notify(id: String, hex: String, promise: Promise) = NativeSetterDispatcher(26).invoke(arrayOf<Any?>(id, hex), PromiseLike.of(promise))

    @JvmStatic
    fun emit(name: String, body: Map<String, Any?>) {
      eventListener?.emit(name, body)
    }

    /**
     * Null when appContext is unset or has no BluetoothManager. Most callers then do nothing,
     * while setConnected reports Bluetooth off.
     */
    private fun bluetoothAdapter(): BluetoothAdapter? =
      (appContext?.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager)?.adapter

    /**
     * Opens the GATT server with [card] as this phone's card, advertises [key] and scans for
     * other phones. Null when the mesh runs, else why it can't.
     */
    @JvmStatic
    fun nearbyConnect(key: ByteArray, card: ByteArray, foreground: Boolean, background: Boolean): String? {
      // adapter is computed again on each read, and any value other than these three goes ahead.
      when (adapter) {
        "unsupported" -> return "This phone has no Bluetooth LE."
        "unauthorized" -> return "Broadmesh may not use Bluetooth: allow Nearby devices in the phone's settings."
        "off" -> return "Bluetooth is off."
      }
      ownKey = key
      this.card = card
      // crowd follows background only on a foreground start; otherwise the earlier setting stays.
      if (foreground) crowd = background
      try {
        // The server opens once and is kept across restarts. If openGattServer returns null,
        // gattServer stays null and the next call tries again.
        if (gattServer == null) openServer()
        setAdvertising(true)
        // Stopping first leaves a single scan running, with the new key and mode; stopScan does
        // nothing when no scan runs.
        stopScan()
        // startScan sets ownKey again from this hex string.
        startScan(HexCodec.encodeHex(key))
      } catch (e: SecurityException) {
        // Losing permission at any step returns the same message as the unauthorized case, and
        // steps already done stay done.
        return "Broadmesh may not use Bluetooth: allow Nearby devices in the phone's settings."
      }
      return null
    }

    private fun openServer() {
      // appContext must be set before this is called, or the !! throws.
      val manager = appContext!!.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
      val server = manager.openGattServer(appContext, serverCallback) ?: return
      val characteristic = BluetoothGattCharacteristic(cardUuid,
        BluetoothGattCharacteristic.PROPERTY_READ or BluetoothGattCharacteristic.PROPERTY_WRITE or BluetoothGattCharacteristic.PROPERTY_NOTIFY,
        BluetoothGattCharacteristic.PERMISSION_READ or BluetoothGattCharacteristic.PERMISSION_WRITE)
      // Clients enable notifications by writing this descriptor, and onDescriptorWriteRequest
      // turns those writes into subscribers.
      characteristic.addDescriptor(BluetoothGattDescriptor(cccdUuid,
        BluetoothGattDescriptor.PERMISSION_READ or BluetoothGattDescriptor.PERMISSION_WRITE))
      val service = BluetoothGattService(serviceUuid, BluetoothGattService.SERVICE_TYPE_PRIMARY)
      service.addCharacteristic(characteristic)
      server.addService(service)
      // Both fields are stored only after the service is added, so they are set together.
      gattServer = server
      notifyCharacteristic = characteristic
    }

    /** Low-power scanning and advertising when set (a crowd, or the app in the background). */
    @JvmStatic
    fun setCrowdSet(value: Boolean) {
      crowd = value
      // Scan mode is fixed when a scan starts, so a running scan restarts to pick up the new mode.
      // Advertising keeps its mode until setAdvertising runs again.
      if (scanning) {
        stopScan()
        startScan(HexCodec.encodeHex(ownKey))
      }
    }

    @JvmStatic
    fun setAdvertising(enabled: Boolean) {
      // Without an advertiser nothing changes, the advertising flag included.
      val advertiser = bluetoothAdapter()?.bluetoothLeAdvertiser ?: return
      // A running advertisement is always stopped first, so a repeat call restarts it with the
      // current crowd mode and ownKey.
      if (advertising) advertiser.stopAdvertising(advertiseCallback)
      advertising = enabled
      if (!enabled) return
      val settings = AdvertiseSettings.Builder().setConnectable(true)
        .setAdvertiseMode(if (crowd) AdvertiseSettings.ADVERTISE_MODE_LOW_POWER else AdvertiseSettings.ADVERTISE_MODE_LOW_LATENCY).build()
      // The service data names the service too: a 128-bit UUID twice would not fit in 31 bytes.
      val data = AdvertiseData.Builder().addServiceData(ParcelUuid(serviceUuid), ownKey).build()
      // advertising is already true here; advertiseCallback clears it if the start fails.
      advertiser.startAdvertising(settings, data, advertiseCallback)
    }

    /** Scans for phones that advertise the mesh service; [self] is this phone's key, not reported. */
    @JvmStatic
    fun startScan(self: String) {
      val scanner = bluetoothAdapter()?.bluetoothLeScanner ?: return
      // Requires service data under the mesh UUID, with no bytes to match.
      val filter = ScanFilter.Builder().setServiceData(ParcelUuid(serviceUuid), ByteArray(0)).build()
      val settings = ScanSettings.Builder()
        .setScanMode(if (crowd) ScanSettings.SCAN_MODE_LOW_POWER else ScanSettings.SCAN_MODE_LOW_LATENCY).build()
      // ownKey takes this value so that onScanResult can skip this phone's own advertisement.
      ownKey = HexCodec.decodeHex(self)
      scanner.startScan(listOf(filter), settings, scanCallback)
      // Set only after startScan returns, so a start that throws leaves scanning false.
      scanning = true
    }

    private fun stopScan() {
      if (!scanning) return
      // Cleared before stopping, so a SecurityException from stopScan still leaves scanning false.
      scanning = false
      try {
        bluetoothAdapter()?.bluetoothLeScanner?.stopScan(scanCallback)
      } catch (ignored: SecurityException) {
      }
    }

    /** Closes the connection to [id] and reports it gone. */
    @JvmStatic
    fun nearbyDrop(id: String) {
      // The connection is removed first. A second drop for the same id then returns early, and
      // lookup no longer finds this gatt.
      val connection = connections.remove(id) ?: return
      // Fails the pending read and the pending write with the closing reason.
      fail(connection, "The connection was closed.")
      try {
        connection.gatt?.disconnect()
        connection.gatt?.close()
      } catch (ignored: SecurityException) {
      }
      // gone is sent only when onCardRead had marked the connection announced.
      if (connection.announced) emit("gone", mapOf("id" to id))
    }

    /** Stops scanning, advertising, the server and every connection, and the link service. */
    @JvmStatic
    fun nearbyReset() {
      // With no appContext, the method returns before any teardown.
      val context = appContext ?: return
      // Captured before teardown, so stopped is emitted only when something was running; resetting
      // an idle mesh stays silent.
      val wasRunning = scanning || advertising || gattServer != null || connections.isNotEmpty()
      stopScan()
      try {
        setAdvertising(false)
        // Iterates a copy of the keys because nearbyDrop removes entries from connections.
        for (id in ArrayList(connections.keys)) nearbyDrop(id)
        gattServer?.close()
      } catch (ignored: SecurityException) {
      }
      gattServer = null
      notifyCharacteristic = null
      subscribers.clear()
      // Each notification still queued gets the stop reason through its callback before the queue
      // empties.
      for (queued in writeQueue) queued.callback.invoke("The mesh stopped.")
      writeQueue.clear()
      sending = null
      context.stopService(Intent(context, PhonesLinkService::class.java))
      if (wasRunning) emit("stopped", mapOf("why" to null))
    }

    /**
     * Connects to [address] and reads its card into [callback]; with [keep] false the connection
     * is closed once the card is read.
     */
    @JvmStatic
    fun setConnected(address: String, keep: Boolean, callback: PromiseCallback) {
      // An existing connection is reused. keep can only widen from false to true, and the new
      // callback replaces any pending read.
      val existing = connections[address]
      if (existing != null) {
        existing.keep = existing.keep || keep
        existing.pendingRead = callback
        val characteristic = existing.characteristic
        // When the characteristic is known, the card is read again now, and a refused read fails
        // right away as busy. Otherwise the callback is only stored.
        if (characteristic != null && existing.gatt?.readCharacteristic(characteristic) != true)
          failRequest(existing, "That phone is busy. Try again.")
        return
      }
      val adapter = bluetoothAdapter()
      // A missing or disabled adapter fails the callback at once.
      if (adapter == null || !adapter.isEnabled) {
        callback.invoke(Outcome.failure(IllegalStateException("Bluetooth is off.")))
        return
      }
      // A device seen by a scan or by the server is used first. Otherwise the address is parsed,
      // and a malformed one fails the callback with its IllegalArgumentException.
      val device = devices[address] ?: try {
        adapter.getRemoteDevice(address)
      } catch (e: IllegalArgumentException) {
        callback.invoke(Outcome.failure(e))
        return
      }
      val connection = PeerConnection(address, keep)
      connection.pendingRead = callback
      // Registered before connecting, so a second setConnected for this address joins this
      // connection instead of opening another.
      connections[address] = connection
      // autoConnect false asks for a direct connection, over the LE transport.
      connection.gatt = device.connectGatt(appContext, false, BleGattCallback(), BluetoothDevice.TRANSPORT_LE)
    }

    /** The id and connection of a tracked [gatt], or null. */
    @JvmStatic
    fun lookup(gatt: BluetoothGatt): kotlin.Pair<String, GattConnection>? =
      connections.entries.firstOrNull { it.value.gatt == gatt }?.let { it.key to it.value }

    /**
     * Gives the same result as lookup.
     */
    @JvmStatic
    fun findConnection(gatt: BluetoothGatt) = lookup(gatt)

    /** Fails whatever waits on [connection]: the card read and the write. */
    @JvmStatic
    fun fail(connection: GattConnection, reason: String) {
      // The pending read fails first, then the pending write.
      failRequest(connection, reason)
      failWrite(connection, reason)
    }

    @JvmStatic
    fun failRequest(connection: GattConnection, reason: String) {
      // Cleared before invoking, so each callback fires at most once, and a read the callback
      // itself starts is not wiped out.
      val pending = connection.pendingRead ?: return
      connection.pendingRead = null
      pending.invoke(Outcome.failure(IllegalStateException(reason)))
    }

    @JvmStatic
    fun failWrite(connection: GattConnection, reason: String) {
      // Cancels the pending write timeout even when no write callback is waiting.
      connection.writeTimeout?.let { handler.removeCallbacks(it) }
      connection.writeTimeout = null
      val pending = connection.writeCallback ?: return
      connection.writeCallback = null
      pending.invoke(reason)
    }

    /** Sends the next queued notification when none is in flight. */
    @JvmStatic
    fun pumpWriteQueue() {
      // The loop answers notifications that fail to start as busy and tries the next one. It stops
      // when the queue is empty or once one is in flight.
      while (sending == null) {
        val next = writeQueue.pollFirst() ?: return
        val server = gattServer
        val characteristic = notifyCharacteristic
        // A missing server or characteristic counts as not started, so the queued notifications
        // fail with the busy message.
        val started = server != null && characteristic != null && try {
          if (Build.VERSION.SDK_INT >= 33) {
            // From API 33 the call returns a status, where 0 means started. The older call reads
            // the value from the characteristic and returns whether it started.
            server.notifyCharacteristicChanged(next.device, characteristic, false, next.bytes) == 0
          } else {
            // This sets the shared characteristic's value, which the next notification overwrites
            // only after onNotificationSent has cleared sending.
            characteristic.value = next.bytes
            server.notifyCharacteristicChanged(next.device, characteristic, false)
          }
        } catch (e: SecurityException) {
          false
        }
        // A started notification waits in sending for onNotificationSent; a failed one gets the
        // busy reason and the loop goes on.
        if (started) sending = next else next.callback.invoke("That phone is busy. Try again.")
      }
    }

    /** The card read of [gatt]'s connection came back. */
    fun onCardRead(gatt: BluetoothGatt, value: ByteArray, status: Int) {
      // A gatt no longer in connections, for example one dropped meanwhile, is ignored.
      val (id, connection) = lookup(gatt) ?: return
      // A non-zero status fails only the read: the connection stays in connections even when keep
      // is false.
      if (status != 0) {
        failRequest(connection, "That phone refused to answer (status $status).")
        return
      }
      // Set before the callback runs, so any later nearbyDrop of this id emits gone.
      connection.announced = true
      val pending = connection.pendingRead
      connection.pendingRead = null
      // pendingRead may already be null; the callback receives, for example, id "AA:BB:…", the mtu
      // and the card as hex.
      pending?.invoke(Outcome(mapOf("id" to id, "mtu" to connection.mtu, "card" to HexCodec.encodeHex(value))))
      // A one-shot read (keep false) closes right away, and since announced is now set, the drop
      // emits gone.
      if (!connection.keep) nearbyDrop(id)
    }

    @JvmField val scanCallback = object : ScanCallback() {
      override fun onScanResult(callbackType: Int, result: ScanResult) {
        // An advertisement with no data under the mesh UUID gives an empty key.
        val key = result.scanRecord?.getServiceData(ParcelUuid(serviceUuid)) ?: ByteArray(0)
        // Skips this phone's own advertisement. An empty key is never skipped, so it is reported
        // even while ownKey is empty.
        if (key.isNotEmpty() && key.contentEquals(ownKey)) return
        // Recorded so that setConnected reuses the scanned device object.
        devices[result.device.address] = result.device
        // Every result emits found, so one phone is reported again and again with a fresh rssi.
        emit("found", mapOf("id" to result.device.address, "key" to HexCodec.encodeHex(key), "rssi" to result.rssi))
      }

      override fun onScanFailed(errorCode: Int) {
        // Only the scan is marked stopped; advertising and connections are left as they are.
        scanning = false
        emit("stopped", mapOf("why" to "Scanning failed (code $errorCode)."))
      }
    }

    @JvmField val advertiseCallback = object : AdvertiseCallback() {
      override fun onStartFailure(errorCode: Int) {
        // Only advertising is marked off; scanning and connections are left as they are.
        advertising = false
        emit("stopped", mapOf("why" to "Advertising failed (code $errorCode)."))
      }
    }

    /** The server side: other phones read this phone's card, write to it and subscribe to it. */
    @JvmField val serverCallback = object : BluetoothGattServerCallback() {
      override fun onConnectionStateChange(device: BluetoothDevice, status: Int, newState: Int) {
        // Posted to the main thread, like every change this callback makes to the shared
        // collections.
        handler.post {
          // On disconnect the address loses its subscription but stays in devices.
          if (newState == BluetoothGatt.STATE_DISCONNECTED) subscribers.remove(device.address)
          else devices[device.address] = device
        }
      }

      override fun onCharacteristicReadRequest(device: BluetoothDevice, requestId: Int, offset: Int, characteristic: BluetoothGattCharacteristic) {
        // Serves card from the requested offset so long reads can continue. For a 100-byte card,
        // offset 22 returns bytes 22 to 99, and an offset of 100 or more returns empty.
        val value = if (offset < card.size) card.copyOfRange(offset, card.size) else ByteArray(0)
        gattServer?.sendResponse(device, requestId, BluetoothGatt.GATT_SUCCESS, offset, value)
      }

      override fun onCharacteristicWriteRequest(device: BluetoothDevice, requestId: Int, characteristic: BluetoothGattCharacteristic,
                                                preparedWrite: Boolean, responseNeeded: Boolean, offset: Int, value: ByteArray) {
        // Success is acknowledged before the value is handled. The bytes then reach listeners as
        // an inbox event on the main thread.
        if (responseNeeded) gattServer?.sendResponse(device, requestId, BluetoothGatt.GATT_SUCCESS, offset, null)
        handler.post { emit("inbox", mapOf("id" to device.address, "hex" to HexCodec.encodeHex(value))) }
      }

      override fun onDescriptorWriteRequest(device: BluetoothDevice, requestId: Int, descriptor: BluetoothGattDescriptor,
                                            preparedWrite: Boolean, responseNeeded: Boolean, offset: Int, value: ByteArray) {
        // Any value other than the disable value, including one that enables indications,
        // subscribes the device.
        if (responseNeeded) gattServer?.sendResponse(device, requestId, BluetoothGatt.GATT_SUCCESS, offset, null)
        handler.post {
          devices[device.address] = device
          if (value.contentEquals(BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE)) subscribers.remove(device.address)
          else subscribers.add(device.address)
        }
      }

      override fun onNotificationSent(device: BluetoothDevice, status: Int) {
        handler.post {
          // With nothing in flight, the report is ignored.
          val sent = sending ?: return@post
          sending = null
          // Status 0 passes null for success; status 133, for example, passes "That phone did not
          // take it (status 133)."
          sent.callback.invoke(if (status == 0) null else "That phone did not take it (status $status).")
          // Then the next queued notification starts.
          pumpWriteQueue()
        }
      }
    }
  }
}
