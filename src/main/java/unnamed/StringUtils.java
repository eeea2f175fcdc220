package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's own checks under the names the compiled files call. */
public final class StringUtils {
    public static boolean b(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean isSameUuid(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
