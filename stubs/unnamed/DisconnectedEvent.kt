// Stand-in for the CameraX camera pipeline's "camera closed" event (CameraX is not served here).
package unnamed

/** The camera device closed. */
class DisconnectedEvent : StateEvent
