/*
 * Clamps an int into the range min to max through Kotlin's coerceIn, which throws when min exceeds
 * max.
 */
package unnamed;

import kotlin.ranges.RangesKt;

/** Integer range helpers. */
public final class IntRanges {
    private IntRanges() {
    }

    public static int clamp(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
