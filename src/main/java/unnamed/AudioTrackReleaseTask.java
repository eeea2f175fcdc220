/*
 * Runs one of three deferred actions, chosen by kind at construction, with the five Object fields
 * cast to different types for each kind. Kind 0 releases an AudioTrack at most once, detaches it
 * from the module and resolves the pending promise. Kind 1 passes its fields to
 * DevLoadingModule.a, and any other kind passes them to Event.a.
 */
package unnamed;

import android.media.AudioTrack;

import com.facebook.react.modules.devloading.DevLoadingModule;

import io.github.expo.modules.v2.async.AsyncContext;
import io.github.expo.modules.v2.events.Event;
import io.github.expo.modules.v2.types.TypeDescriptor;

public final class AudioTrackReleaseTask implements Runnable {

    /**
     * These slots mean different things for each kind, so objects that don't match the kind fail
     * with ClassCastException in run.
     */
    public final Object target;
    public final Object cleanup;
    public final Object track;
    public final Object module;
    public final Object promise;
    public final int kind;

    public AudioTrackReleaseTask(Object target, Object cleanup, Object track, Object module, Object promise, int kind) {
        this.kind = kind;
        this.target = target;
        this.cleanup = cleanup;
        this.track = track;
        this.module = module;
        this.promise = promise;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                BooleanHolder released = (BooleanHolder) this.target;
                ReleaseHook releaseHook = (ReleaseHook) this.cleanup;
                AudioTrack audioTrack = (AudioTrack) this.track;
                BroadcoilVoiceModule playback = (BroadcoilVoiceModule) this.module;
                expo.modules.kotlin.Promise pendingPromise = (expo.modules.kotlin.Promise) this.promise;
                // releases the track only once
                if (!released.value) {
                    // The flag is set before the hook and the release run, so if either throws, a
                    // later run with the same holder still skips the release instead of repeating
                    // it.
                    released.value = true;
                    if (releaseHook != null) {
                        releaseHook.run();
                    }
                    audioTrack.release();
                    // The field is cleared only when the module still points at this very track,
                    // so a newer track already stored there is left alone.
                    if (playback.playbackTrack == audioTrack) {
                        playback.playbackTrack = null;
                    }
                    pendingPromise.resolve((Object) null);
                }
                return;
            }
            case 1: {
                DevLoadingModule.a((DevLoadingModule) this.target, (String) this.cleanup, (Double) this.track, (Double) this.module, (Boolean) this.promise);
                return;
            }
        }
        Event.a((AsyncContext) this.target, (Event) this.cleanup, (String) this.track, (TypeDescriptor) this.module, this.promise);
    }
}
