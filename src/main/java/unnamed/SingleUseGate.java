/*
 * Slot for a state flow that one collector can hold at a time. allocate claims it when empty by
 * setting IDLE and returns false while it is held; free clears it and returns no continuations to
 * resume.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.Continuation;

public final class SingleUseGate extends AllocationSlot {
    public final AtomicReference state = new AtomicReference<>(null);

    @Override
    public final boolean allocate(SlotFlowBase owner) {
        MutableStateFlowImpl flow = (MutableStateFlowImpl) owner;
        AtomicReference reference = this.state;
        if (reference.get() != null) {
            return false;
        }
        reference.set(SlotSymbols.IDLE);
        return true;
    }

    @Override
    public final Continuation[] free(SlotFlowBase owner) {
        MutableStateFlowImpl flow = (MutableStateFlowImpl) owner;
        this.state.set(null);
        return ResumeArrays.EMPTY;
    }
}
