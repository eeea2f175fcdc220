/*
 * Checks the location-sharing module as script reaches it: permission asking, starting and
 * stopping SharingService, location fixes becoming fix events, and the service ending itself after
 * a set number of fixes. Permissions and fixes are driven through host calls on Device, so grant()
 * must run before start for sharing to begin. SharingService.isSharing is a static flag that the
 * tests read to confirm the service state.
 */
package app.broadmesh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.broadcoil.core.SharingService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SharingTest {
    private MainActivity activity;
    private List<String> events;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        events = JsHost.recordEvents(activity.appContext);
    }

    private String call(String line) {
        return JsHost.call(activity.appContext, line);
    }

    private void grant() {
        // Every test that starts sharing calls this first; without it start fails with
        // ERR_LOCATION_UNAUTHORIZED.
        call("Device.grant(\"android.permission.ACCESS_FINE_LOCATION\")");
    }

    @Test
    public void askResolvesThePermissionState() {
        // The first argument is the failure message, so a mismatch prints the whole ask result.
        assertTrue(call("BroadcoilSharing.ask()"), call("BroadcoilSharing.ask()").contains("\"status\":\"denied\""));
        grant();
        assertTrue(call("BroadcoilSharing.ask()").contains("\"status\":\"granted\""));
    }

    @Test
    public void startRunsTheServiceAndFixesReachTheModule() {
        grant();
        assertEquals("false", call("BroadcoilSharing.running()"));
        call("BroadcoilSharing.start(\"Me\", \"Group 7\", 1, 0, 0)");
        assertTrue(SharingService.isSharing);
        assertEquals("true", call("BroadcoilSharing.running()"));
        call("Device.fix(52.5, 13.25, 4)");
        // The timestamp varies, so trailing digits and the closing brace are stripped before
        // comparing. Accuracy 4 comes through as an integer.
        assertEquals(List.of("BroadcoilSharing.fix {\"latitude\":52.5,\"longitude\":13.25,\"accuracy\":4,\"timestamp\":"),
                List.of(events.get(0).replaceAll("[0-9]+}$", "")));
    }

    @Test
    public void stopEndsTheServiceAndRunningReadsFalse() {
        grant();
        call("BroadcoilSharing.start(\"Me\", \"Group 7\", 1, 0, 0)");
        call("BroadcoilSharing.stop()");
        assertFalse(SharingService.isSharing);
        assertEquals("false", call("BroadcoilSharing.running()"));
        // After stop, a fix produces no event, so fixes stop reaching the module along with the
        // service.
        call("Device.fix(1, 2)");
        assertTrue(events.isEmpty());
    }

    @Test
    public void theServiceEndsItselfAfterItsAttempts() {
        grant();
        // With the fourth argument set to 2, the first fix leaves the service running and the
        // second ends it. Both fixes still arrive as events.
        call("BroadcoilSharing.start(\"Me\", \"Group 7\", 0, 2, 0)");
        call("Device.fix(1, 2)");
        assertEquals("true", call("BroadcoilSharing.running()"));
        call("Device.fix(3, 4)");
        assertEquals("false", call("BroadcoilSharing.running()"));
        assertEquals(2, events.size());
    }

    @Test
    public void startWithoutPermissionFails() {
        // Without the grant, start returns the error text and the static flag stays false.
        assertEquals("error ERR_LOCATION_UNAUTHORIZED: Location permission is not granted.",
                call("BroadcoilSharing.start(\"Me\", \"Group 7\", 1, 0, 0)"));
        assertFalse(SharingService.isSharing);
    }
}
