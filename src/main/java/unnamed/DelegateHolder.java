package unnamed;

public final class DelegateHolder {
    /**
     * Set once at construction and never replaced.
     */
    public final Event2 delegate;

    public DelegateHolder(Event2 delegate) {
        super();
        this.delegate = delegate;
    }
}
