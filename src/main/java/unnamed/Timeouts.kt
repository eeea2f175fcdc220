package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

object Timeouts {

    @JvmStatic
    suspend fun <T> withTimeoutOrNull(
        timeMillis: Long,
        block: suspend CoroutineScope.() -> T
    ): T? {
        // A zero or negative timeout returns null without running block.
        if (timeMillis <= 0L) return null
        val coroutineRef = pa4(false)
        try {
            return suspendCoroutineUninterceptedOrReturn { uCont ->
                val coroutine = c45(timeMillis, uCont)
                // The coroutine is recorded so the catch can tell this call's own timeout apart
                // from a nested one.
                coroutineRef.y = coroutine
                val handle = tv6.b(coroutine.e0.context).D(coroutine.f0, coroutine, coroutine.Z)
                r57.b(coroutine, true, w21(handle))
                tl7.a(coroutine, false, coroutine, block)
            }
        } catch (ex: b45) {
            // Only a timeout of this call's own coroutine yields null; others propagate
            if (ex.x !== coroutineRef.y) {
                throw ex
            }
            return null
        }
    }
}
