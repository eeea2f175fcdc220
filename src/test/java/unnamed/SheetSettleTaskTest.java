/*
 * Robolectric tests for a task that moves a BottomSheetBehavior to a requested state in one posted
 * step, and for its builder. The builder rejects a missing action and enables the task only when a
 * feature is given.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.google.android.gms.common.Feature;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SheetSettleTaskTest {
    @Test
    public void settlesASheetWithOnePostedStep() {
        BottomSheetBehavior sheet = new BottomSheetBehavior();
        SheetSettleTask task = new SheetSettleTask(sheet);
        // No view yet: the request is dropped.
        task.continueSettling(3);
        assertEquals(0, task.state);
        assertFalse(task.enabled);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View view = new View(activity);
        activity.setContentView(view);
        // The sheet's view is set directly, since continueSettling does nothing until there is
        // one.
        sheet.viewRef = new WeakReference<>(view);
        sheet.state = 2;
        task.continueSettling(3);
        // A second request while a step is pending changes the target but adds no step: one looper
        // run leaves the sheet at 4 and the task disabled.
        task.continueSettling(4);
        assertTrue(task.enabled);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertFalse(task.enabled);
        assertEquals(4, sheet.state);
    }

    @Test
    public void buildNeedsTheExecuteCall() {
        SheetSettleTask builder = SheetSettleTask.builder();
        assertThrows(IllegalArgumentException.class, builder::build);
        builder.action = new ExecuteCall() {
        };
        assertFalse(builder.build().enabled);
        builder.subject = new Feature[] {new Feature("feature", 1)};
        SheetSettleTask call = builder.build();
        // With one feature given, build yields mode 3 and an enabled task.
        assertEquals(3, call.mode);
        assertTrue(call.enabled);
    }
}
