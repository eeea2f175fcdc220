package unnamed;

import java.util.concurrent.Executor;

/** A capture whose results are delivered on its executor. */
public class CaptureTask {
    public final Executor executor;

    public CaptureTask(Executor executor) {
        this.executor = executor;
    }
}
