package unnamed;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/** Runs the operations on the fragment views of one container. */
public final class OperationController {
    public final ViewGroup container;
    /** Operations whose view changes are still to be applied. */
    public final List<Operation> pending = new ArrayList<>();
    public final List<Operation> running = new ArrayList<>();

    public OperationController(ViewGroup container) {
        this.container = container;
    }

    /** Puts the operation's view in its final state. */
    public void execute(Operation op) {
        FieldRegistry.applyState(op.finalState, op.fragment.rootView, container);
    }
}
