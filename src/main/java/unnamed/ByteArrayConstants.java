package unnamed;

/** The shared empty byte array. */
public final class ByteArrayConstants {
    public static final byte[] EMPTY = new byte[0];
}
