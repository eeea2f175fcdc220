/*
 * Sends a coroutine failure to the exception handler found in the context. If the context has no
 * handler, or the handler itself throws, the failure goes to the uncaught-exception path instead.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.DispatchException;
import kotlinx.coroutines.internal.CoroutineExceptionHandlerImpl_commonKt;

public abstract class CoroutineExceptionHandling {

    public static final void handleCoroutineException(CoroutineContext context, Throwable exception) {
        // A DispatchException is unwrapped so that handlers see the underlying cause.
        if (exception instanceof DispatchException) {
            exception = ((DispatchException)exception).getCause();
        }
        try {
            CoroutineExceptionHandler handler;
            handler = (CoroutineExceptionHandler) context.get(CoroutineExceptionHandler.Key);

            if (handler != null) {
                handler.handleException(context, exception);
                return;
            }
        } catch (Throwable handlerError) {
            // A handler that rethrows the same exception is passed on unchanged. Any other handler
            // error is wrapped, with the original failure added as suppressed.
            if (exception != handlerError) {
                RuntimeException combined = new RuntimeException("Exception while trying to handle coroutine exception", handlerError);
                combined.addSuppressed(exception);
                exception = combined;
            }

            CoroutineExceptionHandlerImpl_commonKt.handleUncaughtCoroutineException(context, exception);
            return;
        }

        // This line is reached when the context holds no handler.
        CoroutineExceptionHandlerImpl_commonKt.handleUncaughtCoroutineException(context, exception);
        return;
    }
}
