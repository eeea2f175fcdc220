package unnamed;

/** Told when the compass starts turning back to north and when it has faded out there. */
public interface CompassCallbacks {
    void onAnimationStart();

    void onAnimationFinished();
}
