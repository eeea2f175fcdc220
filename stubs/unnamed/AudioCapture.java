// Stand-in for CameraX's audio source of a recording (CameraX is not served here, and there is no
// microphone): called members only.
package unnamed;

import java.util.concurrent.Executor;

/** An audio source: the buffer provider it feeds, that provider's state, and its error callback. */
public class AudioCapture {
    /** Told about the source's errors. */
    public interface Callback {
        void onError(Throwable error);
    }

    public BufferProviderHandle bufferOwner;
    public BufferState bufferState;
    public Executor callbackExecutor;
    public Callback callback;
    /** Whether audio is being read into the provider's buffers. */
    public boolean reading;

    /** Reads audio only while the buffer provider is active. */
    public void updateState() {
        reading = bufferOwner != null && bufferState == BufferState.ACTIVE;
    }
}
