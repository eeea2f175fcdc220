package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's list helpers under the names the compiled files call. */
public final class ListUtils2 {
    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }
}
