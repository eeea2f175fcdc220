package unnamed;

import java.util.concurrent.Executor;

/** A capture whose results are delivered on its executor, with what its saved picture needs. */
public class CaptureTask {
    public final Executor executor;
    public CaptureContext context;

    public CaptureTask(Executor executor) {
        this.executor = executor;
    }
}
