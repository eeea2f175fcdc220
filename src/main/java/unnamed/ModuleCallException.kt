package unnamed

/** A module call that failed while it was suspended. */
class ModuleCallException(message: String?, cause: Throwable?) : RuntimeException(message, cause)
