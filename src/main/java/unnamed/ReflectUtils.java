/*
 * Wraps an object array in an ArrayCursor for stepping through it.
 */
package unnamed;

/**
 * Reflection helpers.
 */
public final class ReflectUtils {
    public static ArrayCursor iterate(Object[] array) {
        return new ArrayCursor(array);
    }
}
