/*
 * Exposes the shared native core to JavaScript as an Expo module. Each JavaScript call maps to an
 * entry in definition, which converts JavaScript numbers and lists into the core's unsigned types
 * and runs the call through callCore, so a CoreException reaches JavaScript as ERR_CORE_REFUSED.
 * Calls on the open phone first pass requirePhone, so they fail with ERR_CORE_CLOSED until "open"
 * has stored a NativePhone; the free core functions (limits, locate, packView and others) work
 * without one. The module shares three nullable fields: the phone and one hand share and one hand
 * receive. "open" and OnDestroy stop the share and cancel the receive before closing the phone,
 * then clear all three fields.
 */
package unnamed

import android.net.Uri
import expo.modules.kotlin.Promise
import expo.modules.kotlin.exception.CodedException
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition
import org.json.JSONObject
import uniffi.broadcoil_bind.CoreException
import uniffi.broadcoil_bind.HandOffer
import uniffi.broadcoil_bind.HandReceive
import uniffi.broadcoil_bind.HandShare
import uniffi.broadcoil_bind.NativePhone
import uniffi.broadcoil_bind.avatarCheck
import uniffi.broadcoil_bind.boardLimits
import uniffi.broadcoil_bind.cellApply
import uniffi.broadcoil_bind.cellsMerge
import uniffi.broadcoil_bind.emergencyMax
import uniffi.broadcoil_bind.groupId
import uniffi.broadcoil_bind.handAddresses
import uniffi.broadcoil_bind.handList
import uniffi.broadcoil_bind.limits
import uniffi.broadcoil_bind.locate
import uniffi.broadcoil_bind.openStore
import uniffi.broadcoil_bind.packCheckFiles
import uniffi.broadcoil_bind.packSha256
import uniffi.broadcoil_bind.packView
import uniffi.broadcoil_bind.profileLimits
import uniffi.broadcoil_bind.recordId
import uniffi.broadcoil_bind.sealStore
import uniffi.broadcoil_bind.skyExpect
import uniffi.broadcoil_bind.skyFix
import uniffi.broadcoil_bind.textMax
import uniffi.broadcoil_bind.voiceParts

/**
 * The Expo module over the shared core: each call goes through to the core,
 * and a core refusal comes back as `ERR_CORE_REFUSED`.
 */
class HandBridge : Module() {
  /**
   * The open core. It is null until "open" succeeds, and again after OnDestroy, so requirePhone
   * can tell an open core from a closed one.
   */
  @JvmField internal var phone: NativePhone? = null
  /**
   * At most one share runs at a time: handShareStart stops the earlier one before starting
   * another, and handShareStop clears it.
   */
  @JvmField internal var handShare: HandShare? = null
  /**
   * At most one receive runs at a time: handReceiveStart cancels the earlier one, and
   * handReceiveCancel clears it.
   */
  @JvmField internal var handReceive: HandReceive? = null

  /** The open phone, or `ERR_CORE_CLOSED` when the core is not open. */
  private fun requirePhone(): NativePhone =
    phone ?: throw CodedException("ERR_CORE_CLOSED", "The core is not open.", null)

  /** A core refusal as a coded error carrying the core's own message. */
  private fun <T> callCore(body: () -> T): T =
    try {
      // Only CoreException is turned into a coded error; any other exception passes through
      // callCore unchanged.
      body()
    } catch (e: CoreException) {
      // The original exception is kept as the cause. A refusal with no message gets fixed fallback
      // text.
      throw CodedException("ERR_CORE_REFUSED", e.message ?: "The core refused.", e)
    }

  /** A file:// URI becomes a plain path; anything else passes through. */
  private fun toFilePath(s: String): String =
    when {
      s.startsWith("file://") -> Uri.parse(s).path ?: s.removePrefix("file://")
      else -> s
    }

  /** A JavaScript number as the core's unsigned 32-bit value, cut toward zero as the Java bodies do. */
  private fun Double.u32(): UInt = toLong().toUInt()

  /** A JavaScript time for the talk calls: negative values become 0. */
  private fun Double.u64(): ULong = (if (this < 0.0) 0L else toLong()).toULong()

