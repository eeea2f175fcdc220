/*
 * Gives Kotlin KType and KClass objects for Java classes by passing through to
 * kotlin.jvm.internal.Reflection, which this class extends. The short-named helpers of,
 * nullableOf, ofType and ofNullableType only forward to typeOf or nullableTypeOf. So of and ofType
 * give the same result, and so do nullableOf and ofNullableType.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;

/** Kotlin types of Java classes, as compiled Kotlin code makes them (typeOf, nullableTypeOf). */
public class TypeReferences extends Reflection {
    /**
     * Uses Reflection's overload with one type argument, for example a generic class with an
     * invariant projection made by TypeProjection.
     */
    public static KType typeOfWithArgument(Class<?> type, KTypeProjection argument) {
        return typeOf(type, argument);
    }

    public static KType typeOf(Class type) {
        return Reflection.typeOf(type);
    }

    public static KType nullableTypeOf(Class type) {
        return Reflection.nullableTypeOf(type);
    }

    /**
     * getOrCreateKotlinClass is inherited from Reflection.
     */
    public static KClass<?> classOf(Class<?> type) {
        return getOrCreateKotlinClass(type);
    }

    public static KType of(Class<?> type) {
        return typeOf(type);
    }

    public static KType nullableOf(Class<?> type) {
        return nullableTypeOf(type);
    }

    public static KType ofType(Class<?> type) {
        return typeOf(type);
    }

    public static KType ofNullableType(Class<?> type) {
        return nullableTypeOf(type);
    }
}
