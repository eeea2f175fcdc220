package unnamed;

/** A continuation that may be resumed once; state() is a FinalState after that. */
public final class ContinuationHandle {
    private Object state = new Object();
    public Object result;

    public Object state() {
        return state;
    }

    public void resumeWith(Object result) {
        this.result = result;
        this.state = new FinalState();
    }
}