  /** JavaScript samples as 16-bit PCM, clamped to the 16-bit range. */
  private fun List<Int>.pcm16(): List<Short> = map { it.coerceIn(-32768, 32767).toShort() }

  /** Java-callable forms of the members the module's Java bodies reach. */
  companion object {
    /**
     * These forward to the private members, so Java callers get the same closed-core check and
     * refusal mapping as the Kotlin entries.
     */
    @JvmStatic fun requirePhone(bridge: HandBridge): NativePhone = bridge.requirePhone()

    /**
     * The thunk's result comes back as Any?, and the Java caller casts it.
     */
    @JvmStatic fun callCore(bridge: HandBridge, body: NativeThunk): Any? = bridge.callCore { body.invoke() }

    @JvmStatic fun toFilePath(bridge: HandBridge, s: String): String = bridge.toFilePath(s)
  }

  /**
   * Every entry below is registered here. A CodedException thrown in an entry reaches JavaScript
   * as an error with that code.
   */
  override fun definition() = ModuleDefinition {
    Name("BroadcoilCore")

    /** Let go of the core and the hand transfers when the module goes. */
    OnDestroy {
      // The transfers are stopped before the phone is closed. The fields are then cleared, so
      // nothing later touches the closed core.
      handShare?.stop()
      handReceive?.cancel()
      phone?.close()
      phone = null
      handShare = null
      handReceive = null
    }

    // The core's limit is handed to JavaScript as a Long.
    Function("textMax") { textMax().toLong() }

    /** Opens the core, closing any earlier one first. */
    Function("open") { keyHex: String, port: Int ->
      handShare?.stop()
      handReceive?.cancel()
      phone?.close()
      phone = null
      handShare = null
      handReceive = null
      // toUInt keeps the bits, so -1 becomes 4294967295. Out-of-range values are not refused here.
      phone = callCore { NativePhone(keyHex, port.toUInt()) }
    }

    Function("author") { callCore { requirePhone().author() } }

    // u32 cuts fractions toward zero and wraps negatives: 1700000000.9 becomes 1700000000, and
    // -1.0 becomes 4294967295.
    Function("post") { text: String, stamp: Double ->
      callCore { requirePhone().post(text, stamp.u32()) }
    }

    // Optional JavaScript values arrive as null and are passed to the core as null.
    Function("postAt") { text: String, stamp: Double, lat: Double?, lng: Double?, radius: Double?, kind: String?, noticing: String? ->
      callCore { requirePhone().postAt(text, stamp.u32(), lat, lng, radius, kind, noticing) }
    }

    // Each limit list is converted element by element into Longs for JavaScript.
    Function("limits") { limits().map { it.toLong() } }
    Function("boardLimits") { boardLimits().map { it.toLong() } }
    Function("profileLimits") { profileLimits().map { it.toLong() } }

    Function("avatarCheck") { f256: String, png: String -> avatarCheck(f256, png) }

    // toUByte keeps only the low 8 bits, so 300 slots becomes 44.
    Function("skyExpect") { slots: Int, ttlDays: Double, spacingDays: Double, msgBytes: Double ->
      skyExpect(slots.toUByte(), ttlDays, spacingDays, msgBytes)
    }

    Function("skyFix") { beaconLatE7: List<Double>, latE7: Double, lngE7: Double ->
      skyFix(beaconLatE7, latE7, lngE7)
    }

    Function("locate") { point: List<Double> -> locate(point) }

    Function("sealStore") { keyHex: String, lexicon: String, phi: String ->
      callCore { sealStore(keyHex, lexicon, phi) }
    }

    // As an AsyncFunction this returns a promise to JavaScript. A core refusal rejects that
    // promise with ERR_CORE_REFUSED.
    AsyncFunction("cellApply") { keyHex: String, phi: String, lexicon: String, draftsJson: String, gatesJson: String ->
      callCore { cellApply(keyHex, phi, lexicon, draftsJson, gatesJson) }
    }

    AsyncFunction("cellsMerge") { storedJson: String, offersJson: String ->
      callCore { cellsMerge(storedJson, offersJson) }
    }

    /** One pack's identity: the SHA-256 of its raw bytes. */
    AsyncFunction("packSha256") { path: String ->
      callCore { packSha256(toFilePath(path)) }
    }

    Function("openStore") { keyHex: String, lexicon: String -> openStore(keyHex, lexicon) }

    Function("comment") { followsJson: String, text: String, scope: Double ->
      callCore { requirePhone().comment(followsJson, text, scope.u32()) }
    }

    // The E7 coordinates go through u32, so a negative value wraps: -10000000 becomes 4284967296.
    Function("poll") { text: String, options: List<String>, latE7: Double, lngE7: Double ->
      callCore { requirePhone().poll(text, options, latE7.u32(), lngE7.u32()) }
    }

    // The choice keeps its low 8 bits: 256 becomes 0.
    Function("vote") { post: String, choice: Int, latE7: Double ->
      callCore { requirePhone().vote(post, choice.toUByte(), latE7.u32()) }
    }

    Function("message") { followsJson: String, text: String, stamp: Double, dm: String ->
      callCore { requirePhone().message(followsJson, text, stamp.u32(), dm) }
    }

    // kind keeps its low 16 bits. lat goes through u32, while lng, alt and radius are passed as
    // nullable doubles.
    Function("checkIn") { present: Boolean, kind: Int, place: String, lat: Double, lng: Double?, alt: Double?, radius: Double?, text: String? ->
      callCore { requirePhone().checkIn(present, kind.toUShort(), place, lat.u32(), lng, alt, radius, text) }
    }

    Function("emergency") { kind: Int, text: String, lat: Double, lng: Double?, alt: Double?, radius: Double?, noticing: String? ->
      callCore { requirePhone().emergency(kind.toUByte(), text, lat.u32(), lng, alt, radius, noticing) }
    }

    Function("emergencyMax") { emergencyMax().toLong() }

    Function("heldBy") { post: String -> callCore { requirePhone().heldBy(post).toLong() } }

    Function("recordId") { recJson: String -> callCore { recordId(recJson) } }

    // shape is unpacked by position into a flag (any non-zero first entry), an 8-bit value and a
    // 16-bit value, and missing entries count as 0. For example, [1, 3] gives true, 3 and 0. place
    // supplies up to three nullable doubles.
    Function("need") { blob: String, shape: List<Int>, text: String, stamp: Double, place: List<Double>, noticing: String? ->
      callCore { requirePhone().need(shape.getOrElse(0) { 0 } != 0, blob, shape.getOrElse(1) { 0 }.toUByte(), shape.getOrElse(2) { 0 }.toUShort(), text, stamp.u32(), place.getOrNull(0), place.getOrNull(1), place.getOrNull(2), noticing) }
    }

    Function("joinGroup") { blob: String -> callCore { requirePhone().joinGroup(blob) } }
    Function("forgetGroup") { id: String -> callCore { requirePhone().forgetGroup(id) } }

    Function("groupSay") { followsJson: String, kind: Int, text: String, stamp: Double, sub: String ->
      callCore { requirePhone().groupSay(followsJson, kind.toUByte(), text, stamp.u32(), sub) }
    }

    Function("retract") { recId: String, slot: Double ->
      callCore { requirePhone().retract(recId, slot.u32()) }
    }

    Function("profile") { followsJson: String, name: String, bio: String?, miles: Double ->
      callCore { requirePhone().profile(followsJson, name, bio, miles.u32()) }
    }

    Function("vouch") { followsJson: String, slot: Double ->
      callCore { requirePhone().vouch(followsJson, slot.u32()) }
    }

    Function("forgetBefore") { cutoff: Double -> callCore { requirePhone().forgetBefore(cutoff.u32()).toLong() } }
    Function("forgetHeard") { seconds: Double -> callCore { requirePhone().forgetHeard(seconds.u32()).toLong() } }

    Function("invite") { followsJson: String, from: String, connects: String?, text: String, stamp: Double, place: String ->
      callCore { requirePhone().invite(followsJson, from, connects, text, stamp.u32(), place) }
    }

    Function("groupId") { blob: String -> groupId(blob) }

    Function("groupMeet") { blob: String, title: String, starts: Double, place: String, lat: Double?, lng: Double?, radius: Double?, invited: String? ->
      callCore { requirePhone().groupMeet(blob, title, starts.u32(), place, lat, lng, radius, invited) }
    }

    // Each shape entry becomes a UInt, and negatives wrap: -1 becomes 4294967295.
    Function("groupLead") { blob: String, kind: Int, shape: List<Int>, sub: String?, text: String, place: List<Double>, stamp: Double, channel: String ->
      callCore { requirePhone().groupLead(blob, kind.toUByte(), shape.map { it.toUInt() }, sub, text, place, stamp.u32(), channel) }
    }

    Function("groupBeacons") { groupsJson: String ->
      callCore { requirePhone().groupBeacons(groupsJson) }
    }

    Function("followOpen") { channel: String -> callCore { requirePhone().followOpen(channel) } }
    Function("unfollowOpen") { channel: String -> callCore { requirePhone().unfollowOpen(channel) } }

    Function("openAnnounce") { place: String?, kind: Int, channel: String, text: String, lat: Double?, lng: Double?, stamp: Double ->
      callCore { requirePhone().openAnnounce(place, kind.toUByte(), channel, text, lat, lng, stamp.u32()) }
    }

    Function("openSay") { channel: String, kind: Int, text: String, stamp: Double ->
      callCore { requirePhone().openSay(channel, kind.toUByte(), text, stamp.u32()) }
    }

    Function("openMod") { channel: String, kind: Int, target: String, count: Int, text: String, stamp: Double ->
      callCore { requirePhone().openMod(channel, kind.toUByte(), target, count.toUByte(), text, stamp.u32()) }
    }

    // shape needs at least three entries; a shorter list throws IndexOutOfBoundsException, which
    // callCore does not convert. The first two entries wrap (300 becomes 44), while the third is
    // clamped (300 becomes 255). place entries 0–2 and 3–5 go on either side of noticing, and any
    // missing entry is null.
    Function("beacon") { channel: String, shape: List<Int>, stamp: Double, text: String, place: List<Double>, noticing: String? ->
      callCore { requirePhone().beacon(channel, shape[0].toUByte(), shape[1].toUByte(), shape[2].coerceIn(0, 255).toUByte(), stamp.u32(), text, place.getOrNull(0), place.getOrNull(1), place.getOrNull(2), noticing, place.getOrNull(3), place.getOrNull(4), place.getOrNull(5)) }
    }

    // Samples are clamped rather than wrapped: 40000 becomes 32767 and -40000 becomes -32768. The
    // rate keeps its low 8 bits.
    Function("voice") { channel: String, pcm: List<Int>, rate: Int, stamp: Double, text: String ->
      callCore { requirePhone().voice(channel, pcm.pcm16(), rate.toUByte(), stamp.u32(), text) }
    }

    // The clip's 16-bit samples are widened to Int for JavaScript.
    Function("clipPcm") { path: String -> callCore { requirePhone().clipPcm(toFilePath(path)).map { it.toInt() } } }

    // The byte count keeps its low 8 bits, and seconds goes through u32.
    Function("voiceParts") { bytes: Int, seconds: Double -> voiceParts(bytes.toUByte(), seconds.u32()).toLong() }

    Function("view") { callCore { requirePhone().view() } }

    Function("hear") { lat: Double, lng: Double, channel: String ->
      callCore { requirePhone().hear(lat.u32(), lng.u32(), channel) }
    }

    Function("digest") { callCore { requirePhone().digest() } }

    Function("here") { lat: Double, lng: Double, radius: Double ->
      callCore { requirePhone().here(lat, lng, radius) }
    }

    Function("peerAt") { lat: Double, lng: Double, alt: Double, radius: Double ->
      callCore { requirePhone().peerAt(lat.u32(), lng, alt, radius) }
    }

    Function("restore") { blob: String -> callCore { requirePhone().restore(blob) } }

    Function("len") { callCore { requirePhone().len().toLong() } }
    Function("records") { callCore { requirePhone().records() } }
    // Each feed entry becomes a map whose "at" is a Long, so JavaScript receives a plain number.
    Function("feed") { callCore { requirePhone().feed().map { mapOf("id" to it.id, "kind" to it.kind, "text" to it.text, "at" to it.at.toLong()) } } }

    // The talk calls use u64, which turns negative times into 0 instead of wrapping them: -5.0
    // becomes 0.
    Function("talkBegin") { channel: String, stamp: Double, text: String ->
      callCore { requirePhone().talkBegin(channel, stamp.u64(), text) }
    }

    Function("talkPush") { pcm: List<Int>, stamp: Double ->
      callCore { requirePhone().talkPush(pcm.pcm16(), stamp.u64()) }
    }

    Function("talkEnd") { stamp: Double -> callCore { requirePhone().talkEnd(stamp.u64()) } }

    Function("talking") { callCore { requirePhone().talking() } }

    // When the core returns null, JavaScript receives null. Otherwise the frame becomes a map,
    // with seq and the samples widened to Int.
    Function("talkHear") { channel: String, stamp: Double ->
      callCore { requirePhone().talkHear(channel, stamp.u64())?.let {
        mapOf("verdict" to it.verdict, "group" to it.group, "speaker" to it.speaker, "over" to it.over,
          "seq" to it.seq.toInt(), "end" to it.end, "pcm" to it.pcm.map { s -> s.toInt() })
      } }
    }

    // The current holder of the floor comes back as a map, or as null when the core returns none.
    Function("talkFloor") { channel: String, stamp: Double ->
      callCore { requirePhone().talkFloor(channel, stamp.u64())?.let { mapOf("speaker" to it.speaker, "mine" to it.mine) } }
    }

    Function("packView") { path: String -> packView(path) }

    // Only bundleJson goes through toFilePath; root and files are passed as given.
    Function("packCheckFiles") { root: String, bundleJson: String, files: List<String> ->
      callCore { packCheckFiles(root, toFilePath(bundleJson), files) }
    }

    Function("handAddresses") { handAddresses() }

    // The promise is resolved with one map per entry, holding that entry's manifest and have
    // values.
    AsyncFunction("handList") { service: String, domain: String, promise: Promise ->
      promise.resolve(handList(service, domain).map { mapOf("manifest" to it.manifest, "have" to it.have) })
    }

    /** Serves the given files (each a manifest and its dir) to receivers that give the code `root`; returns the port the share listens on. */
    Function("handShareStart") { files: List<Map<String, String>>, root: String, port: Int ->
      handShare?.stop()
      // The field is cleared before anything can fail, so a refused start leaves no stale share
      // behind.
      handShare = null
      // This is called only as a gate: with no open core it throws ERR_CORE_CLOSED before any
      // share starts.
      requirePhone()
      // A missing manifest or dir key becomes an empty string, and the dir goes through
      // toFilePath.
      val offers = files.map { HandOffer(it["manifest"] ?: "", toFilePath(it["dir"] ?: "")) }
      // The requested port is clamped, so 70000 becomes 65535 and -1 becomes 0.
      val share = callCore { HandShare.start(offers, root, port.coerceIn(0, 65535).toUShort()) }
      handShare = share
      // The port is read back from the running share and returned, rather than the number that was
      // requested.
      share.port().toInt()
    }
    // The result is a JSON string with the served count, or "{}" when no share is running.
    Function("handShareServed") { handShare?.let { "{\"served\":${it.served()}}" } ?: "{}" }
    // Stopping with no share running does nothing beyond clearing the field.
    Function("handShareStop") { handShare?.stop(); handShare = null }

    Function("handReceiveStart") { host: String, token: String, name: String, files: List<String>, dir: String ->
      handReceive?.cancel()
      handReceive = null
      // requirePhone runs inside callCore as a gate, so a closed core throws ERR_CORE_CLOSED and
      // no receive is started.
      handReceive = callCore { requirePhone(); HandReceive.start(host, token, name, files, toFilePath(dir)) }
    }
    Function("handReceiveProgress") {
      // With no receive, JavaScript gets "{}". Otherwise the progress is returned as a JSON
      // string, with done and total widened to Long.
      handReceive?.progress()?.let {
        JSONObject(mapOf("done" to it.done.toLong(), "total" to it.total.toLong(), "file" to it.file,
          "finished" to it.finished, "error" to it.error, "refused" to it.refused)).toString()
      } ?: "{}"
    }
    // Cancelling with no receive running does nothing beyond clearing the field.
    Function("handReceiveCancel") { handReceive?.cancel(); handReceive = null }
  }
}
