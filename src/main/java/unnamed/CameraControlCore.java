package unnamed;

/** A camera control's state: its pending results, under its lock, and its attached listener. */
public class CameraControlCore {
    public final Object lock = new Object();
    public ResultCompleter primaryCompleter;
    public ResultCompleter secondaryCompleter;
    public ControlListener listener;
    public boolean notifyNow;

    public void attachListener(ControlListener listener, boolean notifyNow) {
        synchronized (lock) {
            this.listener = listener;
            this.notifyNow = notifyNow;
        }
    }
}
