package unnamed

import android.content.Context
import java.net.DatagramPacket
import java.net.InetAddress
import java.net.MulticastSocket
import java.util.UUID

/**
 * A talk session on the local network: every phone that opens the same service id joins one
 * multicast group; each packet carries the sender's id, and a new sender updates the peers.
 */
class TalkSession(context: Context, val serviceId: String, val onPacket: TalkSessionListener, val onPeers: TalkSessionListener) {
  constructor(module: TalkModule, serviceId: String) :
    this(module.appContext.reactContext ?: throw TalkNotConnected(), serviceId, TalkSessionListener(module, 0), TalkSessionListener(module, 1))

  /** This phone's id in the session. */
  @JvmField val id: String = UUID.randomUUID().toString()
  private val group = InetAddress.getByName("239.255.${(serviceId.hashCode() ushr 8) and 0xff}.${serviceId.hashCode() and 0xff}")
  private val port = 40000 + (serviceId.hashCode() and 0x3ff)
  private val socket = MulticastSocket(port).apply {
    loopbackMode = false
    @Suppress("DEPRECATION") joinGroup(group)
  }
  private val peers = LinkedHashSet<String>()
  private val receiver = Thread {
    val buffer = ByteArray(65507)
    while (!socket.isClosed) {
      val packet = DatagramPacket(buffer, buffer.size)
      try {
        socket.receive(packet)
      } catch (_: Exception) {
        break
      }
      val text = String(packet.data, 0, packet.length, Charsets.UTF_8)
      val from = text.substringBefore('\n')
      if (from == id) continue
      onPacket.call(mapOf("from" to from, "payload" to text.substringAfter('\n')))
      if (peers.add(from)) onPeers.call(mapOf("peers" to peers.toList()))
    }
  }.also { it.isDaemon = true; it.start() }

  fun send(payload: String) {
    val bytes = "$id\n$payload".toByteArray(Charsets.UTF_8)
    socket.send(DatagramPacket(bytes, bytes.size, group, port))
  }

  fun destroy() = socket.close()

  fun stop() = destroy()

  fun shutdown() = destroy()
}

/** Hands a session's packets (kind 0) and peers (kind 1) to the module as events. */
class TalkSessionListener(val module: TalkModule, val kind: Int) {
  fun call(body: Map<String, Any?>) = module.sendEvent(if (kind == 0) "onTalkPacket" else "onTalkPeers", body)
}

/** sendTalk while no talk session is open. */
class TalkNotConnected : expo.modules.kotlin.exception.CodedException("ERR_TALK_NOT_CONNECTED", "No talk session is open.", null)
