/*
 * Implements many two-argument callbacks in one class. Each instance carries a kind, and invoke
 * casts its two arguments to the types that kind expects and then does one job. Kinds 0 to 18 have
 * named shared instances and cover store lookups, camera and web view setters, an IOException
 * rethrow and binder lookups. Kind 19 and above take an argument array first and handle keys,
 * hashing through a native binding, the talk channel, and Bluetooth advertising, scanning,
 * connecting and writes, mostly answering through a promise. Setter kinds return Unit, and any
 * exception leaves invoke unchanged.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.os.Build;
import android.os.Handler;

import expo.modules.camera.ExpoCameraView;
import expo.modules.crypto.aes.enums.KeySize;
import expo.modules.crypto.aes.objects.EncryptionKey;
import expo.modules.kotlin.exception.CodedException;
import expo.modules.webview.DomWebView;
import expo.modules.webview.DomWebViewSource;

import java.io.File;
import java.io.IOException;
import java.util.HashSet;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import uniffi.broadcoil_bind.Broadcoil_bindKt;
import uniffi.broadcoil_bind.CoreException;

/** Two-argument callback whose behaviour is selected by {@link #kind}. */
public final class NativeSetterDispatcher implements Function2 {
    /**
     * Shared instances for kinds 0 to 18. Kinds from 19 up are built with the int constructor, or
     * with the bindings constructor for kind 21.
     */
    public static final NativeSetterDispatcher STORE_SETS = new NativeSetterDispatcher(0);
    public static final NativeSetterDispatcher STORE_OWN_SETS = new NativeSetterDispatcher(1);
    public static final NativeSetterDispatcher CAMERA_SCAN_BARCODES = new NativeSetterDispatcher(2);
    public static final NativeSetterDispatcher CAMERA_ANIMATE_SHUTTER = new NativeSetterDispatcher(3);
    public static final NativeSetterDispatcher CAMERA_MUTE = new NativeSetterDispatcher(4);
    public static final NativeSetterDispatcher NEVER_EQUAL = new NativeSetterDispatcher(5);
    public static final NativeSetterDispatcher WEB_NESTED_SCROLL = new NativeSetterDispatcher(6);
    public static final NativeSetterDispatcher WEB_SOURCE = new NativeSetterDispatcher(7);
    public static final NativeSetterDispatcher WEB_INJECTED_JS = new NativeSetterDispatcher(8);
    public static final NativeSetterDispatcher WEB_INJECTED_JS_BEFORE_LOAD = new NativeSetterDispatcher(9);
    public static final NativeSetterDispatcher WEB_INJECTED_OBJECT = new NativeSetterDispatcher(10);
    public static final NativeSetterDispatcher WEB_DEBUGGING = new NativeSetterDispatcher(11);
    public static final NativeSetterDispatcher WEB_EXPO_BRIDGE = new NativeSetterDispatcher(12);
    public static final NativeSetterDispatcher WEB_MEDIA_NEEDS_GESTURE = new NativeSetterDispatcher(13);
    public static final NativeSetterDispatcher WEB_QUEUED_FLAG = new NativeSetterDispatcher(14);
    public static final NativeSetterDispatcher WEB_QUEUED_OPTION = new NativeSetterDispatcher(15);
    public static final NativeSetterDispatcher RETHROW_IO = new NativeSetterDispatcher(16);
    public static final NativeSetterDispatcher BIND_LOOKUP = new NativeSetterDispatcher(17);
    public static final NativeSetterDispatcher BIND_DEFAULTS_LOOKUP = new NativeSetterDispatcher(18);
    /**
     * Chooses the branch in invoke. The default branch takes every value not listed, including
     * anything above 28 and any negative value.
     */
    public final int kind;

    public NativeSetterDispatcher(CoreBindings bindings) {
        // The bindings argument is not stored. This constructor only fixes kind 21, the hashing
        // branch.
        kind = 21;
    }

