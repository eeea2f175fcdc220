package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The executors tasks run on: a background pool and one that runs jobs at once. */
public final class TaskExecutors {
    public static final TaskExecutors INSTANCE = new TaskExecutors();
    public final ExecutorService service = Executors.newCachedThreadPool();
    public final TaskExecutor executor = new TaskExecutor();
}
