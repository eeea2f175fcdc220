// Stand-in for the CameraX camera pipeline's still capture session (CameraX is not served here, and
// there is no camera): called members only.
package unnamed

/** Takes still captures on [session]: each request is its own result, as no camera is here. */
class FlashSessionCache(val session: FlashSession) {
  var captureCount = 0

  suspend fun submitCaptures(
    requests: List<StillCaptureRequest>,
    sessionId: Int,
    flags: CaptureSettings,
    callingUid: Int,
    callingPid: Int,
    streamId: Int
  ): List<Any?> = requests.toList()
}
