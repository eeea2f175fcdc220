package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/** A value that listeners observe on their executors; getResult gives the current value once. */
public interface ValueObservable {
    void addListener(Executor executor, ValueListener listener);

    Future getResult();

    void removeListener(ValueListener listener);
}
