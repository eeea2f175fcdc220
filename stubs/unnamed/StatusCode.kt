// Stand-in for the CameraX camera pipeline's camera error code (CameraX is not served here).
package unnamed

/** A camera error code. */
class StatusCode(val code: Int) {
  companion object {
    /** How a log line names [code]. */
    @JvmStatic
    fun describe(code: Int) = "CameraError($code)"
  }
}
