package unnamed

import android.content.Context
import android.content.Intent
import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioRecord
import android.media.MediaRecorder
import android.os.Build
import app.broadmesh.talk.TalkService
import expo.modules.kotlin.exception.CodedException
import uniffi.broadcoil_bind.NativePhone

/** The push-to-talk state the talk module's handlers share: the joined channel and the microphone. */
object TalkLine {
  @Volatile var module: BroadcoilTalkModule? = null
  /** The joined channel: group key and the over it talks on, both hex. */
  @Volatile var channel: Pair<String, String>? = null
  @Volatile var recorder: AudioRecord? = null
  var recordThread: Thread? = null
  var speaker: String? = null
  /** The group and speaker the ear plays, while it is on. */
  var ear: Pair<String, String>? = null

  fun now() = System.currentTimeMillis().toULong()

  fun context(): Context? = module?.appContext?.reactContext

  /** The core's open phone, through the BroadcoilCore module. */
  fun phone(): NativePhone {
    val bridge = module?.appContext?.module("BroadcoilCore") as? HandBridge
      ?: throw CodedException("ERR_CORE_CLOSED", "The core is not open.", null)
    return HandBridge.requirePhone(bridge)
  }

  fun send(event: String, body: Map<String, Any?>) { module?.sendEvent(event, body) }

  /** Stops the microphone and sends the core's closing packets. */
  fun endTransmit(): Boolean {
    val rec = recorder ?: return false
    recorder = null
    runCatching { rec.stop() }
    recordThread?.join(500)
    recordThread = null
    rec.release()
    runCatching { phone().talkEnd(now()) }.onSuccess { packets -> packets.forEach { send("onTalkToken", mapOf("packet" to it)) } }
    send("onTalkEnd", mapOf())
    return true
  }
}

/** The talk module's sync functions without a module argument: 17 setSpeaker, 18 available, 19 leave. */
class CallDispatcher(val kind: Int) : (Array<Any?>) -> Any? {
  override fun invoke(args: Array<Any?>): Any? = when (kind) {
    17 -> {
      val route = args[0] as String?
      TalkLine.speaker = route
      (TalkLine.context()?.getSystemService(Context.AUDIO_SERVICE) as AudioManager?)?.isSpeakerphoneOn = route == "speaker"
    }
    // The floor is free, or this phone's own, in the joined channel.
    18 -> TalkLine.channel?.let { (key, _) -> TalkLine.phone().talkFloor(key, TalkLine.now())?.mine ?: true } ?: false
    else -> {
      TalkLine.endTransmit()
      TalkLine.channel = null
      null
    }
  }
}

/** The talk module's functions on the module: 1 ear, 2 earEnded, 3 foreground, 4 beginTransmit, 5 endTransmit. */
class ActionHandler(val module: BroadcoilTalkModule, val kind: Int) : (Array<Any?>) -> Any? {
  override fun invoke(args: Array<Any?>): Any? = when (kind) {
    1 -> {
      val group = args[3] as String
      val speaker = args[4] as String
      TalkLine.ear = if (args[0] as Boolean) group to speaker else null
      (TalkLine.context()?.getSystemService(Context.AUDIO_SERVICE) as AudioManager?)?.isSpeakerphoneOn = args[1] as Boolean
      if (args[5] as Boolean) module.sendEvent("onTalkWake", mapOf("group" to group, "speaker" to speaker))
      Unit
    }
    2 -> {
      TalkLine.ear = null
      module.sendEvent("onEarStop", mapOf("group" to args[0], "speaker" to args[1]))
    }
    3 -> {
      TalkLine.context()?.let { context ->
        val intent = Intent(context, TalkService::class.java).putExtra("title", args[1] as String).putExtra("text", args[2] as String)
        if (!(args[0] as Boolean)) context.stopService(intent)
        else if (Build.VERSION.SDK_INT >= 26) context.startForegroundService(intent) else context.startService(intent)
      }
      Unit
    }
    4 -> beginTransmit()
    else -> TalkLine.endTransmit()
  }

  /** Takes the floor in the joined channel and pushes the microphone's samples to the core. */
  private fun beginTransmit(): Boolean {
    val (key, over) = TalkLine.channel ?: throw CodedException("ERR_TALK_NOT_JOINED", "No channel is joined.", null)
    if (TalkLine.recorder != null) return false
    val phone = TalkLine.phone()
    val first = try {
      phone.talkBegin(key, TalkLine.now(), over)
    } catch (e: Exception) {
      module.sendEvent("onTalkError", mapOf("message" to e.message))
      return false
    }
    module.sendEvent("onTalkBegin", mapOf("packet" to first))
    val size = AudioRecord.getMinBufferSize(8000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)
    val rec = AudioRecord(MediaRecorder.AudioSource.MIC, 8000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, size)
    TalkLine.recorder = rec
    rec.startRecording()
    TalkLine.recordThread = Thread {
      val buffer = ShortArray(160)
      while (TalkLine.recorder === rec) {
        val read = rec.read(buffer, 0, buffer.size)
        if (read <= 0) break
        phone.talkPush(buffer.copyOf(read).toList(), TalkLine.now()).forEach {
          module.sendEvent("onTalkToken", mapOf("packet" to it))
        }
      }
    }.also { it.start() }
    return true
  }
}

/** The talk module's create (kind 3) and destroy (with the builder) handlers. */
class CreateHandler private constructor(val module: BroadcoilTalkModule, val kind: Int, val builder: ModuleBuilder?) : () -> Unit {
  constructor(module: BroadcoilTalkModule, kind: Int) : this(module, kind, null)

  constructor(builder: ModuleBuilder, module: BroadcoilTalkModule) : this(module, -1, builder)

  override fun invoke() {
    if (builder == null) {
      TalkLine.module = module
    } else {
      TalkLine.endTransmit()
      TalkLine.channel = null
      TalkLine.module = null
    }
  }
}
