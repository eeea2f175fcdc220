// Stand-in for the CameraX camera pipeline's camera state events (CameraX is not served here).
package unnamed

/** A change of a camera device's state. */
interface StateEvent
