package unnamed;

/** Kotlin's string templates under the names the compiled files call. */
public final class CoreUtils {
    public static String append(String first, String second) {
        return first + second;
    }
}
