// Stand-in for the CameraX camera pipeline's "camera opened" event (CameraX is not served here).
package unnamed

/** The camera device opened; [socket] is the open device. */
class ConnectedEvent(val socket: Any?) : StateEvent
