// Stand-in for the CameraX camera pipeline's camera error event (CameraX is not served here).
package unnamed

/** The camera device failed; [status] says why, when known. */
class ErrorEvent(val status: StatusCode?) : StateEvent
