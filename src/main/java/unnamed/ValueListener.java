package unnamed;

/** Hears each new value of a ValueObservable, or the error stored in its place. */
public interface ValueListener {
    void onChanged(Object value);

    void onError(Throwable error);
}
