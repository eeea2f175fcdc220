package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/** What [owner]'s close launches last on the holder's scope (kind 14): it ends that scope's work. */
class SuspendBlock(val owner: ObservableValue, completion: Continuation<Any?>?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.cancel()
}
