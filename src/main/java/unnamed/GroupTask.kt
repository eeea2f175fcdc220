package unnamed

/** BroadcoilCore's followOpen (kind 3) or unfollowOpen (kind 4) call, held until callCore runs it. */
class GroupTask(val bridge: HandBridge, val channel: String, val kind: Int) : NativeThunk {
  override fun invoke(): Any? {
    val phone = HandBridge.requirePhone(bridge)
    return if (kind == 3) phone.followOpen(channel) else phone.unfollowOpen(channel)
  }
}
