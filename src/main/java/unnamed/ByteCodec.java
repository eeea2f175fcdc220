package unnamed;

/** The name the write bodies give {@link HexCodec}. */
public final class ByteCodec extends HexCodec {
    public static byte[] decode(String hex) {
        return decodeHex(hex);
    }
}
