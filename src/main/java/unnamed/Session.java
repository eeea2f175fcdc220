package unnamed;

/** A session with its current listener, its pending request and its registration. */
public class Session {
    public Listener listener;
    public Object pendingRequest;
    public Registration registration;
}
