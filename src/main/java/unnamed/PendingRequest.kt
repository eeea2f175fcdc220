package unnamed

/** A request that waits for its answer; [finish] hands it on, [cancelled] telling whether it was called off. */
class PendingRequest(private val onFinish: (PendingRequest) -> Unit) {
    @JvmField var cancelled = false

    fun finish() = onFinish(this)
}
