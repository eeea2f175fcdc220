/*
 * A coroutine Job that also supplies a ProvidedValue through provide().
 */
package unnamed;

import kotlinx.coroutines.Job;

public interface ValueProvider extends Job {
    ProvidedValue provide();
}
