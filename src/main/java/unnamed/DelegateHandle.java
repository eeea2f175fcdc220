package unnamed;

/** A handle on the object calls are delegated to. */
public final class DelegateHandle {
    public final Object delegate;

    public DelegateHandle(Object delegate) {
        this.delegate = delegate;
    }
}
