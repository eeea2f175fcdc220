package unnamed

/** BroadcoilCore's invite call, held until callCore runs it. */
class TextBatchTask(
  val bridge: HandBridge, val to: String, val keyHex: String, val replaces: String?, val name: String, val stamp: Double, val onceHex: String,
) : NativeThunk {
  override fun invoke(): Any? =
    HandBridge.requirePhone(bridge).invite(to, keyHex, replaces, name, stamp.toLong().toUInt(), onceHex)
}
