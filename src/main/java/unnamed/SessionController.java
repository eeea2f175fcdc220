package unnamed;

/** Shows the results of the current image request of a view, by cache key. */
public abstract class SessionController {
    public ProgressBinding progressBinding;

    public abstract boolean isCurrent(String cacheKey, BaseSession session);

    public abstract void log(String message, Object extra);

    public abstract void handleFailure(String cacheKey, BaseSession session, Throwable cause, boolean finished);

    public abstract void handleResult(String cacheKey, BaseSession session, Object result, float progress,
            boolean finished, boolean fromCache, boolean immediate);
}
