package unnamed

/** What a state-flow slot holds: IDLE while its collector runs or waits, PENDING once an update came since it last looked. */
object SlotSymbols {
    @JvmField val IDLE = Any()

    @JvmField val PENDING = Any()
}
