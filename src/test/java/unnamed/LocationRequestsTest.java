/*
 * Checks a single-shot current-location listener registered for GPS updates on the main looper,
 * under Robolectric's location manager with fine location granted. setUp grants the permission
 * before the request is made, builds the listener around the got list and registers it through a
 * ListenerTransport. feed simulates one GPS fix and then runs the main looper, so the delivery has
 * happened before the assertions look at got.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LocationRequestsTest {
    private LocationManager manager;
    private final List<Location> got = new ArrayList<>();
    private CurrentLocationListener listener;

    @Before
    public void setUp() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        listener = new CurrentLocationListener(manager, new Handler(Looper.getMainLooper()), got::add);
        LocationRequests.requestUpdates(manager, LocationManager.GPS_PROVIDER, new LocationRequestSpec(1000),
                new ListenerTransport(listener), Looper.getMainLooper());
    }

    private void feed(double latitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        shadowOf(manager).simulateLocation(location);
        // Deliveries go through the main looper the request was registered on, so it is idled
        // before got is read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theCurrentLocationIsHandedOnOnce() {
        assertTrue(LocationRequests.isLocationEnabled(manager));
        feed(1);
        // The second fix arrives after the first has already been handed on; got keeping a single
        // entry with latitude 1 shows that later fixes are dropped.
        feed(2);
        assertEquals(1, got.size());
        assertEquals(1.0, got.get(0).getLatitude(), 0);
    }

    @Test
    public void aCancelledRequestHandsNothingOn() {
        CancellationSignal signal = new CancellationSignal();
        // Cancelling the signal runs LocationCancelListener, which has to stop the listener before
        // any fix arrives.
        signal.setOnCancelListener(new LocationCancelListener(listener));
        signal.cancel();
        feed(1);
        assertTrue(got.isEmpty());
    }
}
