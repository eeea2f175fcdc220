// Stand-in for the action of a CameraX camera pipeline flow's onEach (CameraX is not served here).
package unnamed

/** Runs on each value of a flow before it is passed on. */
fun interface SuspendHandler {
  suspend fun invoke(value: Any?)
}
