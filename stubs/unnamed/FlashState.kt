// Stand-in for the CameraX camera pipeline's flash state (CameraX is not served here).
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** The camera's flash state: 1 while the torch is on. */
class FlashState {
  val state = MutableStateFlow(0)
}
