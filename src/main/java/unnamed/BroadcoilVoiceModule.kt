/*
 * Exposes the microphone and speaker to JavaScript as the BroadcoilVoice Expo module, carrying
 * 16-bit mono PCM as lists of ints in both directions. A recording session fills a growing sample
 * buffer from a worker thread, and stop returns it as one clip; a live session instead emits each
 * chunk it reads as an onLive event. A clip given to play goes into a one-shot static AudioTrack,
 * while chunks given to playLive pass through a blocking queue to one long-lived streaming track.
 * Each reader thread runs only while its recorder field still points at its own AudioRecord, so
 * clearing that field is how a session ends.
 */
package unnamed

import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioRecord
import android.media.AudioTrack
import android.media.MediaRecorder
import expo.modules.kotlin.modules.ModuleDefinition
import java.util.concurrent.LinkedBlockingQueue

class BroadcoilVoiceModule : ExpoModuleBase() {
  // ---- Recording state ----
  private var recorder: AudioRecord? = null
  private var recordThread: Thread? = null
  /**
   * Grows on demand and is reused across sessions; only the first sampleCount entries belong to
   * the current recording, and both are guarded by the module's monitor.
   */
  private var samples = ShortArray(0)
  private var sampleCount = 0
  private var sampleRate = 8000
  /**
   * Holds the last clip started by play so that the next play or OnDestroy can release it.
   */
  @JvmField var playbackTrack: AudioTrack? = null
  /**
   * Chunks from playLive wait here until the live playback thread takes them; stopLivePlayback
   * empties it.
   */
  private val audioQueue =
    LinkedBlockingQueue<ShortArray>()

  // ---- Live audio state ----
  @Volatile
  private var liveRecorder: AudioRecord? = null
  private var liveRecordThread: Thread? = null
  private var livePlaybackThread: Thread? = null

  /**
   * Created by the first live playback thread and kept across stopPlayLive calls so later sessions
   * reuse it; only OnDestroy releases it.
   */
  @Volatile
  private var liveTrack: AudioTrack? = null

  // Guards livePlaybackThread.
  private val stateLock = Any()

  private var appHelperInstance: AppHelper? = null

  // Created once from the application context, null while there is no React context.
  val appHelper: AppHelper?
    get() {
      val cached = appHelperInstance
      // Returns null without caching when no React context exists yet, so a later call can still
      // create the helper.
      if (cached == null) {
        val context = appContext.reactContext ?: return null
        return AppHelper(context.applicationContext).also { appHelperInstance = it }
      }
      return cached
    }

