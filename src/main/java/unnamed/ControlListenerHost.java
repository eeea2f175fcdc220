package unnamed;

/** A camera control that a listener is set on and that can be reset when the camera goes inactive. */
public interface ControlListenerHost {
    void setListener(ControlListener listener);

    void reset();
}
