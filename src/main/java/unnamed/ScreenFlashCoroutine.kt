/*
 * A suspend function object that does one of three timed tasks chosen by mode. Mode 0 restarts a
 * ConnectionController after a delay, and mode 1 runs a callback that takes a Long on the main
 * dispatcher. Any other mode waits up to delayMillis for a Job to finish and logs the outcome. The
 * secondary constructor only creates mode 0; the other modes need the primary constructor with a
 * target of the matching type.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

class ScreenFlashCoroutine(
    private val target: Any,
    private val delayMillis: Long,
    private val mode: Int
) : suspend (CoroutineScope) -> Unit {

    constructor(delayMillis: Long, controller: ConnectionController) :
        this(controller, delayMillis, 0)

    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> {
                // The delay runs before the lock is taken, so the controller's state is checked as
                // it stands after the wait.
                delay(delayMillis)
                val controller = target as ConnectionController
                // The checks and the restart run under the same lock, so the state cannot change
                // between them; a restart is skipped while closing or closed.
                synchronized(controller.lock) {
                    if (!controller.isClosed() && controller.state != ConnectionState.CLOSING && controller.state != ConnectionState.CLOSED) {
                        Log.d("CXCP", "Restarting $controller...")
                        controller.scope.coroutineContext.cancelChildren()
                        controller.stop()
                        controller.start()
                    }
                }
            }
            1 -> {
                val owner = target as (Long) -> Unit
                // owner always runs on the main dispatcher.
                withContext(Dispatchers.Main) {
                    // Here delayMillis is passed to the callback as its value and is not waited
                    // on.
                    owner.invoke(delayMillis)
                }
            }
            else -> {
                if (Log.isLoggable("CXCP", Log.DEBUG)) {
                    Log.d("CXCP", "applyScreenFlash: Waiting for ScreenFlashListener to be completed")
                }
                // join returns Unit, so a non-null result means the job finished. With delayMillis
                // 500, a job done at 200 ms gives true, while one still running at 500 ms gives
                // null and the warning below.
                val completed = withTimeoutOrNull(delayMillis) { (target as Job).join() } != null
                if (completed) {
                    if (Log.isLoggable("CXCP", Log.DEBUG)) {
                        Log.d("CXCP", "applyScreenFlash: ScreenFlashListener completed")
                    }
                } else if (Log.isLoggable("CXCP", Log.WARN)) {
                    Log.w("CXCP", "applyScreenFlash: ScreenFlashListener completion timed out after $delayMillis ms")
                }
            }
        }
    }
}
