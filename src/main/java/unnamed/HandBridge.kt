package unnamed

import android.net.Uri
import expo.modules.kotlin.Promise
import expo.modules.kotlin.exception.CodedException
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition
import uniffi.broadcoil_bind.CoreException
import uniffi.broadcoil_bind.HandReceive
import uniffi.broadcoil_bind.HandShare
import uniffi.broadcoil_bind.NativePhone
import uniffi.broadcoil_bind.avatarCheck
import uniffi.broadcoil_bind.boardLimits
import uniffi.broadcoil_bind.cellApply
import uniffi.broadcoil_bind.cellsMerge
import uniffi.broadcoil_bind.clipPcm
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
   * Built by open and only released by open or OnDestroy; every call that needs it goes through
   * requirePhone.
   */
  private var phone: NativePhone? = null
  /**
   * Built over the open phone, so it is stopped before that phone is closed or replaced.
   */
  private var handShare: HandShare? = null
  /**
   * Built over the open phone, so it is cancelled before that phone is closed or replaced.
   */
  private var handReceive: HandReceive? = null

  /** The open phone, or `ERR_CORE_CLOSED` when the core is not open. */
  private fun requirePhone(): NativePhone =
    phone ?: throw CodedException("ERR_CORE_CLOSED", "The core is not open.", null)

  /** A core refusal as a coded error carrying the core's own message. */
  private fun <T> callCore(body: () -> T): T =
    try {
      body()
    } catch (e: CoreException) {
      // Only CoreException is mapped. A CodedException such as ERR_CORE_CLOSED from requirePhone
      // inside the body passes through with its own code.
      throw CodedException("ERR_CORE_REFUSED", e.message ?: "The core refused.", e)
    }

  /** A file:// URI becomes a plain path; anything else passes through. */
  private fun toFilePath(s: String): String =
    when {
      // Uri.parse(...).path decodes percent escapes, so a space arrives as a space. When there is
      // no path, only the scheme prefix is stripped.
      s.startsWith("file://") -> Uri.parse(s).path ?: s.removePrefix("file://")
      else -> s
    }

  /**
   * JavaScript reaches this module by this name, so changing it breaks every caller.
   */
  override fun definition() = ModuleDefinition {
    Name("BroadcoilCore")

    /** Let go of the core and the hand transfers when the module goes. */
    OnDestroy {
      // Transfers stop before the phone closes, because both were built over it.
      handShare?.stop()
      handReceive?.cancel()
      phone?.close()
      // Nulling makes a late call fail with ERR_CORE_CLOSED instead of reaching a closed core.
      phone = null
      handShare = null
      handReceive = null
    }

    // Limit queries like this one need no open core and run before open.
    Function("textMax") { textMax() }

    /** Opens the core, closing any earlier one first. */
    Function("open") { keyHex: String, port: Int ->
      handShare?.stop()
      // The earlier transfers and phone are let go first, so a reopen never leaves a share or
      // receive over a closed phone.
      handReceive?.cancel()
      phone?.close()
      handShare = null
      handReceive = null
      // toUShort wraps modulo 65536, so 65537 becomes 1 and -1 becomes 65535. Out-of-range ports
      // are not refused here.
      phone = callCore { NativePhone(keyHex, port.toUShort()) }
    }

    Function("author") { callCore { requirePhone().author() } }

    Function("post") { text: String, stamp: Double ->
      callCore { requirePhone().post(text, stamp) }
    }

    Function("postAt") { text: String, stamp: Double, lat: Double?, lng: Double?, radius: Double?, kind: String?, noticing: String? ->
      callCore { requirePhone().postAt(text, stamp, lat, lng, radius, kind, noticing) }
    }

    // These read fixed core values and work with the core closed.
    Function("limits") { limits() }
    Function("boardLimits") { boardLimits() }
    Function("profileLimits") { profileLimits() }

    Function("avatarCheck") { f256: String, png: String -> avatarCheck(f256, png) }

    Function("skyExpect") { slots: Int, ttlDays: Double, spacingDays: Double, msgBytes: Double ->
      skyExpect(slots, ttlDays, spacingDays, msgBytes)
    }

    Function("skyFix") { beaconLatE7: List<Double>, latE7: Double, lngE7: Double ->
      skyFix(beaconLatE7, latE7, lngE7)
    }

    Function("locate") { point: List<Double> -> locate(point) }

    Function("sealStore") { keyHex: String, lexicon: String, phi: String ->
      callCore { sealStore(keyHex, lexicon, phi) }
    }

    // AsyncFunction runs off the JavaScript thread, so these longer core calls do not block it.
    // The plain Function calls run synchronously.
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
      callCore { requirePhone().comment(followsJson, text, scope) }
    }

    Function("poll") { text: String, options: List<String>, latE7: Double, lngE7: Double ->
      callCore { requirePhone().poll(text, options, latE7, lngE7) }
    }

    Function("vote") { post: String, choice: Int, latE7: Double ->
      callCore { requirePhone().vote(post, choice, latE7) }
    }

    Function("message") { followsJson: String, text: String, stamp: Double, dm: String ->
      callCore { requirePhone().message(followsJson, text, stamp, dm) }
    }

    Function("checkIn") { present: Boolean, kind: Int, place: String, lat: Double, lng: Double?, alt: Double?, radius: Double?, text: String? ->
      callCore { requirePhone().checkIn(present, kind, place, lat, lng, alt, radius, text) }
    }

    Function("emergency") { kind: Int, text: String, lat: Double, lng: Double?, alt: Double?, radius: Double?, noticing: String? ->
      callCore { requirePhone().emergency(kind, text, lat, lng, alt, radius, noticing) }
    }

    Function("emergencyMax") { emergencyMax() }

    Function("heldBy") { post: String -> callCore { requirePhone().heldBy(post) } }

    // This needs no open phone, but the core can still refuse the record, so it is wrapped.
    Function("recordId") { recJson: String -> callCore { recordId(recJson) } }

    Function("need") { blob: String, shape: List<Int>, text: String, stamp: Double, place: List<Double>, noticing: String? ->
      callCore { requirePhone().need(blob, shape, text, stamp, place, noticing) }
    }

    Function("joinGroup") { blob: String -> callCore { requirePhone().joinGroup(blob) } }
    Function("forgetGroup") { id: String -> callCore { requirePhone().forgetGroup(id) } }

    Function("groupSay") { followsJson: String, kind: Int, text: String, stamp: Double, sub: String ->
      callCore { requirePhone().groupSay(followsJson, kind, text, stamp, sub) }
    }

    Function("retract") { recId: String, slot: Double ->
      callCore { requirePhone().retract(recId, slot) }
    }

    Function("profile") { followsJson: String, name: String, bio: String?, miles: Double ->
      callCore { requirePhone().profile(followsJson, name, bio, miles) }
    }

    Function("vouch") { followsJson: String, slot: Double ->
      callCore { requirePhone().vouch(followsJson, slot) }
    }

    Function("forgetBefore") { cutoff: Double -> callCore { requirePhone().forgetBefore(cutoff) } }
    Function("forgetHeard") { seconds: Double -> callCore { requirePhone().forgetHeard(seconds) } }

    Function("invite") { followsJson: String, from: String, connects: String?, text: String, stamp: Double, place: String ->
      callCore { requirePhone().invite(followsJson, from, connects, text, stamp, place) }
    }

    Function("groupId") { blob: String -> groupId(blob) }

    Function("groupMeet") { blob: String, title: String, starts: Double, place: String, lat: Double?, lng: Double?, radius: Double?, invited: String? ->
      callCore { requirePhone().groupMeet(blob, title, starts, place, lat, lng, radius, invited) }
    }

    Function("groupLead") { blob: String, kind: Int, shape: List<Int>, sub: String?, text: String, place: List<Double>, stamp: Double, channel: String ->
      callCore { requirePhone().groupLead(blob, kind, shape, sub, text, place, stamp, channel) }
    }

    Function("groupBeacons") { groupsJson: String ->
      callCore { requirePhone().groupBeacons(groupsJson) }
    }

    Function("followOpen") { channel: String -> callCore { requirePhone().followOpen(channel) } }
    Function("unfollowOpen") { channel: String -> callCore { requirePhone().unfollowOpen(channel) } }

    Function("openAnnounce") { place: String?, kind: Int, channel: String, text: String, lat: Double?, lng: Double?, stamp: Double ->
      callCore { requirePhone().openAnnounce(place, kind, channel, text, lat, lng, stamp) }
    }

    Function("openSay") { channel: String, kind: Int, text: String, stamp: Double ->
      callCore { requirePhone().openSay(channel, kind, text, stamp) }
    }

    Function("openMod") { channel: String, kind: Int, target: String, count: Int, text: String, stamp: Double ->
      callCore { requirePhone().openMod(channel, kind, target, count, text, stamp) }
    }

    Function("beacon") { channel: String, shape: List<Int>, stamp: Double, text: String, place: List<Double>, noticing: String? ->
      callCore { requirePhone().beacon(channel, shape, stamp, text, place, noticing) }
    }

    Function("voice") { channel: String, pcm: List<Int>, rate: Int, stamp: Double, text: String ->
      callCore { requirePhone().voice(channel, pcm, rate, stamp, text) }
    }

    Function("clipPcm") { path: String -> callCore { clipPcm(toFilePath(path)) } }

    Function("voiceParts") { bytes: Int, seconds: Double -> voiceParts(bytes, seconds) }

    Function("view") { callCore { requirePhone().view() } }

    Function("hear") { lat: Double, lng: Double, channel: String ->
      callCore { requirePhone().hear(lat, lng, channel) }
    }

    Function("digest") { callCore { requirePhone().digest() } }

    Function("here") { lat: Double, lng: Double, radius: Double ->
      callCore { requirePhone().here(lat, lng, radius) }
    }

    Function("peerAt") { lat: Double, lng: Double, alt: Double, radius: Double ->
      callCore { requirePhone().peerAt(lat, lng, alt, radius) }
    }

    Function("restore") { blob: String -> callCore { requirePhone().restore(blob) } }

    Function("len") { callCore { requirePhone().len() } }
    Function("records") { callCore { requirePhone().records() } }
    Function("feed") { callCore { requirePhone().feed() } }

    Function("talkBegin") { channel: String, stamp: Double, text: String ->
      callCore { requirePhone().talkBegin(channel, stamp, text) }
    }

    Function("talkPush") { pcm: List<Int>, stamp: Double ->
      callCore { requirePhone().talkPush(pcm, stamp) }
    }

    Function("talkEnd") { stamp: Double -> callCore { requirePhone().talkEnd(stamp) } }

    Function("talking") { callCore { requirePhone().talking() } }

    Function("talkHear") { channel: String, stamp: Double ->
      callCore { requirePhone().talkHear(channel, stamp) }
    }

    Function("talkFloor") { channel: String, stamp: Double ->
      callCore { requirePhone().talkFloor(channel, stamp) }
    }

    Function("packView") { path: String -> packView(path) }

    Function("packCheckFiles") { root: String, bundleJson: String, files: List<String> ->
      callCore { packCheckFiles(toFilePath(root), bundleJson, files) }
    }

    Function("handAddresses") { handAddresses() }

    // The promise resolves with whatever handList returns. This call is not wrapped in callCore.
    AsyncFunction("handList") { service: String, domain: String, promise: Promise ->
      promise.resolve(handList(service, domain))
    }

    /** Serves the given files from `root`; returns the port the share listens on. */
    Function("handShareStart") { files: List<Map<String, String>>, root: String, port: Int ->
      handShare?.stop()
      // A closed core fails here with ERR_CORE_CLOSED, before any share exists.
      val share = callCore { HandShare(requirePhone(), files, toFilePath(root), port) }
      // This is stored only after construction succeeds.
      handShare = share
      // The caller gets the port reported by the share itself, not the port it asked for.
      share.port()
    }
    // Returns "{}" when no share is running, so the caller always gets JSON.
    Function("handShareServed") { handShare?.servedJson() ?: "{}" }
    // Nulling makes later handShareServed calls return "{}".
    Function("handShareStop") { handShare?.stop(); handShare = null }

    Function("handReceiveStart") { host: String, token: String, name: String, files: List<String>, dir: String ->
      handReceive?.cancel()
      handReceive = callCore { HandReceive(requirePhone(), host, token, name, files, toFilePath(dir)) }
    }
    // Returns "{}" when no receive is running.
    Function("handReceiveProgress") { handReceive?.progressJson() ?: "{}" }
    // After cancel, progress reads "{}" until a new receive starts.
    Function("handReceiveCancel") { handReceive?.cancel(); handReceive = null }
  }
}
