package unnamed;

import android.os.Binder;

/** A binder the remote side answers with a status; completes the task source. */
public final class StatusCallback extends Binder {
    public final int kind;
    public final TaskSource taskSource;

    public StatusCallback(int kind, TaskSource taskSource) {
        this.kind = kind;
        this.taskSource = taskSource;
    }
}
