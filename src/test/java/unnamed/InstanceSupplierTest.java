/*
 * Checks a continuation on React's bolts Task that acts on the integer it is built with. With 0 it
 * unwraps the ReactInstance from a holder and throws on a null result; with 1 it passes
 * cancellation and errors through and otherwise gives a task with a null result.
 */
package unnamed;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.facebook.react.runtime.ReactInstance;
import com.facebook.react.runtime.internal.bolts.Task;

import org.junit.Test;

public class InstanceSupplierTest {
    @Test
    public void unwrapsTheCreatedInstanceAndPassesOnFailures() {
        ReactInstance instance = new ReactInstance();
        assertSame(instance, new InstanceSupplier(0).then(Task.forResult(new ReactInstanceHolder(instance))));
        assertThrows(IllegalStateException.class, () -> new InstanceSupplier(0).then(Task.forResult(null)));

        InstanceSupplier after = new InstanceSupplier(1);
        // These identity checks rely on Task.cancelled() and Task.forResult(null) handing back
        // shared instances.
        assertSame(Task.cancelled(), after.then(Task.cancelled()));
        Exception error = new Exception("no bundle");
        assertSame(error, ((Task) after.then(Task.forError(error))).getError());
        assertSame(Task.forResult(null), after.then(Task.forResult("done")));
    }
}
