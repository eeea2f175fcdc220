package unnamed;

/** Told of an encoder error: 1 for a codec error, 0 otherwise. */
public interface EncoderErrorListener {
    void onError(int error, String message, Throwable cause);
}
