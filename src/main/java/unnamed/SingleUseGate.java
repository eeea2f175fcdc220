package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleUseGate extends AllocationSlot {
    public final AtomicReference resumeToken = new AtomicReference<>(null);

    @Override
    public final boolean allocate(SlotOwner owner) {
        ObservableState state = (ObservableState) owner;
        AtomicReference reference = this.resumeToken;
        if (reference.get() != null) {
            return false;
        }
        reference.set(StateSymbols.NONE);
        return true;
    }

    @Override
    public final Continuation2[] free(SlotOwner owner) {
        ObservableState state = (ObservableState) owner;
        // free never hands back continuations to resume.
        this.resumeToken.set(null);
        return ResumeArrays.EMPTY;
    }
}
