/*
 * Range checks that throw IndexOutOfBoundsException on bad input.
 */
package unnamed;

import java.util.Objects;

/** Index checks, delegating to java.util.Objects. */
public final class IndexChecks {
    private IndexChecks() {
    }

    public static int checkElementIndex(int index, int size) {
        // Returns index unchanged when 0 <= index < size.
        return Objects.checkIndex(index, size);
    }

    public static void checkPositionIndexes(int start, int end, int size) {
        // Accepts 0 <= start <= end <= size; start 2, end 2, size 2 passes as an empty range.
        Objects.checkFromToIndex(start, end, size);
    }
}
