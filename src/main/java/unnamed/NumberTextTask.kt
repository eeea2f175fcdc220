package unnamed

/** BroadcoilCore's vouch call, held until callCore runs it; kind 1 is the only one its callers pass. */
class NumberTextTask(val slot: Double, val kind: Int, val bridge: HandBridge, val key: String) : NativeThunk {
  override fun invoke(): Any? = HandBridge.requirePhone(bridge).vouch(key, slot.toLong().toUInt())
}
