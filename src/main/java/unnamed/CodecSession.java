package unnamed;

/** A codec session and the listener its errors go to. */
public final class CodecSession {
    public final Object errorListener;

    public CodecSession(Object errorListener) {
        this.errorListener = errorListener;
    }
}
