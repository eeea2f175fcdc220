/*
 * Checks the coroutine helpers: MutableStateFlowImpl's skipping of equal values, compare-and-set
 * and collector slots; Timeouts.withTimeoutOrNull's handling of its own timeout versus a nested
 * one; and LoggingErrorTask's reporting of a failure to the handler in its context. The tests run
 * under runBlocking on one thread, so yield is what lets the collector take each value.
 */
package unnamed

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class CoroutineHelpersTest {
    @Test
    fun stateFlowKeepsLatestValueSkipsEqualOnesAndWakesAWaitingCollector() = runBlocking {
        val flow = MutableStateFlowImpl("a")
        val seen = mutableListOf<Any?>()
        // UNDISPATCHED runs the collector up to its first suspension at once, so it has taken a
        // and is waiting before the next assignment.
        val collector = launch(start = CoroutineStart.UNDISPATCHED) { flow.collect { seen.add(it) } }
        flow.value = "b" // the collector waits after "a": this wakes it
        yield()
        val sequence = flow.sequence
        flow.value = "b"
        assertEquals(sequence, flow.sequence) // an equal value changes nothing
        flow.value = null
        yield()
        assertEquals(listOf("a", "b", null), seen)
        assertNull(flow.value)
        // The current value is null, not the expected x, so updateState returns false.
        assertFalse(flow.updateState("x", "c"))
        collector.cancelAndJoin()
        assertNull(flow.slots!![0]!!.state.get()) // the collector's slot is free again
    }

    @Test
    fun withTimeoutOrNullGivesNullAtItsOwnTimeoutAndTheValueOtherwise() = runBlocking {
        assertNull(Timeouts.withTimeoutOrNull(20) { delay(10_000); "late" })
        assertEquals("done", Timeouts.withTimeoutOrNull(10_000) { delay(1); "done" })
        // A timeout of 0 gives null even for a block that would return at once.
        assertNull(Timeouts.withTimeoutOrNull(0) { "never run" })
        // a nested timeout is not this call's own, so it comes through
        val nested = runCatching { Timeouts.withTimeoutOrNull(10_000) { withTimeout(10) { delay(10_000) } } }
        // runCatching keeps the inner TimeoutCancellationException so its type can be checked.
        assertTrue(nested.exceptionOrNull() is TimeoutCancellationException)
    }

    @Test
    fun failedTaskReportsToTheContextHandler() {
        val reported = mutableListOf<Throwable>()
        val task = LoggingErrorTask(CoroutineExceptionHandler { _, e -> reported.add(e) }, true)
        // The block throws at once, and the failure must reach the handler in the task's context.
        task.start<LoggingErrorTask>(CoroutineStart.DEFAULT, task) { throw IllegalStateException("boom") }
        assertEquals("boom", reported.single().message)
    }
}
