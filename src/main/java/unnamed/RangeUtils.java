package unnamed;

import kotlin.ranges.RangesKt;

/** Range helpers, as Kotlin's coerceIn. */
public final class RangeUtils {
    private RangeUtils() {
    }

    public static int coerceIn(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
