package unnamed;

import android.content.ContentResolver;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/** Hands a stage's work over to another executor, or loads through a resolver on one (by kind). */
public final class HandoffPipeline extends Pipeline {
    public HandoffPipeline(Pipeline input, Executor handoff) {
        super(input, handoff);
    }

    public HandoffPipeline(ExecutorService executor, int kind, ContentResolver resolver) {
        super(executor, kind, resolver);
    }
}
