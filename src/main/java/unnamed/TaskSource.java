package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/** A task completion source that keeps its task in a field. */
public final class TaskSource extends TaskCompletionSource {
    public final Task task = getTask();
}
