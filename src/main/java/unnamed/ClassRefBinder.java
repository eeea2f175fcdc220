/*
 * Encoder singleton whose static initializer runs a ChainBuilder chain of five nested FieldTag
 * builders, wrapped with indexes 2 through 5, around DelegatingFactory(1). encode never completes
 * normally: it throws NullPointerException for a null instance and ClassCastException for anything
 * else.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ClassRefBinder implements ObjectEncoder {
    public static final ClassRefBinder INSTANCE = new ClassRefBinder();

    static {
        ChainBuilder.build(ChainBuilder.newBuilder(FieldTag.class,
                ChainBuilder.withIndex(ChainBuilder.newBuilder(FieldTag.class,
                        ChainBuilder.withIndex(ChainBuilder.newBuilder(FieldTag.class,
                                ChainBuilder.withIndex(ChainBuilder.newBuilder(FieldTag.class,
                                        ChainBuilder.withIndex(ChainBuilder.newBuilder(FieldTag.class, new DelegatingFactory(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void encode(Object instance, Object callback) {
        if (instance == null) {
            // The context cast runs before the throw, so a callback of the wrong type surfaces as
            // ClassCastException even when the instance is null.
            ObjectEncoderContext context = (ObjectEncoderContext) callback;
            throw new NullPointerException();
        }
        throw new ClassCastException();
    }
}
