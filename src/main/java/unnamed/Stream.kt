package unnamed

import kotlinx.coroutines.flow.Flow

/** A stream is a kotlinx flow. */
typealias Stream = Flow<Any?>
