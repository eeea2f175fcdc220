// Stand-in for the CameraX camera pipeline's capture session with a torch (CameraX is not served
// here, and there is no camera): called members only.
package unnamed

/** A capture session; remembers the captures after which it turned the torch back on. */
class FlashSession {
  var torchRestoredAfter: List<Any?>? = null

  suspend fun restoreTorch(results: List<Any?>) {
    torchRestoredAfter = results
  }
}
