// Stand-in for the CameraX camera pipeline's camera controller (CameraX is not served here, and
// there is no camera): called members only.
package unnamed

import kotlinx.coroutines.CoroutineScope

/** Opens a camera for a graph, and restarts or closes it. */
class ConnectionController(val scope: CoroutineScope) {
  val lock = Any()
  var state: ConnectionState? = null
  /** The open camera device, once connected. */
  var socket: Any? = null
  /** Whether the graph is running on the camera. */
  var started = false

  fun isClosed() = state == ConnectionState.CLOSED

  fun start() {
    started = true
  }

  fun stop() {
    started = false
  }

  fun close() {
    synchronized(lock) {
      stop()
      socket = null
      state = ConnectionState.CLOSED
    }
  }
}
