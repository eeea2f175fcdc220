package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Kotlin's Iterable operations, under the names the callers use. */
public final class CollectionUtils {
    public static Object w(List items) {
        return CollectionsKt.first(items);
    }

    /** Pairs of the items at the same place, as long as the shorter. */
    public static java.util.ArrayList a0(Iterable first, Iterable second) {
        return new java.util.ArrayList(CollectionsKt.zip(first, second));
    }

    /** All but the first count items. */
    public static List s(Iterable items, int count) {
        return CollectionsKt.drop(items, count);
    }

    /** The items in their natural order. */
    public static List P(Iterable items) {
        return CollectionsKt.sorted(items);
    }

    public static List U(Iterable items) {
        return CollectionsKt.toList(items);
    }

    public static List W(Iterable items) {
        return CollectionsKt.toMutableList(items);
    }

    /**
     * The items' strings joined by separator; a null prefix, postfix or transform is left out (the
     * last argument is the caller's mask of those defaulted arguments).
     */
    public static String C(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int defaults) {
        return CollectionsKt.joinToString(items, separator, prefix == null ? "" : prefix,
                postfix == null ? "" : postfix, -1, "...", transform);
    }

    public static int collectionSizeOrDefault(Iterable<?> items, int fallback) {
        return CollectionsKt.collectionSizeOrDefault(items, fallback);
    }

    /** How context receivers of a copied constructor are named: PREFIX and their position. */
    public static final String PREFIX = "_context_receiver";
    public static final NameRule MARKER = new NameRule() {
    };
}
