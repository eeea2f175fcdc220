package unnamed

import kotlin.reflect.KType
import kotlin.reflect.KTypeProjection

/** Makes type arguments, as KTypeProjection's companion does. */
object ProjectionFactory {
    fun invariant(type: KType) = KTypeProjection.invariant(type)
}
