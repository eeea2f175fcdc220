/*
 * Maps a finished DeferredTask onto a Completion using a fixed order of priority.
 */
package unnamed;

/** Passes a DeferredTask's outcome on to a Completion. */
public final class TaskCompletionListener implements TaskListener {
    public final Completion completion;
    public final int kind;

    public TaskCompletionListener(Completion completion, int kind) {
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public void onComplete(DeferredTask task) {
        // Cancellation takes priority over an error, and an error over the result, so a cancelled
        // task that also has an error only cancels the completion.
        if (task.cancelled) {
            completion.cancel();
        } else if (task.getError() != null) {
            completion.fail(task.getError());
        } else {
            completion.complete(task.result);
        }
    }
}
