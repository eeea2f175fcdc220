/*
 * Lends out reusable collector slots from a lazily created array that grows as needed, all under
 * this object's lock. Each acquireSlot must be paired with a later releaseSlot on the same slot.
 * The continuations that a slot's free returns are resumed only after the lock is released.
 */
package unnamed

import kotlin.coroutines.resume

/** Keeps a flow's collector slots: each collector claims one and gives it back when it ends. */
abstract class SlotFlowBase<S : AllocationSlot> {
    var slots: Array<S?>? = null
        private set
    private var nCollectors = 0
    private var nextIndex = 0

    protected abstract fun createSlot(): S

    protected abstract fun createSlotArray(): Array<S?>

    protected fun acquireSlot(): S = synchronized(this) {
        var array = slots ?: createSlotArray().also { slots = it }
        // all slots taken: double the array
        if (nCollectors >= array.size) array = array.copyOf(2 * array.size).also { slots = it }
        // Scans round-robin from nextIndex and creates slots lazily until one accepts allocate.
        // For example, with size 2 and nextIndex 1, it tries index 1 and then index 0.
        var index = nextIndex
        var slot: S
        while (true) {
            slot = array[index] ?: createSlot().also { array[index] = it }
            index = (index + 1) % array.size
            if (slot.allocate(this)) break
        }
        nextIndex = index
        nCollectors++
        slot
    }

    protected fun releaseSlot(slot: S) {
        val resumes = synchronized(this) {
            nCollectors--
            if (nCollectors == 0) nextIndex = 0
            slot.free(this)
        }
        // This runs outside the synchronized block, so resumed code never runs while holding this
        // object's monitor.
        for (cont in resumes) cont?.resume(Unit)
    }
}
