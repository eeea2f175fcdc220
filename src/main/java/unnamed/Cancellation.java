/*
 * Non-instantiable static helper that passes a scope and a cancellation cause on to the
 * kotlinx.coroutines scope-cancel extension.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** Cancels a coroutine scope, as kotlinx.coroutines' CoroutineScope.cancel. */
public final class Cancellation {
    private Cancellation() {
    }

    public static void cancel(CoroutineScope scope, CancellationException cause) {
        CoroutineScopeKt.cancel(scope, cause);
    }
}
