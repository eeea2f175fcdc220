package unnamed

import kotlin.coroutines.Continuation

/** The empty list of continuations to resume. */
object ResumeArrays {
    @JvmField val EMPTY = arrayOfNulls<Continuation<Unit>>(0)
}
