package unnamed;

import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;

/** A type argument as written, without in or out. */
public final class TypeProjection {
    public static KTypeProjection invariant(KType type) {
        return ProjectionFactory.INSTANCE.invariant(type);
    }
}
