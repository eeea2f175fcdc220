/*
 * Static Java wrappers over Kotlin's array helpers and java.util.Arrays.
 */
package unnamed;

import java.util.Arrays;
import java.util.NoSuchElementException;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

/**
 * Array helpers as Kotlin's.
 */
public final class ArrayUtils {
    public static java.util.Set toSet(Object[] array) {
        return ArraysKt.toSet(array);
    }

    /**
     * to is exclusive, and a to past the array's length pads the copy with nulls.
     */
    public static Object[] copyOfRange(Object[] array, int from, int to) {
        return Arrays.copyOfRange(array, from, to);
    }

    public static Object first(Object[] array) {
        // An empty array throws NoSuchElementException rather than an index error.
        if (array.length == 0) {
            throw new NoSuchElementException("Array is empty.");
        }
        return array[0];
    }

    public static String joinToString(byte[] array, Function1 transform) {
        // No separator, prefix or postfix and no limit (-1), so the bytes are joined exactly as
        // transform renders each one.
        return ArraysKt.joinToString(array, "", "", "", -1, "...", transform);
    }
}
