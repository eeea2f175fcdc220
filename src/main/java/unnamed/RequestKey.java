package unnamed;

import java.util.concurrent.Future;

/** The capture callback of a processing request: aborted, or captured. */
public class RequestKey {
    public final CaptureTask task;
    public final Capture capture;
    public boolean aborted;
    public boolean captured;

    public RequestKey(CaptureTask task, Capture capture) {
        this.task = task;
        this.capture = capture;
    }

    public void markCaptured() {
        captured = true;
    }

    /** The capture, done once its result future is. */
    public static final class Capture {
        public final Future result;

        public Capture(Future result) {
            this.result = result;
        }
    }
}
