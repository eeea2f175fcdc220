package unnamed

/** BroadcoilCore's openSay call, held until callCore runs it. */
class CountTextTask(val bridge: HandBridge, val channel: String, val kind: Int, val text: String, val stamp: Double) : NativeThunk {
  override fun invoke(): Any? = HandBridge.requirePhone(bridge).openSay(channel, kind.toUByte(), text, stamp.toLong().toUInt())
}
