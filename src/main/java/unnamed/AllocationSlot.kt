package unnamed

import kotlin.coroutines.Continuation

/** One collector's slot in a SlotFlowBase: allocate claims it, free gives it back with the continuations to resume. */
abstract class AllocationSlot {
    abstract fun allocate(owner: SlotFlowBase<*>): Boolean

    abstract fun free(owner: SlotFlowBase<*>): Array<Continuation<Unit>?>
}
