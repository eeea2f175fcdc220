package unnamed;

/** Kotlin's string templates under the names the compiled files call. */
public final class MessageUtils {
    public static String o(String a, String b, String c, String d, String e) {
        return join(a, b, c, d, e);
    }

    public static String h(String a, String b, String c, String d, String e) {
        return join(a, b, c, d, e);
    }

    public static String i(String a, int b, String c) {
        return join(a, b, c);
    }

    public static String join(Object... parts) {
        return TextJoin.concat(parts);
    }
}
