package unnamed

/** The body of an event that carries no data. */
object EmptyEventBody : Map<String, Any?> by emptyMap()
