package unnamed

/** A shared stream that holds one current value. */
interface StateStream : SharedStream
