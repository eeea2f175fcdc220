/*
 * A Runnable that calls complete on its FutureListener for kind 0, and calls cancel(true) on that
 * listener's future for any other kind.
 */
package unnamed;

public final class DeferredCanceller implements Runnable {

    public final int kind;
    public final FutureListener task;

    public DeferredCanceller(FutureListener task, int kind) {
        this.kind = kind;
        this.task = task;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                this.task.complete();
                return;
            }
        }
        this.task.future.cancel(true);
    }
}
