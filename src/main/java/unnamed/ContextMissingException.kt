package unnamed

/** A module call that misses its context, permission or module: see [ModuleException]'s kinds. */
class ContextMissingException(kind: Int) : ModuleException(kind)
