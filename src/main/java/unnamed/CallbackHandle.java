package unnamed;

/** A callback completed with a value or failed. */
public interface CallbackHandle {
    void complete(Object value);

    void fail(Throwable error);
}
