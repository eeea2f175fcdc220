package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Reapplies [owner]'s pause to its sources, on the scope it is launched in (the main thread's). */
class ModuleSuspendLambda(val owner: ModuleOwner, completion: Continuation<Any?>?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ModuleOwner.refresh(owner)
}
