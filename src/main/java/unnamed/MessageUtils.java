package unnamed;

/** Kotlin's string templates under the names the compiled files call. */
public final class MessageUtils {
    public static String join(Object... parts) {
        return TextJoin.concat(parts);
    }
}
