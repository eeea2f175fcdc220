package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** A task's success listener that resumes [continuation] with the task's result; [kind] names the call. */
class OnSuccessContinuation(val continuation: Continuation<Any?>, val kind: Int) {
    fun invoke(result: Any?) = continuation.resume(result)
}
