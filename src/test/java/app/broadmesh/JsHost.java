package app.broadmesh;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import expo.modules.kotlin.AppContext;
import expo.modules.kotlin.Promise;
import expo.modules.kotlin.exception.CodedException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the JavaScript side of the app: starts MainActivity under Robolectric, then reads
 * calls such as {@code BroadcoilCore.textMax()} from standard input, one a line, with JSON
 * arguments, and prints each result (JSON), coded error and event.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.Config(shadows = ShortsAudioTrack.class)
public class JsHost {
    private static final Pattern CALL = Pattern.compile("^\\s*(\\w+)\\.(\\w+)\\((.*)\\)\\s*;?\\s*$");

    public static void main(String[] args) {
        System.exit(JUnitCore.runClasses(JsHost.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        // The device: a phone with Bluetooth LE switched on, its Nearby devices permissions granted.
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature("android.hardware.bluetooth_le", true);
        shadowOf(app).grantPermissions("android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_ADVERTISE",
                "android.permission.BLUETOOTH_CONNECT");
        android.bluetooth.BluetoothAdapter adapter = app.getSystemService(android.bluetooth.BluetoothManager.class).getAdapter();
        shadowOf(adapter).setEnabled(true);
        shadowOf(adapter).setIsMultipleAdvertisementSupported(true);
        // The microphone hears silence at its real pace, 8000 samples a second (in real time: under
        // Robolectric's paused clock SystemClock.sleep returns at once).
        org.robolectric.shadows.ShadowAudioRecord.setSourceProvider(record -> new org.robolectric.shadows.ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                java.util.concurrent.locks.LockSupport.parkNanos(size * 125_000L);
                return size;
            }
        });
        org.robolectric.android.controller.ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        activity.appContext.setEventListener((module, event, body) -> {
            System.out.println("event " + eventLine(module, event, body));
            return kotlin.Unit.INSTANCE;
        });
        HomeScreen home = new HomeScreen(activity);
        home.changes().forEach(System.out::println);
        System.out.println("ready");
        // Standard input is read on a thread of its own, so that the app's clock follows real time while no line comes.
        BlockingQueue<String> lines = new LinkedBlockingQueue<>();
        Thread reader = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in))) {
                for (String line; (line = in.readLine()) != null; ) {
                    lines.add(line);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            lines.add("\n"); // the end: no line read holds a line break
        });
        reader.setDaemon(true);
        reader.start();
        long clock = realTime();
        for (String line; !"\n".equals(line = lines.poll(10, TimeUnit.MILLISECONDS)); ) {
            if (line == null) {
                clock = tick(clock);
            } else if (!line.isBlank()) {
                System.out.println(call(activity.appContext, line));
                clock = realTime();
                // A reload recreates MainActivity (posted to the main looper): later calls and events go to the new one.
                shadowOf(Looper.getMainLooper()).idle();
                if (controller.get() != activity) {
                    controller.get().appContext.setEventListener(activity.appContext.getEventListener());
                    activity = controller.get();
                }
            }
            home.changes().forEach(System.out::println);
        }
    }

    /** The real time in milliseconds (Robolectric answers System.currentTimeMillis() with the app's clock). */
    static long realTime() {
        return Instant.now().toEpochMilli();
    }

    /** Lets the main looper's clock follow real time: runs what fell due since {@code since}, the real time of the last tick; returns now. */
    static long tick(long since) {
        long now = realTime();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - since));
        return now;
    }

    /** The permissions that the user allows when asked, for each app: {@code Device.allow}. */
    private static final Map<Application, Set<String>> allowed = new WeakHashMap<>();

    /**
     * The user's part: answers the system's permission question that {@code activity} started, allowing what
     * {@code Device.allow} named and denying the rest, through the activity's result path as the system does.
     */
    static void answer(Activity activity) {
        ShadowActivity.IntentForResult question = activity == null ? null : shadowOf(activity).getNextStartedActivityForResult();
        if (question == null || !"android.content.pm.action.REQUEST_PERMISSIONS".equals(question.intent.getAction())) {
            return;
        }
        String[] names = question.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        Application app = RuntimeEnvironment.getApplication();
        int[] results = new int[names.length];
        for (int i = 0; i < results.length; i++) {
            if (allowed.getOrDefault(app, Set.of()).contains(names[i])) {
                shadowOf(app).grantPermissions(names[i]);
            }
            results[i] = app.checkSelfPermission(names[i]);
        }
        shadowOf(activity).receiveResult(question.intent, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
    }

    /** One event as the start prints it after "event ": {@code Module.name body}. */
    static String eventLine(String module, String event, Object body) {
        return module + "." + event + " " + json(body);
    }

    /** Each event the modules send from now on, as `Module.name body` (what the start prints after "event "). */
    public static List<String> recordEvents(AppContext appContext) {
        List<String> events = Collections.synchronizedList(new ArrayList<>());
        appContext.setEventListener((module, event, body) -> {
            events.add(eventLine(module, event, body));
            return kotlin.Unit.INSTANCE;
        });
        return events;
    }

    /** Calls one {@code Module.function(args)} line and returns its result or error as printed. */
    public static String call(AppContext context, String line) {
        Matcher m = CALL.matcher(line);
        if (!m.matches()) {
            return "error ERR_SYNTAX: expected Module.function(arg, ...)";
        }
        Settled promise = new Settled();
        try {
            List<Object> args = (List<Object>) plain(new JSONArray("[" + m.group(3) + "]"));
            if (m.group(1).equals("Device") && m.group(2).equals("fix")) {
                promise.resolve(fix(args));
            } else if (m.group(1).equals("Device") && m.group(2).equals("grant")) {
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(args.toArray(new String[0]));
                promise.resolve(null);
            } else if (m.group(1).equals("Device") && m.group(2).equals("allow")) {
                allowed.computeIfAbsent(RuntimeEnvironment.getApplication(), app -> new HashSet<>()).addAll((List) args);
                promise.resolve(null);
            } else {
                context.call(m.group(1), m.group(2), args, promise);
            }
            long deadline = realTime() + 15000;
            for (long time = realTime(); !promise.done && time < deadline; time = tick(time)) {
                answer(context.getCurrentActivity());
                Thread.sleep(2);
            }
            runServices();
        } catch (JSONException e) {
            return "error ERR_SYNTAX: " + e.getMessage();
        } catch (Exception e) {
            if (e instanceof CodedException) {
                promise.reject((CodedException) e);
            } else {
                promise.reject("ERR_UNEXPECTED", String.valueOf(e), e);
            }
        }
        if (!promise.done) {
            return "pending";
        }
        return promise.code != null ? "error " + promise.code + ": " + promise.message : json(promise.value);
    }

    /**
     * The device's and user's part: {@code Device.grant("android.permission.X", ...)} grants
     * permissions; {@code Device.allow("android.permission.X", ...)} says the user allows those when
     * the app asks; {@code Device.fix(latitude, longitude, accuracy?)} is a GPS fix, fed
     * through Robolectric's LocationManager to whoever listens.
     */
    static Object fix(List<Object> args) throws ClassNotFoundException {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(((Number) args.get(0)).doubleValue());
        location.setLongitude(((Number) args.get(1)).doubleValue());
        location.setAccuracy(args.size() > 2 ? ((Number) args.get(2)).floatValue() : 5f);
        location.setTime(System.currentTimeMillis());
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        shadowOf(Looper.getMainLooper()).idle();
        runServices();
        return null;
    }

    private static Application servicesApp;
    private static final Map<String, ServiceController<? extends Service>> services = new LinkedHashMap<>();

    /** The system's part for services: starts those the app asked for, ends those stopped. */
    static void runServices() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        if (servicesApp != app) {
            services.clear();
            servicesApp = app;
        }
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            String name = intent.getComponent().getClassName();
            ServiceController<? extends Service> service = services.get(name);
            if (service == null) {
                service = Robolectric.buildService((Class<? extends Service>) Class.forName(name), intent).create();
                services.put(name, service);
            }
            service.withIntent(intent).startCommand(0, 1);
        }
        for (Intent intent; (intent = shadowOf(app).getNextStoppedService()) != null; ) {
            ServiceController<? extends Service> service = services.remove(intent.getComponent().getClassName());
            if (service != null) {
                service.destroy();
            }
        }
        services.values().removeIf(service -> shadowOf(service.get()).isStoppedBySelf() && service.destroy() != null);
    }

    static Object plain(Object value) throws JSONException {
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(plain(array.get(i)));
            }
            return list;
        }
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            Map<String, Object> map = new LinkedHashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, plain(object.get(key)));
            }
            return map;
        }
        return value == JSONObject.NULL ? null : value;
    }

    static String json(Object value) {
        if (value instanceof Bundle) {
            Bundle bundle = (Bundle) value;
            Map<String, Object> map = new LinkedHashMap<>();
            for (String key : bundle.keySet()) {
                map.put(key, bundle.get(key));
            }
            value = map;
        }
        Object wrapped = value instanceof java.math.BigInteger ? value : JSONObject.wrap(value);
        if (wrapped instanceof String) {
            return JSONObject.quote((String) wrapped);
        }
        return wrapped == null ? String.valueOf(value) : String.valueOf(wrapped);
    }

    static final class Settled implements Promise {
        volatile boolean done;
        Object value;
        String code;
        String message;

        @Override
        public void resolve(Object value) {
            if (!done) {
                this.value = value;
                done = true;
            }
        }

        @Override
        public void reject(String code, String message, Throwable cause) {
            if (!done) {
                this.code = code;
                this.message = message;
                done = true;
            }
        }

        @Override
        public void reject(CodedException exception) {
            reject(exception.getCode(), exception.getMessage(), exception.getCause());
        }

        @Override
        public void resolve() {
            resolve(null);
        }
    }
}
