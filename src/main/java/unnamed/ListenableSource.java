package unnamed;

import java.util.concurrent.Executor;

/** Something that completes later and tells its callbacks, each on its executor. */
public interface ListenableSource {
    void addListener(ResultCallback callback, Executor executor);
}
