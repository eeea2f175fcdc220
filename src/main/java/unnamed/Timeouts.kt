package unnamed

import kotlinx.coroutines.CoroutineScope

object Timeouts {

    @JvmStatic
    suspend fun <T> withTimeoutOrNull(
        timeMillis: Long,
        block: suspend CoroutineScope.() -> T
    ): T? {
        // A zero or negative timeout returns null without running block.
        if (timeMillis <= 0L) return null
        // Only a timeout of this call's own coroutine yields null; a nested one propagates.
        return kotlinx.coroutines.withTimeoutOrNull(timeMillis, block)
    }
}
