package unnamed

import java.util.concurrent.CancellationException

/**
 * Thrown by a collector to stop the upstream flow once it has what it needs; [owner] is that
 * collector, so the one that stopped the flow can tell its own abort apart.
 */
class FlowAbortedException(val owner: Any) : CancellationException("Flow was aborted, no more elements needed") {
    override fun fillInStackTrace(): Throwable = this
}
