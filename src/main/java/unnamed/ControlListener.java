package unnamed;

/** Listens to a camera control. */
public interface ControlListener {
}
