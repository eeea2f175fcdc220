package unnamed

/** BroadcoilCore's voice call, held until callCore runs it; samples are clamped to 16 bits. */
class ListQueryTask(val bridge: HandBridge, val keyHex: String, val pcm: List<*>, val mode: Int, val stamp: Double, val randomHex: String) : NativeThunk {
  override fun invoke(): Any? =
    HandBridge.requirePhone(bridge).voice(
      keyHex, pcm.map { (it as Number).toInt().coerceIn(-32768, 32767).toShort() }, mode.toUByte(), stamp.toLong().toUInt(), randomHex,
    )
}
