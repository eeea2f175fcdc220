package unnamed;

import java.util.concurrent.Executor;

/** Runs a subscriber's work. */
public interface Scheduler extends Executor {
}
