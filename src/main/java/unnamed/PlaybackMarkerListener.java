/*
 * Runs the held AudioTrackReleaseTask each time an AudioTrack reaches its notification marker, and
 * ignores periodic notifications.
 */
package unnamed;

import android.media.AudioTrack;

public final class PlaybackMarkerListener implements AudioTrack.OnPlaybackPositionUpdateListener {
    public final AudioTrackReleaseTask callback;

    public PlaybackMarkerListener(AudioTrackReleaseTask audioTrackReleaseTask) {
        this.callback = audioTrackReleaseTask;
    }

    @Override
    public final void onMarkerReached(AudioTrack audioTrack) {
        // A null track throws NullPointerException here, before the task runs.
        audioTrack.getClass();
        this.callback.run();
    }

    @Override
    public final void onPeriodicNotification(AudioTrack audioTrack) {
        audioTrack.getClass();
    }
}
