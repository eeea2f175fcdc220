package unnamed

import java.util.concurrent.Executor

/** Executors that the location calls hand their task listeners to. */
object ExecutorHolder {
    /** Runs each task at once, on the thread that hands it on. */
    @JvmField val DIRECT = Executor { it.run() }
}
