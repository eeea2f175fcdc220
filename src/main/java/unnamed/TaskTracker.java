package unnamed;

import java.util.Map;

/** Told about each pipeline task's life, by key and producer tag. */
public interface TaskTracker {
    void register(TaskKey key, String tag);

    boolean isActive(TaskKey key, String tag);

    void markResult(TaskKey key, String tag, Map extras);

    void markFailed(TaskKey key, String tag, Throwable error, Map extras);

    void markSucceeded(TaskKey key, String tag);
}
