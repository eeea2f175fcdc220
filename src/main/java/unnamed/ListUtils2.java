package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's list builders, under the names the callers use. */
public final class ListUtils2 {
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /** A read-only list of the one element. */
    public static List d(Object element) {
        return CollectionsKt.listOf(element);
    }

    /** A read-only list of the elements. */
    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static List listOf(Object element) {
        return d(element);
    }
}
