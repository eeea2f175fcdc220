package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class ScreenFlashCoroutine(
    private val target: Any,
    private val delayMillis: Long,
    private val mode: Int
) : suspend (CoroutineScope) -> Unit {

    /**
     * This constructor always selects mode 0, the delayed restart path.
     */
    constructor(delayMillis: Long, controller: g20) :
        this(controller, delayMillis, 0)

    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> {
                delay(delayMillis)
                val obj = target as g20
                // The checks and the restart run under the same lock, so the state cannot change
                // between them; a restart is skipped in states g and f.
                synchronized(obj.q) {
                    if (!obj.e() && obj.s != v40.g && obj.s != v40.f) {
                        Log.d("CXCP", "Restarting $obj...")
                        obj.f.f()
                        g20.b(obj)
                        obj.f()
                    }
                }
            }
            1 -> {
                val owner = target as co0
                // owner.a always runs on the main dispatcher.
                withContext(Dispatchers.Main) {
                    owner.a(delayMillis)
                }
            }
            else -> {
                val j = delayMillis
                if (x77.e("CXCP")) {
                    Log.d("CXCP", "applyScreenFlash: Waiting for ScreenFlashListener to be completed")
                }
                // A timeout is only logged, never thrown, so screen flash proceeds either way.
                val completed = au6.b(target as ej0, j)
                if (completed) {
                    if (x77.e("CXCP")) {
                        Log.d("CXCP", "applyScreenFlash: ScreenFlashListener completed")
                    }
                } else if (x77.i()) {
                    Log.w("CXCP", "applyScreenFlash: ScreenFlashListener completion timed out after $j ms")
                }
            }
        }
    }
}
