/*
 * Static wrappers over the java.util list factories, plus a method that throws Kotlin's
 * index-overflow error.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * List helpers as Kotlin's.
 */
public final class ListUtils {
    public static void indexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /**
     * The list is fixed-size and writes through to the array.
     */
    public static List fromArray(Object[] array) {
        return Arrays.asList(array);
    }

    public static List single(Object element) {
        return Collections.singletonList(element);
    }
}
