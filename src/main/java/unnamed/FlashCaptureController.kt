package unnamed

import androidx.camera.camera2.compat.quirk.TorchIsClosedAfterImageCapturingQuirk
import kotlinx.coroutines.launch
import javax.inject.Provider

/**
 * A [FlashCaptureSource] that forwards its calls to a lazily created [FlashSessionCache].
 *
 * When a submitted capture resolves to flash mode 2 while the flash state is 1, a follow-up job is
 * started on the camera scope with the submitted results.
 */
class FlashCaptureController(
    cameraProperties: CameraProperties,
    private val sessionProvider: Provider<FlashSession>,
    private val threads: CameraThreads,
    private val flashEvent: FlashState
) : FlashCaptureSource {

    /** Whether the camera has a flash unit; read on first use. */
    private val hasFlashUnit by lazy { cameraProperties.hasFlashUnit() }

    /** The cache that receives every delegated call. */
    private val sessionCache by lazy { FlashSessionCache(sessionProvider.get()) }

    /**
     * The flash decision is taken before the captures are handed to the cache. The follow-up job
     * then gets the same result list that is returned, and the caller is not made to wait for it.
     */
    override suspend fun submitCaptures(
        requests: List<StillCaptureRequest>,
        sessionId: Int,
        flags: CaptureSettings,
        callingUid: Int,
        callingPid: Int,
        streamId: Int
    ): List<Any?> = requests.run {
        // determine if the follow-up job is needed for the given captures
        fun List<StillCaptureRequest>.shouldProcessIfNecessary(): Boolean {

            // determine if flash will be needed for any of the given captures
            fun List<StillCaptureRequest>.isAnyCaptureNeedingFlash() = any {
                // Read once through the lazy property, so the first capture that reaches this line
                // fixes the value.
                val supported = hasFlashUnit
                val modeAuto = 3
                val modeOnAuto = 5
                var flashMode = it.flashMode

                // mode 3 without a flash unit becomes 4; -1 and 5 become 2
                flashMode = if (flashMode == modeAuto && !supported) 4 else flashMode
                // Both rewrites apply in turn, so a mode 3 rewritten to 4 stays 4 and does not
                // count as needing flash.
                flashMode = if (flashMode == -1 || flashMode == modeOnAuto) 2 else flashMode
                flashMode == 2
            }

            // An empty request list never starts the follow-up job, whatever the flash state is.
            return isNotEmpty() && isAnyCaptureNeedingFlash() && flashEvent.state.value == 1
        }

        // Evaluated before submitting, so the flash state is the one seen before the captures run.
        val shouldProcess = shouldProcessIfNecessary()
        val results = sessionCache.submitCaptures(requests, sessionId, flags, callingUid, callingPid, streamId)
        if (shouldProcess) {
            threads.scope.launch {
                // A fresh session is taken from the provider here. It is not the one held by the
                // cache.
                sessionProvider.get().restoreTorch(results)
            }
        }
        results
    }

    //region Delegated Members
    override fun setCaptureCount(initialCount: Int) {
        // The first call builds the cache, which takes one session from the provider.
        sessionCache.captureCount = initialCount
    }

    /**
     * Every handle shares the single cache, so captureCount set here is seen by all of them.
     */
    override fun createSession(flags: Int, initialCount: Int) =
        CaptureSessionHandle(sessionCache, flags, initialCount)
    //endregion

    companion object {
        /** Whether the device reports [TorchIsClosedAfterImageCapturingQuirk]. */
        @JvmField
        val hasTorchQuirk: Boolean =
            BusHolder.getInstance().get(TorchIsClosedAfterImageCapturingQuirk::class.java) != null
    }
}
