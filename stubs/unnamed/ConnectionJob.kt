// Stand-in for the CameraX camera pipeline's work on a newly opened camera (CameraX is not served
// here): the mode its callers use only.
package unnamed

/** A coroutine body (scope, continuation) that starts the graph on the controller's camera. */
class ConnectionJob(val controller: ConnectionController, val continuation: Any?, val mode: Int) : Function2<Any?, Any?, Any?> {
  override fun invoke(scope: Any?, completion: Any?): Any? {
    controller.start()
    return Unit
  }
}
