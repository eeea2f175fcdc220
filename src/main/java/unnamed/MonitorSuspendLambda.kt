package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** The monitor job of [owner]: every second it reapplies the app's and the device's location state to the sources. */
class MonitorSuspendLambda(val owner: ModuleOwner, completion: Continuation<Any?>?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            ModuleOwner.refresh(owner)
            delay(1000)
        }
    }
}
