/*
 * Checks CompassView's north alignment, visibility, rotation and fade at north. The view gets a
 * CompassHost whose callbacks append to heard, so the test sees which animation events fired. The
 * first test sets bearing and tracking directly. The second drives updateBearing inside an
 * activity and advances the main looper clock to let the fade run.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class CompassViewTest {
    private final StringBuilder heard = new StringBuilder();

    /**
     * Alignment depends on tracking, so it is set here before any check.
     */
    private CompassView compass(boolean tracking) {
        CompassView view = new CompassView(RuntimeEnvironment.getApplication());
        view.tracking = tracking;
        view.mapHost = new CompassHost(view, new CompassCallbacks() {
            @Override
            public void onAnimationStart() {
                heard.append("start ");
            }

            @Override
            public void onAnimationFinished() {
                heard.append("finished ");
            }
        });
        return view;
    }

    @Test
    public void hidesWithinADegreeOfNorthOnlyWhileTracking() {
        CompassView tracking = compass(true);
        // Half a degree either side of north counts, and so do bearings near plus or minus 360,
        // which point the same way.
        for (double north : new double[] {0.5, -0.5, 359.5, -359.5}) {
            tracking.bearing = (float) north;
            assertTrue("" + north, tracking.isNorthAligned());
        }
        tracking.bearing = 1.5f;
        assertFalse(tracking.isNorthAligned());
        tracking.bearing = 0.5f;
        // Enabling while aligned and tracking hides the view at once, with alpha 0, before the
        // looper runs.
        tracking.setEnabled(true);
        assertEquals(View.INVISIBLE, tracking.getVisibility());
        assertEquals(0f, tracking.getAlpha(), 0f);

        CompassView free = compass(false);
        free.bearing = 0.5f;
        free.setEnabled(true);
        // Without tracking the view is never treated as aligned, so it shows and rotates by the
        // bearing itself.
        assertFalse(free.isNorthAligned());
        assertEquals(View.VISIBLE, free.getVisibility());
        assertEquals(0.5f, free.getRotation(), 0f);
        // Disabling hides the view even though it is not aligned.
        free.setEnabled(false);
        assertEquals(View.INVISIBLE, free.getVisibility());
    }

    @Test
    public void turnsWithTheBearingAndFadesOutAtNorth() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CompassView view = compass(true);
        // Attaches the view to a window inside the activity.
        activity.setContentView(view);
        view.updateBearing(45);
        assertEquals(View.VISIBLE, view.getVisibility());
        assertEquals(45f, view.getRotation(), 0f);

        // 0.2 is within a degree of north, so the view starts fading. It is still visible after
        // 400 ms, and by 1900 ms in all it has finished.
        view.updateBearing(0.2);
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        assertEquals(View.VISIBLE, view.getVisibility());
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        // Only the finish callback is recorded in heard.
        assertEquals("finished ", heard.toString());
        assertEquals(View.INVISIBLE, view.getVisibility());
        assertEquals(0f, view.getAlpha(), 0f);
    }
}