  override fun definition() = ModuleDefinition {
    Name("BroadcoilVoice")

    Events("onLive")

    AsyncFunction("ask") { promise: ModulePromise ->
      val helper = appHelper
      // Without a helper no permission request can be made, so the promise resolves false instead
      // of failing.
      if (helper == null) {
        promise.resolve(false)
      } else {
        helper.requestRecordPermission(promise)
      }
    }

    Function<Any>("start") {
      // Ends any earlier session first so two reader threads never append to samples at the same
      // time.
      stopRecording()
      val rate = sampleRate
      // getMinBufferSize returns bytes; the reader halves it because each 16-bit sample takes two
      // bytes.
      val bufferSize =
        AudioRecord.getMinBufferSize(rate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)
      val rec = AudioRecord(
        MediaRecorder.AudioSource.MIC,
        rate,
        AudioFormat.CHANNEL_IN_MONO,
        AudioFormat.ENCODING_PCM_16BIT,
        bufferSize
      )
      synchronized(this@BroadcoilVoiceModule) { sampleCount = 0 }
      recorder = rec
      rec.startRecording()
      recordThread = Thread {
        val buffer = ShortArray(bufferSize / 2)
        // The thread exits once stopRecording or a new start replaces recorder, or when read
        // returns zero or an error code.
        while (recorder === rec) {
          val read = rec.read(buffer, 0, buffer.size)
          if (read <= 0) break
          synchronized(this@BroadcoilVoiceModule) {
            // Grows to at least double, or to exactly what is needed if that is more: an empty
            // buffer receiving 320 samples becomes 320 long, and the next 320 make it 640.
            if (sampleCount + read > samples.size) {
              samples = samples.copyOf(maxOf(samples.size * 2, sampleCount + read))
            }
            buffer.copyInto(samples, sampleCount, 0, read)
            sampleCount += read
          }
        }
      }.also { it.start() }
      true
    }

    Function<Any>("stop") {
      // The ints are widened from the recorded shorts, so every value lies within -32768..32767.
      stopRecording().map { it.toInt() }
    }

    AsyncFunction("play") { pcm: List<Int>, promise: ModulePromise ->
      if (pcm.isEmpty()) {
        promise.resolve(null)
        return@AsyncFunction
      }
      // toShort keeps only the low 16 bits, so values outside the 16-bit range wrap around instead
      // of clipping.
      val data = ShortArray(pcm.size) { pcm[it].toShort() }
      // Releases the previous clip's track even if it is still playing.
      playbackTrack?.release()
      // Static mode needs the whole clip in the buffer before play, so the size is the sample
      // count times two bytes; the rate is fixed at 8000 Hz.
      val track = AudioTrack(
        AudioManager.STREAM_MUSIC,
        8000,
        AudioFormat.CHANNEL_OUT_MONO,
        AudioFormat.ENCODING_PCM_16BIT,
        data.size * 2,
        AudioTrack.MODE_STATIC
      )
      track.write(data, 0, data.size)
      // The track is released once it has played the whole clip.
      track.notificationMarkerPosition = data.size
      track.setPlaybackPositionUpdateListener(
        PlaybackMarkerListener(AudioTrackReleaseTask(BooleanHolder(), null, track, this@BroadcoilVoiceModule, promise, 0))
      )
      playbackTrack = track
      track.play()
      // Resolves as soon as playback starts, not when the clip ends.
      promise.resolve(null)
    }

    Function<Any>("startLive") {
      stopLiveRecording()
      val bufferSize =
        AudioRecord.getMinBufferSize(8000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)
      val rec = AudioRecord(
        MediaRecorder.AudioSource.MIC,
        8000,
        AudioFormat.CHANNEL_IN_MONO,
        AudioFormat.ENCODING_PCM_16BIT,
        bufferSize
      )
      liveRecorder = rec
      rec.startRecording()
      liveRecordThread = Thread {
        val buffer = ShortArray(bufferSize / 2)
        while (liveRecorder === rec) {
          val read = rec.read(buffer, 0, buffer.size)
          if (read <= 0) break
          // The buffer is copied down to the samples just read because the next read reuses it.
          sendEvent("onLive", mapOf("samples" to buffer.copyOf(read).map { it.toInt() }))
        }
      }.also { it.start() }
      true
    }

    Function<Any>("stopLive") {
      stopLiveRecording()
      true
    }

    Function("playLive") { pcm: List<Int> ->
      audioQueue.offer(ShortArray(pcm.size) { pcm[it].toShort() })
      // The lock lets concurrent playLive calls start at most one playback thread; the chunk is
      // queued first so a new thread finds it waiting.
      synchronized(stateLock) {
        if (livePlaybackThread == null) {
          livePlaybackThread = Thread {
            val track = liveTrack ?: AudioTrack(
              AudioManager.STREAM_MUSIC,
              8000,
              AudioFormat.CHANNEL_OUT_MONO,
              AudioFormat.ENCODING_PCM_16BIT,
              AudioTrack.getMinBufferSize(8000, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT),
              AudioTrack.MODE_STREAM
            ).also { liveTrack = it }
            track.play()
            try {
              while (!Thread.currentThread().isInterrupted) {
                // take blocks until a chunk arrives; an interrupt from stopLivePlayback throws
                // here and ends the thread.
                val chunk = audioQueue.take()
                track.write(chunk, 0, chunk.size)
              }
            } catch (_: InterruptedException) {
            }
          }.also { it.start() }
        }
      }
    }

    Function<Any>("stopPlayLive") {
      stopLivePlayback()
      true
    }

    // Ends all three sessions before releasing both tracks and clearing their fields.
    OnDestroy {
      stopRecording()
      stopLiveRecording()
      stopLivePlayback()
      liveTrack?.release()
      liveTrack = null
      playbackTrack?.release()
      playbackTrack = null
    }
  }

  companion object {
    @JvmStatic fun stopPlayback(module: BroadcoilVoiceModule) = module.stopLivePlayback()
  }

  fun stopLivePlayback() {
    // Takes and clears the thread under the lock so a playLive call after this point starts a
    // fresh thread.
    val thread = synchronized(stateLock) {
      livePlaybackThread.also { livePlaybackThread = null }
    }
    // Dropping pending chunks keeps them from playing in the next live session.
    audioQueue.clear()
    thread?.interrupt()
    if (thread != null) {
      val track = liveTrack
      if (track != null) {
        try {
          // pause and flush discard audio already written; any failure is ignored, and the track
          // stays for reuse.
          track.pause()
          track.flush()
          track.stop()
        } catch (_: Throwable) {
        }
      }
    }
  }

  @Throws(InterruptedException::class)
  fun stopRecording(): ShortArray {
    val rec = recorder ?: return ShortArray(0)
    // Clearing recorder before stop makes the reader loop exit, and stop unblocks a read in
    // progress.
    recorder = null // signal loop
    try {
      rec.stop()
    } catch (_: Throwable) {
    }
    // Waits at most 500 ms for the reader, then copies under the lock so the copy sees a
    // consistent sampleCount.
    recordThread?.join(500)
    recordThread = null
    rec.release()
    val out = synchronized(this) { samples.copyOf(sampleCount) }
    return if (sampleRate != 8000) Resampler.resample(out, sampleRate, 8000) else out
  }

  @Throws(InterruptedException::class)
  fun stopLiveRecording() {
    // Returns at once when no live session is running, so calling it twice does nothing more.
    val rec = liveRecorder ?: return
    liveRecorder = null
    try {
      rec.stop()
    } catch (_: Throwable) {
    }
    liveRecordThread?.join(500)
    liveRecordThread = null
    rec.release()
  }
}
