package unnamed;

import android.media.AudioTrack;

import com.facebook.react.modules.devloading.DevLoadingModule;

import io.github.expo.modules.v2.async.AsyncContext;
import io.github.expo.modules.v2.events.Event;
import io.github.expo.modules.v2.types.TypeDescriptor;

/**
 * kind 0 releases an AudioTrack, kind 1 forwards to DevLoadingModule.a, and any other kind
 * forwards to Event.a. The field names only describe kind 0; other kinds use the same slots
 * positionally.
 */
public final class AudioTrackReleaseTask implements Runnable {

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
        int i = this.kind;
        Object obj = this.promise;
        Object obj2 = this.module;
        Object obj3 = this.track;
        Object obj4 = this.cleanup;
        Object obj5 = this.target;
        switch (i) {
            case 0: {
                BooleanHolder released = (BooleanHolder) obj5;
                ReleaseHook releaseHook = (ReleaseHook) obj4;
                AudioTrack audioTrack = (AudioTrack) obj3;
                BroadcoilVoiceModule playback = (BroadcoilVoiceModule) obj2;
                expo.modules.kotlin.Promise pendingPromise = (expo.modules.kotlin.Promise) obj;
                // releases the track only once
                if (!released.value) {
                    // The flag is set before the hook runs, so a nested or later run does nothing.
                    released.value = true;
                    if (releaseHook != null) {
                        releaseHook.run();
                    }
                    audioTrack.release();
                    // playbackTrack is cleared only if it still points at this track, so a newer
                    // track is left in place.
                    if (playback.playbackTrack == audioTrack) {
                        playback.playbackTrack = null;
                    }
                    // The promise resolves with null, and only on the run that performed the
                    // release.
                    pendingPromise.resolve((Object) null);
                }
                return;
            }
            case 1: {
                DevLoadingModule.a((DevLoadingModule) obj5, (String) obj4, (Double) obj3, (Double) obj2, (Boolean) obj);
                return;
            }
        }
        Event.a((AsyncContext) obj5, (Event) obj4, (String) obj3, (TypeDescriptor) obj2, obj);
    }
}
