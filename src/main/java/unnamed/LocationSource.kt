package unnamed

/** A source of location fixes that a [ModuleOwner] holds; it gives none while paused. */
interface LocationSource {
    fun setPaused(paused: Boolean)
}
