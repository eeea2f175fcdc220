package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's string helpers under the names the compiled files call. */
public final class TextOps {
    public static String removePrefix(String text, String prefix) {
        return StringsKt.removePrefix(text, prefix);
    }
}
