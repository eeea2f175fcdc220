/*
 * Acts as a flow collector whose emit does one of four things, chosen by mode. Mode 0 notifies a
 * holder's listeners when a value with the matching cache key arrives. Mode 1 turns connection
 * events into state changes on a ConnectionController and a GattHolder. Mode 2 stops the flow at
 * the first accepted value, and any other mode runs an action and then forwards the value. The
 * types of target and owner depend on mode, so each caller must pair them correctly or the casts
 * throw ClassCastException.
 */
package unnamed

import android.util.Log
import kotlin.Unit
import kotlinx.coroutines.flow.FlowCollector

// Flow collector whose behaviour on each emitted value is selected by mode.
class CallbackAction(
    val target: Any?,
    val mode: Int,
    val owner: Any?
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val key = (value as PromiseHolder).cacheKey
                // Compares with == against target cast to String?, so a null key matches a null
                // target.
                if (key == target as String?) {
                    Log.d("CXCP", "" + PromiseHolder.describe(key) + " has become available! Notifying listeners...")
                    (owner as ConnectionHolder).listeners.forEach { listener: Listener -> listener.onChanged(Unit) }
                }
                return Unit
            }
            1 -> {
                val event = value as StateEvent
                when {
                    event is ConnectedEvent -> {
                        val controller = (target as PairHolder).value as ConnectionController
                        val socket = event.socket
                        // The lock makes the state check and the socket assignment one step, so a
                        // connect event arriving during or after close neither stores the socket
                        // nor launches a job.
                        synchronized(controller.lock) {
                            val currentState = controller.state
                            if (currentState != ConnectionState.CLOSING && currentState != ConnectionState.CLOSED) {
                                controller.socket = socket
                                Coroutines.launch(controller.scope, null, null, ConnectionJob(controller, null, 0), 3)
                            }
                        }
                    }
                    event is DisconnectedEvent -> {
                        ((target as PairHolder).value as ConnectionController).close()
                    }
                    // The controller is closed before the holder's state is recorded.
                    event is ErrorEvent -> {
                        ((target as PairHolder).value as ConnectionController).close()
                        val gatt = owner as GattHolder
                        val error = event
                        synchronized(gatt.lock) {
                            // An already closed holder is skipped, so lastError and state are set
                            // at most once.
                            if (!gatt.isClosed()) {
                                val status = error.status
                                if (status != null) {
                                    gatt.lastError = status
                                    val code = status.code
                                    // Codes 6, 1 and 2 count as a disconnection; for example, code
                                    // 6 gives DISCONNECTED, while code 5 gives FAILED.
                                    if (code == 6 || code == 1 || code == 2) {
                                        gatt.state = ErrorState.DISCONNECTED
                                        Log.d("CXCP", "$gatt is disconnected")
                                    } else {
                                        gatt.state = ErrorState.FAILED
                                        Log.d("CXCP", "$gatt encountered error: ${StatusCode.describe(status.code)}")
                                    }
                                } else {
                                    // An error event with no status still ends the holder, as
                                    // CLOSED.
                                    gatt.state = ErrorState.CLOSED
                                }
                                // Runs inside the lock after the state is set, so readers of the
                                // state see the reason before the channel closes.
                                gatt.channel.close()
                                gatt.release()
                            }
                        }
                    }
                }
                return Unit
            }
            2 -> {
                // Stop collecting at the first value the predicate accepts, keeping that value.
                if ((target as suspend (Any?) -> Boolean).invoke(value)) {
                    (owner as PairHolder).value = value
                    // The value is stored before the throw, so the code that catches the exception
                    // can read the match from owner.
                    throw FlowAbortedException(this)
                }
                return Unit
            }
            else -> {
                // Run the action on the value, then pass it on downstream.
                (owner as SuspendHandler).invoke(value)
                (target as FlowCollector<Any?>).emit(value)
                return Unit
            }
        }
    }
}
