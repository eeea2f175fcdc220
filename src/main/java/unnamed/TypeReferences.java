package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;

/** Kotlin types of Java classes, as compiled Kotlin code makes them (typeOf, nullableTypeOf). */
public class TypeReferences extends Reflection {
    public static KType typeOfWithArgument(Class<?> type, KTypeProjection argument) {
        return typeOf(type, argument);
    }

    public static KType ofType(Class<?> type) {
        return typeOf(type);
    }

    public static KType ofNullableType(Class<?> type) {
        return nullableTypeOf(type);
    }
}
