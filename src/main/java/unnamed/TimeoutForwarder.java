package unnamed;

/** A time limit that hands its work to another one, which can be swapped. */
public final class TimeoutForwarder extends Deadline {
    public Deadline delegate;

    public TimeoutForwarder(Deadline delegate) {
        this.delegate = delegate;
    }

    @Override
    public Deadline clearDeadline() {
        return delegate.clearDeadline();
    }

    @Override
    public Deadline clearTimeout() {
        return delegate.clearTimeout();
    }
}
