package unnamed;

/**
 * Receiver values of a fixed meaning: NO_RECEIVER is none.
 */
public final class Receivers {
    public static final Object NO_RECEIVER = new Object();
}
