// Stand-in for the CameraX camera pipeline's still capture interface (CameraX is not served here):
// called members only.
package unnamed

/** Takes still captures. */
interface FlashCaptureSource {
  suspend fun submitCaptures(
    requests: List<StillCaptureRequest>,
    sessionId: Int,
    flags: CaptureSettings,
    callingUid: Int,
    callingPid: Int,
    streamId: Int
  ): List<Any?>

  fun setCaptureCount(initialCount: Int)

  fun createSession(flags: Int, initialCount: Int): CaptureSessionHandle
}
