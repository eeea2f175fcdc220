package unnamed;

public abstract class CoroutineExceptionHandling {

    public static final void handleCoroutineException(TaskConfig context, Throwable exception) {
        if (exception instanceof WrappedException) {
            exception = ((WrappedException)exception).wrapped;
        }
        try {
            ErrorHandler handler;
            handler = (ErrorHandler) context.get(ExceptionKeys.HANDLER_KEY);

            if (handler != null) {
                handler.handle(exception);
                return;
            }
        } catch (Throwable handlerError) {
            if (exception != handlerError) {
                RuntimeException combined = new RuntimeException("Exception while trying to handle coroutine exception", handlerError);
                ThrowableUtils.attach(combined, exception);
                exception = combined;
            }

            DefaultHandler.handle(context, exception);
            return;
        }

        DefaultHandler.handle(context, exception);
        return;
    }
}
