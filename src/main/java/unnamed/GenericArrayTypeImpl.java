/*
 * Reflection GenericArrayType built from a component type, with equality and hashing based on that
 * component alone.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import kotlin.jvm.internal.Intrinsics;

public final class GenericArrayTypeImpl implements GenericArrayType, Type {
    public final Type componentType;

    public GenericArrayTypeImpl(Type componentType) {
        // Throws NullPointerException on a null component before it is stored.
        componentType.getClass();
        this.componentType = componentType;
    }

    public final boolean equals(Object obj) {
        // Matches any GenericArrayType implementation with an equal component, not just this
        // class.
        return (obj instanceof GenericArrayType) && Intrinsics.areEqual(this.componentType, ((GenericArrayType) obj).getGenericComponentType());
    }

    @Override // java.lang.reflect.GenericArrayType
    public final Type getGenericComponentType() {
        return this.componentType;
    }

    public final String getTypeName() {
        // The component's text from TypeNaming followed by "[]".
        return TypeNaming.typeToString(this.componentType) + "[]";
    }

    public final int hashCode() {
        return this.componentType.hashCode();
    }

    public final String toString() {
        return getTypeName();
    }
}
