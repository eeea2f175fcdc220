// Stand-in for the CameraX camera pipeline's handle on a capture session (CameraX is not served
// here).
package unnamed

/** One user's handle on the shared capture [cache]. */
class CaptureSessionHandle(val cache: FlashSessionCache, val flags: Int, val initialCount: Int)
