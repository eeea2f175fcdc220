package unnamed;

/** A failure that carries only its numeric code. */
public class CodedException extends Exception {
    public final int code;

    public CodedException(int code) {
        super("Error code " + code);
        this.code = code;
    }
}
