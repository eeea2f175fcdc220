/*
 * A suspend function object that finishes an activity-result hand-off in one of two ways. Mode 0
 * gives a list, label and codes to a ListResultHandler and returns its result. Any other mode
 * waits on a FragmentResultTarget's pending job, calls its fragment's onActivityResult with the
 * Intent and returns Unit. Each secondary constructor fixes the mode, and invoke casts owner and
 * data back to match it.
 */
package unnamed

import android.content.Intent
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope

class ActivityResultCoroutine private constructor(
    private val mode: Int,
    private val owner: Any,
    private val data: Cloneable,
    private val label: Int,
    private val requestCode: Int,
    private val resultCode: Int
) : suspend (CoroutineScope) -> Any? {

    constructor(owner: ListResultHandler, list: ArrayList<*>, label: Int, requestCode: Int, resultCode: Int) :
        this(0, owner, list, label, requestCode, resultCode)

    /**
     * Label plays no part in this mode, so it is fixed at 0.
     */
    constructor(owner: FragmentResultTarget, requestCode: Int, resultCode: Int, intent: Intent) :
        this(1, owner, intent, 0, requestCode, resultCode)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (mode) {
            0 -> {
                return (owner as ListResultHandler).handleResult(label, requestCode, resultCode, data as ArrayList<*>)
            }
            else -> {
                val wrapper = owner as FragmentResultTarget
                // Wait before forwarding the activity result
                wrapper.pendingJob.join()
                wrapper.fragment.onActivityResult(requestCode, resultCode, data as Intent)
                return Unit
            }
        }
    }
}
