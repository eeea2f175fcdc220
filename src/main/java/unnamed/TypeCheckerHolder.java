/*
 * Singleton ObjectEncoder whose class loading registers one chain of ReflectedType bindings with
 * ChainBuilder.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class TypeCheckerHolder implements ObjectEncoder {
    public static final TypeCheckerHolder INSTANCE = new TypeCheckerHolder();

    static {
        // DelegatingFactory(1) is bound to ReflectedType, wrapped at level 2, bound again, wrapped
        // at level 3, bound a third time, then registered once.
        ChainBuilder.register(ChainBuilder.bind(ReflectedType.class, ChainBuilder.withLevel(ChainBuilder.bind(ReflectedType.class, ChainBuilder.withLevel(ChainBuilder.bind(ReflectedType.class, new DelegatingFactory(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object target) {
        if (value == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) target;
            throw null;
        }
        throw new ClassCastException();
    }
}
