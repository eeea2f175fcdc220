package unnamed;

/** A time limit for I/O: a deadline at a point in time and/or a timeout per operation. */
public class Deadline {
    /** No limit; clearing it changes nothing. */
    public static final Deadline NONE = new Deadline() {
        @Override
        public Deadline clearDeadline() {
            return this;
        }

        @Override
        public Deadline clearTimeout() {
            return this;
        }
    };

    public boolean hasDeadline;
    public long deadlineNanoTime;
    public long timeoutNanos;

    public Deadline clearDeadline() {
        hasDeadline = false;
        return this;
    }

    public Deadline clearTimeout() {
        timeoutNanos = 0;
        return this;
    }
}
