package unnamed;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.facebook.react.runtime.ReactInstance;

import org.junit.Test;

public class InstanceSupplierTest {
    @Test
    public void unwrapsTheCreatedInstanceAndPassesOnFailures() {
        ReactInstance instance = new ReactInstance();
        assertSame(instance, new InstanceSupplier(0).compute(new FutureResult(new ReactInstanceHolder(instance), null, false)));
        assertThrows(IllegalStateException.class, () -> new InstanceSupplier(0).compute(FutureResult.NULL_RESULT));

        InstanceSupplier after = new InstanceSupplier(1);
        assertSame(FutureResult.CANCELLED, after.compute(FutureResult.CANCELLED));
        Exception error = new Exception("no bundle");
        assertSame(error, ((FutureResult) after.compute(FutureResults.forError(error))).getError());
        assertSame(FutureResult.NULL_RESULT, after.compute(new FutureResult("done", null, false)));
    }
}
