// Stand-in for the CameraX camera pipeline's threads (CameraX is not served here).
package unnamed

import kotlinx.coroutines.CoroutineScope

/** Where the camera's work runs. */
class CameraThreads(val scope: CoroutineScope)
