package unnamed;

import android.os.Binder;

/** A binder the remote side answers with a result; completes the task source. */
public final class ResultCallbackStub extends Binder {
    public final int kind;
    public final TaskSource taskSource;

    public ResultCallbackStub(int kind, TaskSource taskSource) {
        this.kind = kind;
        this.taskSource = taskSource;
    }
}
