package unnamed;

public final class CallbackRunner implements Runnable {
    public final Runnable task;
    public final ConnectionHolder handler;
    public final int kind;

    public CallbackRunner(Runnable runnable, ConnectionHolder connectionHolder, int i) {
        this.kind = i;
        this.task = runnable;
        this.handler = connectionHolder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        ConnectionHolder connectionHolder = this.handler;
        Runnable runnable = this.task;
        // Only Exception is caught, so an Error escapes without failing the task. Kind 0 fails the
        // task and rethrows; kind 1 fails it and returns; only other kinds complete it, with null,
        // on success.
        switch (i) {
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
                } catch (Exception e2) {
                    ((Completion) connectionHolder.value).fail(e2);
                    return;
                }
            default:
                Completion result = (Completion) connectionHolder.value;
                try {
                    runnable.run();
                    result.complete(null);
                    return;
                } catch (Exception e3) {
                    result.fail(e3);
                    return;
                }
        }
    }
}
