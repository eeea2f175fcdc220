package unnamed

/** The state flow's slot is the SingleUseGate. */
typealias StateSlot = SingleUseGate
