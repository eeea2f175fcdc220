package unnamed

/** The machine that SuspendRunner waited on. */
class SuspendResult(val machine: StateMachine)
