package unnamed;

import java.util.concurrent.Executor;

/** Runs each job at once on the calling thread. */
public final class TaskExecutor implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
