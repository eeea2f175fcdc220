/*
 * Builds one simulated phone per test. It clears the static state of RadioLink and BleController,
 * sets the LE feature, the three Bluetooth runtime permissions and the adapter as asked, starts
 * MainActivity and records every event the app sends to JavaScript. Tests call module functions
 * through start, which returns a Settled promise, and let posted work run with idle.
 */
package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.os.Looper;

import app.broadmesh.MainActivity;

import expo.modules.kotlin.Promise;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** A phone with Bluetooth LE, its permissions granted and the adapter on, running the app. */
final class BluetoothTestSupport {
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * Each event is stored as module.event, then the body's toString.
     */
    final List<String> events = new ArrayList<>();
    MainActivity activity;

    BluetoothTestSupport(boolean feature, boolean granted, boolean enabled) {
        // These fields are static and outlive a test, so a connection or GATT server from an
        // earlier test would otherwise carry over.
        RadioLink.context = null;
        BleController.appContext = null;
        BleController.connections.clear();
        BleController.subscribers.clear();
        BleController.gattServer = null;
        shadowOf(app.getPackageManager()).setSystemFeature("android.hardware.bluetooth_le", feature);
        if (granted) {
            shadowOf(app).grantPermissions("android.permission.BLUETOOTH_SCAN",
                    "android.permission.BLUETOOTH_ADVERTISE", "android.permission.BLUETOOTH_CONNECT");
        }
        shadowOf(adapter()).setEnabled(enabled);
        shadowOf(adapter()).setIsMultipleAdvertisementSupported(true);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The listener is set after setup, so events sent while the activity starts are not
        // recorded.
        activity.appContext.setEventListener((module, event, body) -> {
            events.add(module + "." + event + " " + body);
            return kotlin.Unit.INSTANCE;
        });
    }

    BluetoothAdapter adapter() {
        return app.getSystemService(BluetoothManager.class).getAdapter();
    }

    static void idle() {
        // Runs the work queued on the main looper, so posted callbacks take effect before the next
        // assert.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Calls a module function as JavaScript does and leaves its promise to settle later. */
    Settled start(String module, String function, Object... args) {
        Settled promise = new Settled();
        activity.appContext.call(module, function, java.util.Arrays.asList(args), promise);
        // After idle a promise may still be pending, as connect is until the peer answers.
        idle();
        return promise;
    }

    /**
     * Records how a promise settled: done on either path, the value on resolve, and the code and
     * message joined by a colon on reject.
     */
    static final class Settled implements Promise {
        boolean done;
        Object value;
        String error;

        @Override
        public void resolve(Object value) {
            done = true;
            this.value = value;
        }

        @Override
        public void reject(String code, String message, Throwable cause) {
            done = true;
            error = code + ": " + message;
        }

        @Override
        public void resolve() {
            resolve(null);
        }

        @Override
        public void reject(expo.modules.kotlin.exception.CodedException exception) {
            reject(exception.getCode(), exception.getMessage(), exception);
        }
    }
}
