/*
 * A Function1 that also supplies a Mapping and a value per element.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface KeyedFunction extends MemberReference, Function1 {
    Mapping getMapping();

    Object get(Object element);
}
