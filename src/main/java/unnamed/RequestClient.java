/*
 * Declares a three-argument suspending execute in continuation-passing form.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** Owner of the suspending execute that ContinuationImpl re-enters. */
public interface RequestClient {
    Object execute(Object first, Object second, Object third, Continuation continuation);

    /**
     * Static entry that lets a caller holding only the interface invoke execute on a given client.
     */
    static Object execute(RequestClient client, Object first, Object second, Object third, Continuation continuation) {
        return client.execute(first, second, third, continuation);
    }
}
