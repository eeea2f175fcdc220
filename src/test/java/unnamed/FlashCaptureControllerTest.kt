package unnamed

import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class FlashCaptureControllerTest {
    /** Submits one capture in [flashMode] with session id 3 on a camera without a flash unit, the torch on. */
    private fun submit(flashMode: Int): FlashSession {
        val session = FlashSession()
        val flash = FlashState().apply { state.value = 1 }
        runBlocking {
            FlashCaptureController(CameraProperties(false), Provider { session }, CameraThreads(this), flash)
                .submitCaptures(listOf(StillCaptureRequest(flashMode)), 3, CaptureSettings(), 0, 0, 0)
        }
        return session
    }

    @Test
    fun onlyTheCapturesOwnAutoModeIsRewrittenWithoutAFlashUnit() {
        assertEquals(1, submit(5).torchRestoredAfter?.size)
        assertNull(submit(3).torchRestoredAfter)
    }
}
