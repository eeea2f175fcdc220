/*
 * Coroutine whose job failures go to the context's coroutine exception handling and are then
 * reported as handled.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;

public class LoggingErrorTask extends AbstractCoroutine {

    public LoggingErrorTask(CoroutineContext taskConfig, boolean active) {
        // The arguments after the context tell AbstractCoroutine to attach to the parent job from
        // the context and whether to start active.
        super(taskConfig, true, active);
    }

    @Override
    public final boolean handleJobException(Throwable throwable) {
        CoroutineExceptionHandling.handleCoroutineException(getContext(), throwable);
        // Returning true tells the job machinery the exception has been handled, so it is not
        // reported again.
        return true;
    }
}
