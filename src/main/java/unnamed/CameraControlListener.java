/*
 * Connects a ControlListener to a CameraControlCore. Setting a non-null listener registers the
 * control with the presenter under the current settings value and attaches the listener, while
 * reset fails any pending completers and unregisters the control.
 */
package unnamed;

public final class CameraControlListener implements ControlListenerHost {
    public final ObserverRegistry presenter;

    public ControlListener listener;

    public final CameraControlCore cameraControl;
    public final ThreadLocalScope settings;

    public CameraControlListener(CameraControlCore cameraControl, ThreadLocalScope settings, ObserverRegistry presenter) {
        this.cameraControl = cameraControl;
        this.settings = settings;
        this.presenter = presenter;
    }

    @Override
    public final void setListener(ControlListener listener) {
        this.listener = listener;
        // A null listener is only stored; the control stays registered and nothing is detached.
        if (listener != null) {
            presenter.remove(cameraControl);
            presenter.add(cameraControl, settings.value);
            cameraControl.attachListener(listener, false);
        }
    }

    @Override
    public final void reset() {
        CameraControlCore control = this.cameraControl;
        synchronized (control.lock) {
            ResultCompleter primary = control.primaryCompleter;
            if (primary != null) {
                control.primaryCompleter = null;
                // Each completer is detached under control.lock before it is failed, so a second
                // reset finds null and skips it.
                primary.setException(new ControlInactiveException("The camera control has became inactive.", 0));
            }
            ResultCompleter secondary = control.secondaryCompleter;
            if (secondary != null) {
                control.secondaryCompleter = null;
                secondary.setException(new ControlInactiveException("The camera control has became inactive.", 0));
            }
        }
        presenter.remove(cameraControl);
    }
}
