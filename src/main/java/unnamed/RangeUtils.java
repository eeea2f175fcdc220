package unnamed;

/** Kotlin's range helpers under the names the compiled files call. */
public final class RangeUtils {
    /** The numbers from start up to, not including, end. */
    public static IndexRange until(int start, int end) {
        return new IndexRange(start, end - 1, 1);
    }
}
