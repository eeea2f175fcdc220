/*
 * Runnable that handles a descriptor result on a Bluetooth GATT link in one of two ways, chosen by
 * which constructor built it. With state 0 it looks up the BleController connection for the gatt.
 * If the descriptor is the CCCD and a read is pending, it either fails the request with a
 * user-facing message or starts the characteristic read. Otherwise it handles RadioLink's current
 * gatt: success marks the link ready, refreshes the status notification and reports "connected".
 * Two insufficient-security statuses and 137 report "pairing" and retry after 3000 ms, and any
 * other failure disconnects.
 */
package unnamed;

import android.app.NotificationManager;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.content.Context;
import android.service.notification.StatusBarNotification;

import app.broadmesh.radio.RadioLinkService;

import java.util.UUID;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class GattDescriptorTask implements Runnable {
    /**
     * Set only by the constructors: 0 selects the BleController branch and 1 selects the RadioLink
     * branch.
     */
    public final int state;
    public final BluetoothGatt gatt;
    public final int status;
    public final BluetoothGattDescriptor descriptor;

    /**
     * This argument order (status before descriptor) sets state 1, the RadioLink branch.
     */
    public GattDescriptorTask(BluetoothGatt bluetoothGatt, int n, BluetoothGattDescriptor bluetoothGattDescriptor) {
        this.state = 1;
        this.gatt = bluetoothGatt;
        this.status = n;
        this.descriptor = bluetoothGattDescriptor;
    }

    /**
     * This argument order (descriptor before status) sets state 0, the BleController branch.
     */
    public GattDescriptorTask(BluetoothGatt bluetoothGatt, BluetoothGattDescriptor bluetoothGattDescriptor, int n) {
        this.state = 0;
        this.gatt = bluetoothGatt;
        this.descriptor = bluetoothGattDescriptor;
        this.status = n;
    }

    @Override
    public final void run() {
        switch (this.state) {
            case 0: {
                BluetoothGatt gatt = this.gatt;
                BluetoothGattDescriptor descriptor = this.descriptor;
                int status = this.status;
                UUID serviceUuid = BleController.serviceUuid;
                // A gatt with no known connection is ignored.
                Pair pair = BleController.findConnection(gatt);
                if (pair != null) {
                    GattConnection connection = (GattConnection) pair.getSecond();
                    // Only the CCCD descriptor, and only while a read is pending, goes on; every
                    // other descriptor result is dropped.
                    if (Intrinsics.areEqual(descriptor.getUuid(), BleController.cccdUuid) && connection.pendingRead != null) {
                        // A failed status fails the pending request and puts the numeric status in
                        // the message.
                        if (status != BluetoothGatt.GATT_SUCCESS) {
                            BleController.failRequest(connection, "That phone refused to answer (status " + status + ").");
                        } else {
                            BluetoothGattCharacteristic characteristic = connection.characteristic;
                            if (characteristic == null) {
                                BleController.failRequest(connection, "That phone stopped showing itself.");
                            } else if (!gatt.readCharacteristic(characteristic)) {
                                BleController.failRequest(connection, "That phone is busy. Try again.");
                            }
                        }
                    }
                }
                return;
            }
            default: {
                BluetoothGatt gatt = this.gatt;
                int status = this.status;
                BluetoothGattDescriptor descriptor = this.descriptor;
                // Results for any gatt other than RadioLink's current one are ignored.
                if (gatt.equals(RadioLink.gatt)) {
                    if (status == BluetoothGatt.GATT_SUCCESS) {
                        // The link is usable, so the reconnect counter is reset and a later drop
                        // counts from 0 again.
                        RadioLink.ready = true;
                        RadioLink.reconnectAttempts = 0;
                        int serviceState = RadioLinkService.runState;
                        Context context = RadioLink.context;
                        // context is a Kotlin lateinit property, so reading it unset throws
                        // UninitializedPropertyAccessException.
                        if (context == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("context");
                            throw null;
                        }
                        String label = RadioLink.pendingName;
                        // getActiveNotifications lists this app's shown notifications, so the loop
                        // finds the service notification only while it is displayed.
                        NotificationManager manager = (NotificationManager) context.getSystemService("notification");
                        StatusBarNotification[] activeNotifications = manager.getActiveNotifications();
                        // Refresh the status notification only while it is shown.
                        for (StatusBarNotification notification : activeNotifications) {
                            if (notification.getId() == RadioLinkService.serviceId) {
                                manager.notify(RadioLinkService.serviceId, NotificationFactory.build(context, label, true));
                                break;
                            }
                        }
                        RadioLink instance = RadioLink.INSTANCE;
                        RadioLink.sendLinkState("connected", null);
                        return;
                    }
                    RadioLink instance = RadioLink.INSTANCE;
                    // Status 137 is handled together with the two insufficient-security statuses;
                    // every other failure ends the link through handleDisconnect.
                    if (status != BluetoothGatt.GATT_INSUFFICIENT_AUTHENTICATION && status != BluetoothGatt.GATT_INSUFFICIENT_ENCRYPTION && status != 137) {
                        RadioLink.handleDisconnect(gatt, "Could not subscribe to the radio (status " + status + ").");
                    } else {
                        // Authentication is still pending: retry the subscription later.
                        RadioLink.sendLinkState("pairing", null);
                        RadioLink.mainHandler.postDelayed(new TaskRunnable(gatt, 17, descriptor), 3000L);
                    }
                }
                return;
            }
        }
    }
}
