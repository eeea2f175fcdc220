/*
 * Kotlin function type taking three untyped arguments and returning an untyped result.
 */
package unnamed;

public interface ThreeArgFunction extends kotlin.Function {
    Object invoke(Object first, Object second, Object third);
}
