package unnamed

/** BroadcoilCore's openMod call, held until callCore runs it. */
class TwoCountTask(
  val bridge: HandBridge, val channel: String, val kind: Int, val target: String, val count: Int, val text: String, val stamp: Double,
) : NativeThunk {
  override fun invoke(): Any? =
    HandBridge.requirePhone(bridge).openMod(channel, kind.toUByte(), target, count.toUByte(), text, stamp.toLong().toUInt())
}
