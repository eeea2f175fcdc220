package unnamed;

import java.util.concurrent.Executor;

/** Runs each job at once on the calling thread. */
public final class DirectExecutor implements Executor {
    public final int kind;

    public DirectExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
