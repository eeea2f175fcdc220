package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flowOn

/** A stream that takes a context and buffer settings into itself, or answers a buffered stream. */
interface FusibleStream : Stream {
    fun fuse(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): Stream
}

/** The stream collected in context through a buffer of capacity with the given overflow. */
fun fuseStream(stream: Stream, context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): Stream =
    stream.flowOn(context).buffer(capacity, onBufferOverflow)
