package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's null-safe equality under the name the compiled files call. */
public final class Equality {
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
