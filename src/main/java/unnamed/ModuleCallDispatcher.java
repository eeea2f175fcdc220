/*
 * Exposes native module functions as one Function1 whose kind picks the operation, with arguments
 * arriving as an Object[] in call order. Kinds 0 to 15 forward to the Rust core binding,
 * converting numbers and lists and mapping core refusals to coded errors. Kinds 16 to 19 return
 * fixed or stored values. Kinds 20 to 24 drive nearby links through BleController, 25 reports
 * Bluetooth readiness as a string, and 26 upward manage the radio link, its GATT connection,
 * scanning and its service. Every throwable raised anywhere is rethrown unchanged.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.ParcelUuid;

import app.broadcoil.core.SharingService;
import app.broadmesh.bluetooth.PhonesLinkService;
import app.broadmesh.radio.RadioLinkService;

import expo.modules.kotlin.exception.CodedException;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import uniffi.broadcoil_bind.Broadcoil_bindKt;
import uniffi.broadcoil_bind.CoreException;

public final class ModuleCallDispatcher implements Function1 {
    /**
     * Values 0 to 28 each select one case; any other value falls to the default branch, which
     * stops the radio scan.
     */
    public final int kind;

    public ModuleCallDispatcher(int kind) {
        this.kind = kind;
    }

    public ModuleCallDispatcher(HandBridge broadcoilModule, int kind) {
        // The module argument is accepted but not kept; only kind affects behavior.
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The outer catch lets checked exceptions from the binding escape invoke, which declares
        // none, without wrapping.
        try {
            switch (this.kind) {
                case 0:
                    Object[] copyArgs = (Object[]) obj;
                    // Calling getClass on the arguments throws NullPointerException when they are
                    // null, before any element is read.
                    copyArgs.getClass();
                    return Broadcoil_bindKt.groupId((String) copyArgs[0]);
                case 1:
                    Object[] copyArgs2 = (Object[]) obj;
                    copyArgs2.getClass();
                    // The first number is narrowed to a byte through its int value, so 300 becomes
                    // 44; the second goes double to long to int, dropping the fraction toward
                    // zero, so 2.9 becomes 2.
                    return Broadcoil_bindKt.voiceParts_g_SBl1M((byte) ((Number) copyArgs2[0]).intValue(), (int) (long) ((Number) copyArgs2[1]).doubleValue());
                case 2:
                    Object[] copyArgs3 = (Object[]) obj;
                    copyArgs3.getClass();
                    return Broadcoil_bindKt.avatarCheck((String) copyArgs3[0], (String) copyArgs3[1]);
                case 3:
                    Object[] copyArgs4 = (Object[]) obj;
                    copyArgs4.getClass();
                    return Broadcoil_bindKt.packView((String) copyArgs4[0]);
                case 4:
                    Object[] copyArgs5 = (Object[]) obj;
                    copyArgs5.getClass();
                    // Only the first argument is narrowed to a byte; the other three pass as
                    // doubles unchanged.
                    return Broadcoil_bindKt.skyExpect_3NGSzGc((byte) ((Number) copyArgs5[0]).intValue(), ((Number) copyArgs5[1]).doubleValue(), ((Number) copyArgs5[2]).doubleValue(), ((Number) copyArgs5[3]).doubleValue());
                case 5:
                    Object[] copyArgs6 = (Object[]) obj;
                    copyArgs6.getClass();
                    // The list is passed as received, without element conversion.
                    return Broadcoil_bindKt.skyFix((List) copyArgs6[0], ((Number) copyArgs6[1]).doubleValue(), ((Number) copyArgs6[2]).doubleValue());
                case 6:
                    Object[] copyArgs7 = (Object[]) obj;
                    copyArgs7.getClass();
                    return Broadcoil_bindKt.locate((List) copyArgs7[0]);
                case 7:
                    Object[] copyArgs8 = (Object[]) obj;
                    copyArgs8.getClass();
                    try {
                        // lets javac accept the catch below
                        if (false) {
                            throw (CoreException) null;
                        }
                        return Broadcoil_bindKt.sealStore((String) copyArgs8[0], (String) copyArgs8[1], (String) copyArgs8[2]);
                    } catch (CoreException refusal) {
                        String message = refusal.getMessage();
                        if (message == null) {
                            message = "The core refused.";
                        }
                        throw new CodedException("ERR_CORE_REFUSED", message, refusal);
                    }
                case 8:
                    Object[] copyArgs9 = (Object[]) obj;
                    copyArgs9.getClass();
                    // Unlike cases 7 and 9, exceptions from opening a store propagate as thrown,
                    // with no conversion to a coded error.
                    return Broadcoil_bindKt.openStore((String) copyArgs9[0], (String) copyArgs9[1]);
                case 9:
                    Object[] copyArgs10 = (Object[]) obj;
                    copyArgs10.getClass();
                    try {
                        // lets javac accept the catch below
                        if (false) {
                            throw (CoreException) null;
                        }
                        return Broadcoil_bindKt.recordId((String) copyArgs10[0]);
                    } catch (CoreException refusal) {
                        String message = refusal.getMessage();
                        if (message == null) {
                            message = "The core refused.";
                        }
                        throw new CodedException("ERR_CORE_REFUSED", message, refusal);
                    }
                case 10:
                    ((Object[]) obj).getClass();
                    return Broadcoil_bindKt.handAddresses();
                case 11:
                    ((Object[]) obj).getClass();
                    return Broadcoil_bindKt.textMax();
                case 12:
                    ((Object[]) obj).getClass();
                    Iterable limits = Broadcoil_bindKt.limits();
                    // The capacity is only a hint; the list still grows to hold every limit, in
                    // the source's order, as Integer values. Each limit is a kotlin.UInt, read
                    // through its unsigned decimal text.
                    ArrayList limitList = new ArrayList(CollectionsKt.collectionSizeOrDefault(limits, 10));
                    for (Object limitValue : limits) {
                        // A limit whose text is "4294967295" parses to the int -1, so values above
                        // Integer.MAX_VALUE arrive with their bits kept but read as negative
                        // numbers.
                        limitList.add(Integer.valueOf(Integer.parseUnsignedInt(limitValue.toString())));
                    }
                    return limitList;
                case 13:
                    ((Object[]) obj).getClass();
                    Iterable boardLimits = Broadcoil_bindKt.boardLimits();
                    // Board limits go through the same unsigned conversion as the general limits.
                    ArrayList boardLimitList = new ArrayList(CollectionsKt.collectionSizeOrDefault(boardLimits, 10));
                    for (Object limitValue2 : boardLimits) {
                        boardLimitList.add(Integer.valueOf(Integer.parseUnsignedInt(limitValue2.toString())));
                    }
                    return boardLimitList;
                case 14:
                    ((Object[]) obj).getClass();
                    // Profile limits are converted the same way, keeping the order returned by the
                    // core.
                    Iterable profileLimits = Broadcoil_bindKt.profileLimits();
                    ArrayList profileLimitList = new ArrayList(CollectionsKt.collectionSizeOrDefault(profileLimits, 10));
                    for (Object limitValue3 : profileLimits) {
                        profileLimitList.add(Integer.valueOf(Integer.parseUnsignedInt(limitValue3.toString())));
                    }
                    return profileLimitList;
                case 15:
                    ((Object[]) obj).getClass();
                    return Broadcoil_bindKt.emergencyMax();
                case 16:
                    ((Object[]) obj).getClass();
                    // The flag is read at call time, so the result reflects the service state at
                    // that moment.
                    return Boolean.valueOf(SharingService.isSharing);
                case 17:
                    Object[] copyArgs16 = (Object[]) obj;
                    copyArgs16.getClass();
                    // The cast still throws ClassCastException when the argument is not a String,
                    // though the value is not used afterward.
                    String ignoredArgument = (String) copyArgs16[0];
                    return Unit.INSTANCE;
                case 18:
                    ((Object[]) obj).getClass();
                    // Always reports true, whatever the arguments.
                    return Boolean.TRUE;
                case 19:
                    ((Object[]) obj).getClass();
                    return Unit.INSTANCE;
                case 20:
                    Object[] copyArgs11 = (Object[]) obj;
                    copyArgs11.getClass();
                    // Both hex strings are decoded to bytes, the third flag is fixed to true and
                    // the fourth comes from the caller; a null result means the connect succeeded.
                    String connectError = BleController.nearbyConnect(HexCodec.decodeHex((String) copyArgs11[0]), HexCodec.decodeHex((String) copyArgs11[1]), true, ((Boolean) copyArgs11[2]).booleanValue());
                    if (connectError == null) {
                        int phonesServiceId = PhonesLinkService.serviceId;
                        Context serviceContext = BleController.appContext;
                        // BleController must have its context set before this runs; otherwise an
                        // UninitializedPropertyAccessException is raised.
                        if (serviceContext == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("context");
                            throw null;
                        }
                        Intent phonesIntent = new Intent(serviceContext, (Class<?>) PhonesLinkService.class);
                        try {
                            // Android 8.0 (API 26) and later go through the foreground-service
                            // start; older versions use a plain startService.
                            if (Build.VERSION.SDK_INT >= 26) {
                                ServiceStarter.startForegroundService(serviceContext, phonesIntent);
                            } else {
                                serviceContext.startService(phonesIntent);
                            }
                        } catch (Throwable unused) {
                        }
                    }
                    return connectError;
                case 21:
                    ((Object[]) obj).getClass();
                    // The first argument must be a Boolean; null fails on unboxing with
                    // NullPointerException.
                    BleController.setCrowdSet(((Boolean) ((Object[]) obj)[0]).booleanValue());
                    return Unit.INSTANCE;
                case 22:
                    Object[] copyArgs12 = (Object[]) obj;
                    copyArgs12.getClass();
                    // Same connect call with both flags false, and no service is started on
                    // success.
                    return BleController.nearbyConnect(HexCodec.decodeHex((String) copyArgs12[0]), HexCodec.decodeHex((String) copyArgs12[1]), false, false);
                case 23:
                    Object[] copyArgs13 = (Object[]) obj;
                    copyArgs13.getClass();
                    // The caller's string is handed on as is; a null value is not rejected here.
                    BleController.nearbyDrop((String) copyArgs13[0]);
                    return Unit.INSTANCE;
                case 24:
                    ((Object[]) obj).getClass();
                    BleController.nearbyReset();
                    return Unit.INSTANCE;
                case 25:
                    ((Object[]) obj).getClass();
                    // The context is read and checked three times below, each check throwing if
                    // the controller was never given one.
                    Context context = BleController.appContext;
                    if (context == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                        throw null;
                    }
                    Object systemService = context.getSystemService("bluetooth");
                    BluetoothManager bluetoothManager = systemService instanceof BluetoothManager ? (BluetoothManager) systemService : null;
                    BluetoothAdapter adapter = bluetoothManager == null ? null : bluetoothManager.getAdapter();
                    if (adapter == null) {
                        // Results are checked in a fixed order: "unsupported" when there is no
                        // Bluetooth manager or adapter, then when the device lacks Bluetooth LE,
                        // then "unauthorized" for any missing permission, and only after that "on"
                        // or "off".
                        return "unsupported";
                    }
                    Context context2 = BleController.appContext;
                    if (context2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                        throw null;
                    }
                    if (!context2.getPackageManager().hasSystemFeature("android.hardware.bluetooth_le")) {
                        return "unsupported";
                    }
                    Context context3 = BleController.appContext;
                    if (context3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                        throw null;
                    }
                    String[] permissions;
                    // Android 12 (API 31) and later need the three Bluetooth runtime permissions;
                    // earlier versions need fine location instead.
                    if (Build.VERSION.SDK_INT >= 31) {
                        permissions = new String[]{"android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_ADVERTISE", "android.permission.BLUETOOTH_CONNECT"};
                    } else {
                        permissions = new String[]{"android.permission.ACCESS_FINE_LOCATION"};
                    }
                    int length = permissions.length;
                    int index = 0;
                    while (index < length) {
                        String permission = permissions[index];
                        index++;
                        // The first permission not granted ends the check.
                        if (context3.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                            return "unauthorized";
                        }
                    }
                    // Reached only when every listed permission is granted, so the answer depends
                    // only on whether the adapter is enabled.
                    return adapter.isEnabled() ? "on" : "off";
                case 26:
                    Object[] copyArgs14 = (Object[]) obj;
                    copyArgs14.getClass();
                    String address = (String) copyArgs14[0];
                    String name = (String) copyArgs14[1];
                    RadioLink bleLinkManager = RadioLink.INSTANCE;
                    // areEqual treats two nulls as equal, so clearing an already cleared target
                    // does nothing. For the same non-null address, a connect starts only when no
                    // GATT exists, and an open connection is left alone.
                    if (Intrinsics.areEqual(address, RadioLink.deviceAddress)) {
                        if (address != null && RadioLink.gatt == null) {
                            RadioLink.connect(false);
                        }
                    } else {
                        // A new target first cancels any pending reconnect, so an old retry cannot
                        // reconnect to the previous device.
                        ActionRunnable reconnectTask = RadioLink.reconnectTask;
                        if (reconnectTask != null) {
                            RadioLink.mainHandler.removeCallbacks(reconnectTask);
                        }
                        RadioLink.reconnectTask = null;
                        BluetoothGatt bluetoothGatt = RadioLink.gatt;
                        if (bluetoothGatt != null) {
                            try {
                                // Disconnect and close are tried separately, so a failure in one
                                // does not skip the other.
                                bluetoothGatt.disconnect();
                            } catch (Throwable unused) {
                            }
                            try {
                                bluetoothGatt.close();
                            } catch (Throwable unused2) {
                            }
                        }
                        RadioLink.gatt = null;
                        // The link state is reset before the new address and name are stored, and
                        // the attempt counter restarts at zero for the new target.
                        RadioLink.resetState("The link was closed.");
                        RadioLink.deviceAddress = address;
                        RadioLink.pendingName = name;
                        RadioLink.reconnectAttempts = 0;
                        // A null address means unlinking: the service is stopped and the state
                        // reported as idle instead of connecting.
                        if (address == null) {
                            int radioServiceId = RadioLinkService.serviceId;
                            Context context4 = RadioLink.context;
                            if (context4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("context");
                                throw null;
                            }
                            context4.stopService(new Intent(context4, (Class<?>) RadioLinkService.class));
                            RadioLink.sendLinkState("idle", null);
                        } else {
                            int radioServiceId2 = RadioLinkService.serviceId;
                            Context context5 = RadioLink.context;
                            if (context5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("context");
                                throw null;
                            }
                            // The device name travels to the service as the "name" extra.
                            Intent radioIntent = new Intent(context5, (Class<?>) RadioLinkService.class).putExtra("name", name);
                            radioIntent.getClass();
                            try {
                                if (Build.VERSION.SDK_INT >= 26) {
                                    ServiceStarter.startForegroundService(context5, radioIntent);
                                } else {
                                    context5.startService(radioIntent);
                                }
                            } catch (Throwable unused3) {
                            }
                            // The connect starts after the service start was attempted, even if
                            // that start failed.
                            RadioLink.connect(false);
                        }
                    }
                    return Unit.INSTANCE;
                case 27:
                    Object[] copyArgs15 = (Object[]) obj;
                    copyArgs15.getClass();
                    String reason = (String) copyArgs15[0];
                    RadioLink bleLinkManager2 = RadioLink.INSTANCE;
                    // A null reason throws NullPointerException before the connection is touched.
                    reason.getClass();
                    BluetoothGatt bluetoothGatt2 = RadioLink.gatt;
                    // Without an open GATT there is nothing to disconnect and the call returns
                    // Unit.
                    if (bluetoothGatt2 != null) {
                        RadioLink.handleDisconnect(bluetoothGatt2, reason);
                    }
                    return Unit.INSTANCE;
                case 28:
                    ((Object[]) obj).getClass();
                    RadioLink bleLinkManager3 = RadioLink.INSTANCE;
                    BluetoothAdapter adapter2 = RadioLink.getAdapter();
                    // A missing or disabled adapter, or a missing LE scanner, all lead to the
                    // "Bluetooth is off." result below.
                    if (adapter2 != null && adapter2.isEnabled()) {
                        BluetoothLeScanner bluetoothLeScanner = adapter2.getBluetoothLeScanner();
                        if (bluetoothLeScanner != null) {
                            // A scan already running counts as success: null is returned and no
                            // second scan starts.
                            if (RadioLink.scanning) {
                                return null;
                            }
                            // Only devices advertising the radio service UUID are reported.
                            ScanFilter scanFilter = new ScanFilter.Builder().setServiceUuid(new ParcelUuid(RadioLink.serviceUuid)).build();
                            ScanSettings scanSettings = new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build();
                            try {
                                bluetoothLeScanner.startScan(CollectionsKt.listOf(scanFilter), scanSettings, RadioLink.scanCallback);
                                // The scanning flag, the 30000 ms timeout (30 seconds) and the
                                // scan event follow only a successful startScan, so a refused scan
                                // leaves the state untouched.
                                RadioLink.scanning = true;
                                RadioLink.mainHandler.postDelayed(RadioLink.scanTimeoutTask, 30000L);
                                RadioLink.sendEvent("scan", SingletonMap.of(new Pair("scanning", Boolean.TRUE)));
                                return null;
                            } catch (SecurityException unused4) {
                                return "Broadmesh may not use Bluetooth: allow Nearby devices in the phone's settings.";
                            }
                        }
                    }
                    return "Bluetooth is off.";
                default:
                    ((Object[]) obj).getClass();
                    RadioLink bleLinkManager4 = RadioLink.INSTANCE;
                    // Any kind outside 0 to 28 ends up stopping the scan.
                    RadioLink.stopScan();
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred at each call site, so the cast is unchecked and the original throwable is
        // thrown as is; the method never returns, and the RuntimeException return type lets
        // callers write throw so the compiler sees the path end.
        throw (T) thrown;
    }
}
