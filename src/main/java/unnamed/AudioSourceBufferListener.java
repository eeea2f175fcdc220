/*
 * Forwards a buffer provider's state changes and errors to an AudioCapture, but only while the
 * capture's bufferOwner is still the same object this listener was made with. Events from a
 * provider that has since been replaced are dropped. A new state is stored and then updateState
 * runs, and errors go to the capture's callback on its executor.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class AudioSourceBufferListener implements ValueListener {
    public final AudioCapture audioSource;
    public final BufferProviderHandle owner;

    public AudioSourceBufferListener(AudioCapture source, BufferProviderHandle owner) {
        this.audioSource = source;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        BufferState state = (BufferState) obj;
        Objects.requireNonNull(state);
        AudioCapture source = this.audioSource;
        // Identity test: a listener left over from an earlier provider sees a different
        // bufferOwner and does nothing.
        if (source.bufferOwner == this.owner) {
            CameraLog.debug("AudioSource", "Receive BufferProvider state change: " + source.bufferState + " to " + state);
            // A repeated state is logged but skipped, so updateState runs only on a real change.
            if (source.bufferState != state) {
                source.bufferState = state;
                source.updateState();
            }
        }
    }

    @Override // unnamed.ValueListener
    public final void onError(Throwable error) {
        AudioCapture source = this.audioSource;
        if (source.bufferOwner == this.owner) {
            Executor executor = source.callbackExecutor;
            AudioCapture.Callback callback = source.callback;
            // With no executor or no callback set, the error is dropped.
            if (!(executor == null || callback == null)) {
                executor.execute(new CallbackRunnable(callback, 7, error));
            }
        }
    }
}
