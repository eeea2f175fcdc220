package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Reads a stored lazy value.
 */
public final class StorageValues {
    public static Object get(Function0 value, Object property) {
        return value.invoke();
    }
}
