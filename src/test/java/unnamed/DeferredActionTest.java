/*
 * Checks how DeferredAction applies an Operation to its fragment's view through an
 * OperationController, chosen by its third argument. 0 executes the operation, 1 applies its final
 * state to an operation the controller still holds, and 2 takes the operation out of the pending
 * and running lists.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeferredActionTest {
    @Test
    public void executesAppliesWhilePendingAndDropsOperations() {
        FrameLayout container = new FrameLayout(RuntimeEnvironment.getApplication());
        View view = new View(container.getContext());
        OperationController controller = new OperationController(container);
        Operation show = new Operation(Operation.VISIBLE, new Operation.Fragment(view));
        // Executing VISIBLE adds the view to the container.
        new DeferredAction(controller, show, 0).run();
        assertSame(container, view.getParent());

        // Applying the final state touches only an operation that is still pending.
        Operation remove = new Operation(Operation.REMOVED, new Operation.Fragment(view));
        // remove is in neither list yet, so the view stays attached.
        new DeferredAction(controller, remove, 1).run();
        assertSame(container, view.getParent());
        controller.pending.add(remove);
        controller.running.add(remove);
        new DeferredAction(controller, remove, 1).run();
        assertNull(view.getParent());

        // Action 2 empties both lists of this operation.
        new DeferredAction(controller, remove, 2).run();
        assertTrue(controller.pending.isEmpty() && controller.running.isEmpty());
        // Executing GONE sets the view's visibility to GONE.
        new DeferredAction(controller, new Operation(Operation.GONE, new Operation.Fragment(view)), 0).run();
        assertEquals(View.GONE, view.getVisibility());
    }
}
