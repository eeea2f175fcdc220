package unnamed;

import kotlin.math.MathKt;

/** Kotlin's math helpers under the names the compiled files call. */
public final class MathUtils {
    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }
}
