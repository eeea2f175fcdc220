// Stand-in for the CameraX camera pipeline's state of one opened camera (CameraX is not served
// here): called members only.
package unnamed

import kotlinx.coroutines.channels.Channel

/** One opening of a camera: how it ended, its last error, and the channel of its states. */
class GattHolder {
  val lock = Any()
  var state: ErrorState? = null
  var lastError: StatusCode? = null
  val channel = Channel<Any?>(Channel.UNLIMITED)
  private var released = false

  fun isClosed() = released

  /** Lets the camera go; it is closed from then on. */
  fun release() {
    released = true
  }
}
