package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.InternalForInheritanceCoroutinesApi

/** What SuspendRunner waits on: its await returns once it is completed. */
@OptIn(InternalForInheritanceCoroutinesApi::class)
class StateMachine : CompletableDeferred<Unit> by CompletableDeferred()
