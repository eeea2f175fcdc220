// Stand-in for CameraX's task that calls an audio source's callback on its executor (CameraX is
// not served here): the kind its callers use only.
package unnamed;

/** Kind 7 tells the audio callback about an error. */
public final class CallbackRunnable implements Runnable {
    public final AudioCapture.Callback callback;
    public final int kind;
    public final Throwable error;

    public CallbackRunnable(AudioCapture.Callback callback, int kind, Throwable error) {
        this.callback = callback;
        this.kind = kind;
        this.error = error;
    }

    @Override
    public void run() {
        if (kind == 7) {
            callback.onError(error);
        }
    }
}
