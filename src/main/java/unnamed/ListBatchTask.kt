/*
 * Holds the arguments of one groupLead call and, when invoked, converts them to the unsigned and
 * numeric types groupLead takes.
 */
package unnamed

/** BroadcoilCore's groupLead call, held until callCore runs it. */
class ListBatchTask(
  val bridge: HandBridge, val keyHex: String, val kind: Int, val codes: List<*>, val whoHex: String?, val text: String,
  val numbers: List<*>, val stamp: Double, val nonceHex: String,
) : NativeThunk {
  /**
   * Each code becomes a UInt by way of Int, and stamp is truncated to a Long before it is narrowed
   * to a UInt.
   */
  override fun invoke(): Any? =
    HandBridge.requirePhone(bridge).groupLead(
      keyHex, kind.toUByte(), codes.map { (it as Number).toInt().toUInt() }, whoHex, text,
      numbers.map { (it as Number).toDouble() }, stamp.toLong().toUInt(), nonceHex,
    )
}
