package unnamed

import com.google.android.gms.tasks.OnFailureListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException

/**
 * A failed location-updates request: drops [interval] from [module]'s callers, so the next call
 * starts the updates again, and fails [continuation] with a [ModuleException] of [kind].
 */
class DatabaseHelper(
    val module: LocationModule,
    val interval: Int,
    val continuation: Continuation<Any?>,
    val kind: Int,
) : OnFailureListener {
    override fun onFailure(e: Exception) {
        module.requestCodes.remove(interval)
        continuation.resumeWithException(ModuleException(kind, e.message))
    }
}