    @Override
    public final Object invoke(Object target, Object value) {
        try {
            int kind = this.kind;
            BluetoothGattCharacteristic characteristic = null;
            // Starts true so that kind 3 animates the shutter when the value is null. Kind 28
            // reuses it to hold whether the write started.
            boolean ok = true;
            // Fallback for kind 4 when the value is null, which leaves the camera unmuted.
            boolean muteDefault = false;
            switch (kind) {
                case 0:
                    {
                        ObjectStore store = (ObjectStore) target;
                        PropertyKey key = (PropertyKey) value;
                        // Returns the store's sets entry for the key. Kind 1 reads ownSets in the
                        // same way.
                        return store.sets.get(key);
                    }
                case 1:
                    {
                        ObjectStore store = (ObjectStore) target;
                        PropertyKey key = (PropertyKey) value;
                        return store.ownSets.get(key);
                    }
                case 2:
                    {
                        ExpoCameraView view = (ExpoCameraView) target;
                        Boolean flag = (Boolean) value;
                        // A null flag leaves the view's setting as it is, unlike kinds 3 and 4,
                        // which fall back to a default.
                        if (flag != null) {
                            view.setShouldScanBarcodes(flag);
                        }
                        return Unit.INSTANCE;
                    }
                case 3:
                    {
                        ExpoCameraView view = (ExpoCameraView) target;
                        Boolean flag = (Boolean) value;
                        view.setAnimateShutter(flag != null ? flag.booleanValue() : ok);
                        return Unit.INSTANCE;
                    }
                case 4:
                    {
                        ExpoCameraView view = (ExpoCameraView) target;
                        Boolean flag = (Boolean) value;
                        view.setMute(flag != null ? flag.booleanValue() : muteDefault);
                        return Unit.INSTANCE;
                    }
                case 5:
                    {
                        ComparableState first = (ComparableState) target;
                        ComparableState second = (ComparableState) value;
                        // Ignores both states and always reports them as unequal.
                        return Boolean.FALSE;
                    }
                case 6:
                    {
                        DomWebView view = (DomWebView) target;
                        // Unboxing throws NullPointerException when the value is null. Kinds 11 to
                        // 15 unbox in the same way.
                        boolean enabled = (Boolean) value;
                        view.setNestedScrollEnabled(enabled);
                        return Unit.INSTANCE;
                    }
                case 7:
                    {
                        DomWebView view = (DomWebView) target;
                        DomWebViewSource source = (DomWebViewSource) value;
                        view.setSource(source);
                        return Unit.INSTANCE;
                    }
                case 8:
                    {
                        DomWebView view = (DomWebView) target;
                        String script = (String) value;
                        // The script is passed through as given, null included. Kinds 9 and 10 do
                        // the same.
                        view.setInjectedJS(script);
                        return Unit.INSTANCE;
                    }
                case 9:
                    {
                        DomWebView view = (DomWebView) target;
                        String script = (String) value;
                        view.setInjectedJSBeforeContentLoaded(script);
                        return Unit.INSTANCE;
                    }
                case 10:
                    {
                        DomWebView view = (DomWebView) target;
                        String script = (String) value;
                        view.setInjectedJavaScriptObject(script);
                        return Unit.INSTANCE;
                    }
                case 11:
                    {
                        DomWebView view = (DomWebView) target;
                        boolean enabled = (Boolean) value;
                        view.setWebviewDebuggingEnabled(enabled);
                        return Unit.INSTANCE;
                    }
                case 12:
                    {
                        DomWebView view = (DomWebView) target;
                        boolean enabled = (Boolean) value;
                        view.setUseExpoModulesBridge(enabled);
                        return Unit.INSTANCE;
                    }
                case 13:
                    {
                        DomWebView view = (DomWebView) target;
                        boolean enabled = (Boolean) value;
                        view.setMediaPlaybackRequiresUserAction(enabled);
                        return Unit.INSTANCE;
                    }
                case 14:
                    {
                        DomWebView view = (DomWebView) target;
                        boolean enabled = (Boolean) value;
                        // Applied by posting a WebViewRunnable to the inner web view, so it runs
                        // later on that view's thread rather than inside this call. Kind 14 passes
                        // 0 and kind 15 passes 1.
                        view.getWebView().post(new WebViewRunnable(view, enabled, 0));
                        return Unit.INSTANCE;
                    }
                case 15:
                    {
                        DomWebView view = (DomWebView) target;
                        boolean enabled = (Boolean) value;
                        view.getWebView().post(new WebViewRunnable(view, enabled, 1));
                        return Unit.INSTANCE;
                    }
                case 16:
                    {
                        File file = (File) target;
                        IOException e = (IOException) value;
                        // The file is ignored. The IOException is rethrown, and the outer catch
                        // lets it leave without a throws clause.
                        throw e;
                    }
                case 17:
                    {
                        ValueBinder binder = (ValueBinder) target;
                        Descriptor descriptor = (Descriptor) value;
                        HashSet entries = EmptyLookup.ENTRIES;
                        // Looks up the descriptor with the flag true. Kind 18 makes the same
                        // lookup.
                        return binder.lookup(descriptor, true);
                    }
                case 18:
                    {
                        ValueBinder binder = (ValueBinder) target;
                        Descriptor descriptor = (Descriptor) value;
                        int count = DefaultsHolder.COUNT;
                        return binder.lookup(descriptor, true);
                    }
                case 19:
                    {
                        Object[] args = (Object[]) target;
                        // Returns the bytes from getEncoded on the key's Y.
                        return ((EncryptionKey) value).Y.getEncoded();
                    }
                case 20:
                    {
                        Object[] args = (Object[]) target;
                        KeySize size = (KeySize) value;
                        // Creates a new key of the requested size. The argument array is not read.
                        return new EncryptionKey(size);
                    }
                case 21:
                    {
                        Object[] args = (Object[]) target;
                        String input = (String) value;
                        try {
                            // lets the catch below compile; the binding throws it without declaring it
                            if (false) {
                                throw (CoreException) null;
                            }
                            // Hashes the input through the native binding. A CoreException turns
                            // into a CodedException with code ERR_CORE_REFUSED, which keeps the
                            // core's message, or a fixed fallback when it has none, and keeps the
                            // original as its cause.
                            return Broadcoil_bindKt.packSha256(input);
                        } catch (CoreException e) {
                            String message;
                            throw new CodedException("ERR_CORE_REFUSED",
                                    (message = e.getMessage()) == null ? "The core refused." : message, e);
                        }
                    }
                case 22:
                    {
                        Object[] args = (Object[]) target;
                        PromiseLike promise = (PromiseLike) value;
                        // args must hold at least two Strings. A shorter array throws
                        // ArrayIndexOutOfBoundsException before any work starts.
                        Object rawFirst = args[0];
                        String secondArg = (String) args[1];
                        String firstArg = (String) rawFirst;
                        // Does the call on a new named thread and gives BackgroundCall the
                        // promise, so invoke returns Unit at once without waiting.
                        new Thread(new BackgroundCall(promise, firstArg, secondArg, 0), "broadcoil-hand-list").start();
                        return Unit.INSTANCE;
                    }
                case 23:
                    {
                        Object[] args = (Object[]) target;
                        PromiseLike promise = (PromiseLike) value;
                        Object rawFirst = args[0];
                        String secondArg = (String) args[1];
                        String firstArg = (String) rawFirst;
                        // Joins the talk channel: group key and over, both hex, then resolves with
                        // null. The casts above still throw if either argument is not a String.
                        TalkLine.INSTANCE.setChannel(new kotlin.Pair<>(firstArg, secondArg));
                        promise.resolve((Object) null);
                        return Unit.INSTANCE;
                    }
                case 24:
                    {
                        Object[] args = (Object[]) target;
                        boolean enabled = (Boolean) value;
                        UUID serviceUuid = BleControllerKt.SERVICE_UUID;
                        // Switches advertising on or off from the unboxed flag. A null value
                        // throws while unboxing.
                        BleControllerKt.setAdvertising(enabled);
                        return Unit.INSTANCE;
                    }
                case 25:
                    {
                        Object[] args = (Object[]) target;
                        String input = (String) value;
                        UUID serviceUuid = BleControllerKt.SERVICE_UUID;
                        // Starts a scan with the given string. The argument array is not read.
                        BleControllerKt.startScan(input);
                        return Unit.INSTANCE;
                    }
                case 26:
                    {
                        Object[] args = (Object[]) target;
                        PromiseLike promise = (PromiseLike) value;
                        Object rawAddress = args[0];
                        String payload = (String) args[1];
                        String address = (String) rawAddress;
                        UUID serviceUuid = BleControllerKt.SERVICE_UUID;
                        // Decodes the payload text into the bytes to send.
                        byte[] bytes = ByteCodec.decode(payload);
                        PromiseCallback callback = new PromiseCallback(promise, 1);
                        BluetoothDevice device = (BluetoothDevice) BleControllerKt.devices.get(address);
                        // Queues the write only when the GATT server and its notify characteristic
                        // exist, the address maps to a known device, and that address has
                        // subscribed. Otherwise the callback gets the not-connected message.
                        if (BleControllerKt.gattServer != null && BleControllerKt.notifyCharacteristic != null
                                && device != null && BleControllerKt.subscribers.contains(address)) {
                            // Appends to the tail of the write queue, then pumpWriteQueue is
                            // called.
                            BleControllerKt.writeQueue.addLast(new QueuedWrite(device, bytes, callback));
                            BleControllerKt.pumpWriteQueue();
                        } else {
                            callback.invoke("That phone is not connected.");
                        }
                        return Unit.INSTANCE;
                    }
                case 27:
                    {
                        Object[] args = (Object[]) target;
                        PromiseLike promise = (PromiseLike) value;
                        String address = (String) args[0];
                        UUID serviceUuid = BleControllerKt.SERVICE_UUID;
                        PromiseCallback callback = new PromiseCallback(promise, 2);
                        // Passes false for this address. The default branch makes the same call
                        // with true.
                        BleControllerKt.setConnected(address, false, callback);
                        return Unit.INSTANCE;
                    }
                case 28:
                    {
                        Object[] args = (Object[]) target;
                        PromiseLike promise = (PromiseLike) value;
                        Object rawAddress = args[0];
                        String payload = (String) args[1];
                        String address = (String) rawAddress;
                        UUID serviceUuid = BleControllerKt.SERVICE_UUID;
                        byte[] bytes = ByteCodec.decode(payload);
                        PromiseCallback callback = new PromiseCallback(promise, 3);
                        // Writes as a GATT client to the peer stored under the address. This needs
                        // the connection together with both its gatt and its characteristic.
                        PeerConnection connection = (PeerConnection) BleControllerKt.connections.get(address);
                        BluetoothGatt gatt;
                        if (connection != null) {
                            gatt = connection.gatt;
                        } else {
                            gatt = null;
                        }
                        if (connection != null) {
                            characteristic = connection.characteristic;
                        }
                        if (connection != null && gatt != null && characteristic != null) {
                            // Stores the callback on the connection before the write starts.
                            connection.writeCallback = callback;
                            Handler handler = BleControllerKt.handler;
                            DelayedAction timeout = connection.writeTimeout;
                            // Removes any earlier timeout for this connection before posting a new
                            // one, so at most one stays pending per connection through this field.
                            if (timeout != null) {
                                handler.removeCallbacks(timeout);
                            }
                            // The new timeout fires after 10000 ms, which is 10 seconds, with the
                            // did-not-take message and the address.
                            handler.postDelayed(connection.writeTimeout = new DelayedAction(connection,
                                    "That phone did not take it. Try again closer.", address, 23), 10000L);
                            // On API 33 and later the compat write is used, and a non-zero result
                            // counts as failure. Older versions put the value on the
                            // characteristic and use the boolean write.
                            if (Build.VERSION.SDK_INT >= 33) {
                                if (GattCompat.writeCharacteristic(gatt, characteristic, bytes) != 0) {
                                    ok = false;
                                }
                            } else {
                                // A write that waits for the peer's response.
                                characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
                                characteristic.setValue(bytes);
                                ok = gatt.writeCharacteristic(characteristic);
                            }
                            // When the write could not start, failWrite reports the busy message
                            // for this connection.
                            if (!ok) {
                                BleControllerKt.failWrite(connection, "That phone is busy. Try again.");
                            }
                        } else {
                            callback.invoke("That phone is not connected.");
                        }
                        return Unit.INSTANCE;
                    }
                default:
                    {
                        Object[] args = (Object[]) target;
                        PromiseLike promise = (PromiseLike) value;
                        String address = (String) args[0];
                        UUID serviceUuid = BleControllerKt.SERVICE_UUID;
                        PromiseCallback callback = new PromiseCallback(promise, 0);
                        // Passes true for this address, with a promise callback built with 0.
                        BleControllerKt.setConnected(address, true, callback);
                        return Unit.INSTANCE;
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public NativeSetterDispatcher(int kind) {
        this.kind = kind;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
