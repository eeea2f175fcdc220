// Stand-in for the CameraX camera pipeline's final camera states (CameraX is not served here).
package unnamed

/** How a camera ended. */
enum class ErrorState { DISCONNECTED, FAILED, CLOSED }
