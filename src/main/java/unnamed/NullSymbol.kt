package unnamed

/** Stands for a null value in a state that never holds null. */
object NullSymbol {
    @JvmField val VALUE = Any()
}
