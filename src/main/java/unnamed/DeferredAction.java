/*
 * Runnable that performs one deferred step for an operation against its controller, chosen by
 * mode. Mode 0 executes the operation. Mode 1 applies its final state to the fragment's root view
 * if it is still pending. Any other mode removes it from both the pending and running lists.
 */
package unnamed;

import android.view.View;

public final class DeferredAction implements Runnable {
    public final Operation operation;
    public final int mode;
    public final OperationController controller;

    public DeferredAction(OperationController operationController, Operation op, int mode) {
        this.mode = mode;
        this.controller = operationController;
        this.operation = op;
    }

    @Override
    public final void run() {
        Operation op = this.operation;
        OperationController operationController = this.controller;
        switch (this.mode) {
            case 0:
                operationController.execute(op);
                break;
            case 1:
                // The pending check skips operations that were already removed, for example by a
                // removal action that ran first.
                if (operationController.pending.contains(op)) {
                    int state = op.finalState;
                    View view = op.fragment.rootView;
                    // getClass makes a missing root view fail here with NullPointerException,
                    // before the state is applied.
                    view.getClass();
                    FieldRegistry.applyState(state, view, operationController.container);
                }
                break;
            default:
                operationController.pending.remove(op);
                operationController.running.remove(op);
                break;
        }
    }
}
