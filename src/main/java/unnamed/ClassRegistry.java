/*
 * Exposes one shared ObjectEncoder whose class setup builds a sealed TypeChain for RegisteredType,
 * and whose encode never returns normally.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ClassRegistry implements ObjectEncoder {

    public static final ClassRegistry INSTANCE = new ClassRegistry();

    // Builds the registration chain for the registered types.
    static {
        // Fourteen nested prepend calls for RegisteredType: the innermost starts from
        // TypeChainRoot(1), each outer level passes the result through index with the next number
        // from 2 up to 14, and seal runs on the outermost result.
        TypeChain.seal(
                TypeChain.prepend(RegisteredType.class, TypeChain.index(
                TypeChain.prepend(RegisteredType.class, TypeChain.index(
                TypeChain.prepend(RegisteredType.class, TypeChain.index(
                TypeChain.prepend(RegisteredType.class, TypeChain.index(
                TypeChain.prepend(RegisteredType.class, TypeChain.index(
                TypeChain.prepend(RegisteredType.class, TypeChain.index(
                TypeChain.prepend(RegisteredType.class, TypeChain.index(
                TypeChain.prepend(RegisteredType.class, TypeChain.index(
                TypeChain.prepend(RegisteredType.class, TypeChain.index(
                TypeChain.prepend(RegisteredType.class, TypeChain.index(
                TypeChain.prepend(RegisteredType.class, TypeChain.index(
                TypeChain.prepend(RegisteredType.class, TypeChain.index(
                TypeChain.prepend(RegisteredType.class, TypeChain.index(
                TypeChain.prepend(RegisteredType.class, new TypeChainRoot(1)),
                2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)), 11)), 12)), 13)), 14)));
    }

    @Override
    public final void encode(Object from, Object to) {
        // A null source ends in NullPointerException from throw null, and any non-null source gets
        // ClassCastException, so no call completes.
        if (from == null) {
            // the cast still rejects a target of the wrong type
            ObjectEncoderContext target = (ObjectEncoderContext) to;
            throw null;
        }
        throw new ClassCastException();
    }
}
