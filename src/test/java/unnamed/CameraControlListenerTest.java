/*
 * Checks that CameraControlListener registers the control with the presenter, under the setting
 * held in the ThreadLocalScope, only once when the same listener is set twice. It also checks that
 * reset unregisters the control, clears its primary completer and fails that completer's pending
 * future.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Map;
import java.util.concurrent.ExecutionException;

import org.junit.Test;

public class CameraControlListenerTest {
    @Test
    public void setListenerRegistersOnceAndResetFailsPendingResults() throws Exception {
        CameraControlCore control = new CameraControlCore();
        ThreadLocalScope settings = new ThreadLocalScope();
        settings.value = "torch";
        ObserverRegistry presenter = new ObserverRegistry();
        CameraControlListener host = new CameraControlListener(control, settings, presenter);
        ControlListener listener = new ControlListener() { };
        host.setListener(listener);
        host.setListener(listener);
        // Two calls leave a single observer entry, keyed by the control, whose value is the
        // setting.
        assertEquals(Map.of(control, "torch"), presenter.observers);
        assertSame(listener, control.listener);

        ResultCompleter primary = new ResultCompleter();
        control.primaryCompleter = primary;
        host.reset();
        assertNull(control.primaryCompleter);
        assertTrue(presenter.observers.isEmpty());
        // get must throw because the future failed. If it returned normally, the catch is skipped
        // and the assertion after it still fails the test.
        try {
            primary.future.get();
        } catch (ExecutionException e) {
            assertEquals("The camera control has became inactive.", e.getCause().getMessage());
        }
        assertTrue(primary.future.isCompletedExceptionally());
    }
}
