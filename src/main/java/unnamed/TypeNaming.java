package unnamed;

import java.lang.reflect.Type;

/**
 * Names of reflected types.
 */
public final class TypeNaming {
    /** A class's name (arrays as "T[]"), else the type's own name. */
    public static String typeToString(Type type) {
        if (type instanceof Class) {
            Class cls = (Class) type;
            return cls.isArray() ? typeToString(cls.getComponentType()) + "[]" : cls.getName();
        }
        return type.getTypeName();
    }
}
