package unnamed;

/** Kotlin's string-template helper under the name the compiled files call. */
public final class CoreUtils {
    public static String append(String first, String second) {
        return first + second;
    }
}
