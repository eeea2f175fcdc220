package unnamed;

/** Told when a touch is released. */
public interface TapListener {
    void onRelease();
}
