/*
 * Holds one current value that collectors observe, with writes and collector wakeups coordinated
 * through per-collector slots. Writes go through updateState, which swaps the value under the
 * object lock and then marks each slot pending or resumes a parked collector. collect loops: it
 * emits the latest value when it differs from the last one emitted, then parks on its slot until
 * an update marks it. Null is stored as NullSymbol.VALUE, so the field is never null, and the
 * sequence counter lets one updater wake collectors while concurrent updates only bump it.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.suspendCancellableCoroutine

class MutableStateFlowImpl(initialState: Any) : SlotFlowBase<StateSlot>(), Stream, SharedStream, StateStream,
    FusibleStream, FlowCollector<Any?> {

    // accessed through STATE, which looks the field up by this name
    @Volatile
    private var `_state$volatile`: Any = initialState

    /**
     * Even when no wakeup pass is running and odd while one is; a concurrent update adds 2,
     * keeping it odd but changing it, so the running pass knows to repeat.
     */
    var sequence = 0

    var value: Any?
        get() {
            val state = STATE.get(this)
            return if (state === NullSymbol.VALUE) null else state
        }
        set(value) {
            updateState(null, value ?: NullSymbol.VALUE)
        }

    override fun createSlot() = StateSlot()

    override fun createSlotArray() = arrayOfNulls<StateSlot>(2)

    override suspend fun emit(value: Any?) {
        this.value = value
    }

    override suspend fun collect(collector: FlowCollector<Any?>): Nothing {
        val slot = acquireSlot()
        try {
            val job = coroutineContext[Job]
            var oldState: Any? = null
            while (true) {
                val newState = STATE.get(this)
                if (job != null && !job.isActive) {
                    job.ensureActive()
                }
                // Values are compared with equals, so an update to an equal value emits nothing;
                // the first pass always emits because oldState starts null.
                if (oldState == null || oldState != newState) {
                    collector.emit(if (newState === NullSymbol.VALUE) null else newState)
                    oldState = newState
                }
                // wait until an update marks the slot as pending
                val previous = slot.state.getAndSet(SlotSymbols.IDLE)
                if (previous !== SlotSymbols.PENDING) {
                    // Parks the continuation in the slot; if an updater moved the slot away from
                    // IDLE before the compare-and-set succeeded, the collector resumes at once
                    // rather than missing that update.
                    suspendCancellableCoroutine<Unit> { cont ->
                        while (!slot.state.compareAndSet(SlotSymbols.IDLE, cont)) {
                            if (slot.state.get() !== SlotSymbols.IDLE) {
                                cont.resume(Unit)
                                break
                            }
                        }
                    }
                }
            }
        } finally {
            releaseSlot(slot)
        }
    }

    /**
     * Returns this flow itself only for DROP_OLDEST with capacity 0, 1 or -2; every other
     * combination is wrapped by fuseStream.
     */
    override fun fuse(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): Stream =
        if (((capacity < 0 || capacity >= 2) && capacity != -2) || onBufferOverflow != BufferOverflow.DROP_OLDEST) {
            fuseStream(this, context, capacity, onBufferOverflow)
        } else {
            this
        }

    fun updateState(expectedState: Any?, newState: Any): Boolean {
        var curSequence: Int
        var curSlots: Array<StateSlot?>?
        synchronized(this) {
            val oldState = STATE.get(this)
            // expectedState is absent or equals to the old state
            if (expectedState != null && oldState != expectedState) return false
            // An equal value counts as success without touching sequence or waking collectors.
            if (oldState == newState) return true

            STATE.set(this, newState)
            curSequence = sequence

            // an odd sequence means another update is already waking the collectors
            if ((curSequence and 1) != 0) {
                sequence = curSequence + 2
                return true
            }
            curSequence += 1
            sequence = curSequence
            curSlots = slots
        }
        // Outside the lock, repeats until no other update arrived during the wakeup pass: sequence
        // 4 becomes 5 here, a concurrent update makes it 7, so the final check sees 7, rescans the
        // latest slots, and then stores 8.
        while (true) {
            // mark every collector slot as pending, resuming a waiting collector
            val array = curSlots
            if (array != null) {
                for (slot in array) {
                    if (slot == null) continue
                    while (true) {
                        val state = slot.state.get() ?: break
                        if (state === SlotSymbols.PENDING) break
                        if (state === SlotSymbols.IDLE) {
                            if (slot.state.compareAndSet(state, SlotSymbols.PENDING)) break
                        } else if (slot.state.compareAndSet(state, SlotSymbols.IDLE)) {
                            @Suppress("UNCHECKED_CAST")
                            (state as CancellableContinuation<Unit>).resume(Unit)
                            break
                        }
                    }
                }
            }
            synchronized(this) {
                val current = sequence
                if (current == curSequence) {
                    sequence = curSequence + 1
                    return true
                }
                curSlots = slots
                curSequence = current
            }
        }
    }

    companion object {
        @JvmField
        val STATE: AtomicReferenceFieldUpdater<MutableStateFlowImpl, Any> =
            AtomicReferenceFieldUpdater.newUpdater(MutableStateFlowImpl::class.java, Any::class.java, "_state\$volatile")
    }
}
