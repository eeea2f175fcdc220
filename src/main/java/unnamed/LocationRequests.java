/*
 * Wraps LocationManager checks and update requests so that one call works across platform levels.
 * Newer releases use the platform API; older ones fall back to reflection or to the plain provider
 * call.
 */
package unnamed;

import android.location.LocationListener;
import android.location.LocationManager;
import android.location.LocationRequest;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.util.WeakHashMap;

public abstract class LocationRequests {
    public static final WeakHashMap sWrappers = new WeakHashMap<>();

    public static boolean isLocationEnabled(LocationManager lm) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return LocationApi28.isLocationEnabled(lm);
        }
        // Before API 28, location counts as enabled when either the network or the gps provider is
        // enabled.
        return lm.isProviderEnabled("network") || lm.isProviderEnabled("gps");
    }

    public static void requestUpdates(LocationManager lm, String provider, LocationRequestSpec request, ListenerTransport listener, Looper looper) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            LocationRequest platformRequest = LocationApi31.toPlatformRequest(request);
            // Callbacks are delivered through an executor backed by a handler on the given looper,
            // so they run on that looper's thread.
            Handler handler = new Handler(looper);
            LocationApi31.requestUpdates(lm, provider, platformRequest, new HandlerExecutor(handler, 1), listener);
            return;
        }
        // Older platforms expose the LocationRequest overload only through reflection.
        try {
            // The lookups are cached in static fields, so the class and the method are resolved
            // once and then reused.
            if (ReflectionCache.locationRequestClass == null) {
                ReflectionCache.locationRequestClass = Class.forName("android.location.LocationRequest");
            }
            if (ReflectionCache.requestLocationUpdatesMethod == null) {
                ReflectionCache.requestLocationUpdatesMethod = LocationManager.class.getDeclaredMethod("requestLocationUpdates", ReflectionCache.locationRequestClass, LocationListener.class, Looper.class);
                ReflectionCache.requestLocationUpdatesMethod.setAccessible(true);
            }
            // A null request from toLocationRequest skips reflection and falls through to the
            // provider call below.
            LocationRequest locationRequest = request.toLocationRequest(provider);
            if (locationRequest != null) {
                ReflectionCache.requestLocationUpdatesMethod.invoke(lm, locationRequest, listener, looper);
                return;
            }
        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException | ClassNotFoundException | UnsupportedOperationException e) {
        }
        // Reached after any caught reflection failure or a null request. Only the interval carries
        // over, with a zero minimum distance.
        lm.requestLocationUpdates(provider, request.intervalMillis, 0.0f, listener, looper);
    }
}
