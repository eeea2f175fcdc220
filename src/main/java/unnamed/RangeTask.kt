package unnamed

/** BroadcoilCore's hear call, held until callCore runs it. */
class RangeTask(val bridge: HandBridge, val from: Double, val stamp: Double, val msgHex: String) : NativeThunk {
  override fun invoke(): Any? = HandBridge.requirePhone(bridge).hear(from.toLong().toUInt(), stamp.toLong().toUInt(), msgHex)
}
