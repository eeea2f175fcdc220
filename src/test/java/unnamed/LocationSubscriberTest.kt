/*
 * Checks how LocationSubscriber, built from an owner and an integer, acts on a ModuleOwner holding
 * two location sources. With 2 it adds to the static active count. With 0 and then 1 it sets every
 * source's pause flag to false and then true. With 3 it cancels the waiting requests, gives the
 * count back and cancels the monitor job.
 */
package unnamed

import com.facebook.react.bridge.BridgeReactContext
import expo.modules.kotlin.AppContext
import expo.modules.kotlin.sharedobjects.SharedRef
import java.lang.ref.WeakReference
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LocationSubscriberTest {
    private class Source : LocationSource {
        /**
         * Stays null until setPaused is first called, so an untouched source can be told apart
         * from a resumed one.
         */
        var paused: Boolean? = null
        override fun setPaused(paused: Boolean) { this.paused = paused }
    }

    @Test
    fun theSourcesFollowThePauseAndTeardownCancelsTheWaitingRequests() {
        val sources = listOf(Source(), Source())
        val owner = ModuleOwner(AppContext(BridgeReactContext(RuntimeEnvironment.getApplication()), null),
            lazy { SharedRef(sources[0]) }, lazy { SharedRef(sources[1]) })
        // activeCount is static, so the test compares against the value it read at the start
        // rather than against zero.
        val before = ModuleOwner.activeCount.get()
        LocationSubscriber(owner, 2).invoke()
        assertEquals(before + 1, ModuleOwner.activeCount.get())
        LocationSubscriber(owner, 0).invoke()
        assertEquals(listOf(false, false), sources.map { it.paused })
        LocationSubscriber(owner, 1).invoke()
        assertEquals(listOf(true, true), sources.map { it.paused })

        val finished = ArrayList<Boolean>()
        val request = PendingRequest { finished.add(it.cancelled) }
        // The owner holds requests only through weak references; the local variable keeps this one
        // reachable until teardown runs.
        owner.handles.add(WeakReference(request))
        LocationSubscriber(owner, 3).invoke()
        assertEquals(listOf(true), finished)
        assertEquals(before, ModuleOwner.activeCount.get())
        assertEquals(true, owner.monitorJob!!.isCancelled)
    }
}
