/*
 * Runs a wrapped task and reports its outcome to the Completion held in the handler's value, with
 * kind choosing the failure policy. Kinds 0 and 1 signal only failure: kind 0 rethrows the
 * exception after failing the Completion, while kind 1 swallows it. Any other kind also completes
 * the Completion with null on success.
 */
package unnamed;

public final class CallbackRunner implements Runnable {
    public final Runnable task;
    public final ConnectionHolder handler;
    public final int kind;

    public CallbackRunner(Runnable task, ConnectionHolder handler, int kind) {
        this.kind = kind;
        this.task = task;
        this.handler = handler;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Fields are copied to locals once, so every branch works from the same task, handler and
        // kind.
        int kind = this.kind;
        ConnectionHolder connectionHolder = this.handler;
        Runnable runnable = this.task;
        switch (kind) {
            case 0:
                try {
                    runnable.run();
                    return;
                } catch (Exception e) {
                    ((Completion) connectionHolder.value).fail(e);
                    throw e;
                }
            case 1:
                try {
                    runnable.run();
                    return;
                } catch (Exception e) {
                    ((Completion) connectionHolder.value).fail(e);
                    return;
                }
            default:
                // The Completion is read before the task runs, so a task that swaps the handler's
                // value cannot redirect the result.
                Completion result = (Completion) connectionHolder.value;
                try {
                    runnable.run();
                    result.complete(null);
                    return;
                } catch (Exception e) {
                    result.fail(e);
                    return;
                }
        }
    }
}
