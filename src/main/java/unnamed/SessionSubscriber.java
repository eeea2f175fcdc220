package unnamed;

/** Told about an image request: progress, failure or a new result. */
public abstract class SessionSubscriber {
    public abstract void onProgress(SessionHandle handle);

    public abstract void onFailure(SessionHandle handle);

    public abstract void onSuccess(BaseSession session);
}
