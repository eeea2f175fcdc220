// Stand-in for CameraX's still capture request (CameraX is not served here).
package unnamed

/** One still capture, with the flash mode it asks for. */
class StillCaptureRequest(val flashMode: Int)
