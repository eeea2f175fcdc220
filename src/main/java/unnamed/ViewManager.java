package unnamed;

/** Shows the current error detail; invalidate drops it so that it is built again. */
public class ViewManager {
    public ErrorDetail current;

    public void invalidate() {
        current = null;
    }
}
