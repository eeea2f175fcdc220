// Stand-in for the CameraX camera pipeline's camera properties (CameraX is not served here): called
// members only.
package unnamed

/** What a camera has. */
class CameraProperties(private val flashUnit: Boolean) {
  fun hasFlashUnit() = flashUnit
}
