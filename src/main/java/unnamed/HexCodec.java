/*
 * Converts between byte arrays and hex strings, two digits per byte.
 */
package unnamed;

/** Bytes to and from the lower-case hex that JavaScript passes. */
public class HexCodec {
    public static byte[] decodeHex(String hex) {
        // Each byte needs two digits, so an odd length is refused; a non-hex digit makes parseInt
        // throw NumberFormatException.
        if (hex.length() % 2 != 0) throw new IllegalArgumentException("Odd hex length: " + hex.length());
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            // The cast keeps the low eight bits, so "ff" parses to 255 and is stored as -1.
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    public static String encodeHex(byte[] bytes) {
        StringBuilder out = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) out.append(String.format("%02x", b & 0xff));
        return out.toString();
    }
}
