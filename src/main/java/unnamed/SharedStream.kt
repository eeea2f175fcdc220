package unnamed

/** A stream whose values all its collectors share. */
interface SharedStream : Stream
