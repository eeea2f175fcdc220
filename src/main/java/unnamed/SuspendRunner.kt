/*
 * Suspends until its state machine's await returns, then wraps that machine in a result.
 */
package unnamed

class SuspendRunner {

    val machine = StateMachine()

    suspend fun run(): SuspendResult {
        machine.await()
        return SuspendResult(machine)
    }
}
