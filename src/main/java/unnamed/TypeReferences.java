package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KType;

/** Kotlin's typeOf under the names the compiled files call. */
public final class TypeReferences {
    private TypeReferences() {
    }

    public static KType ofType(Class<?> type) {
        return Reflection.typeOf(type);
    }

    public static KType ofNullableType(Class<?> type) {
        return Reflection.nullableTypeOf(type);
    }
}
