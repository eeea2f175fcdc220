package unnamed;

import kotlin.ranges.RangesKt;

/** Range helpers, as Kotlin's coerceIn. */
public final class RangeUtils {
    private RangeUtils() {
    }

    public static int coerceIn(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** The numbers from start up to, not including, end. */
    public static IndexRange until(int start, int end) {
        return new IndexRange(start, end - 1, 1);
    }
}
