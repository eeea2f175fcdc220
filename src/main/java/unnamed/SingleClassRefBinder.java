/*
 * Encoder singleton whose static initializer runs a ChainBuilder chain of three nested FieldTag
 * builders, wrapped with indexes 2 and 3, around DelegatingFactory(1). encode always throws:
 * NullPointerException for a null value and ClassCastException otherwise.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class SingleClassRefBinder implements ObjectEncoder {
    public static final SingleClassRefBinder INSTANCE = new SingleClassRefBinder();

    static {
        ChainBuilder.build(ChainBuilder.newBuilder(FieldTag.class,
                ChainBuilder.withIndex(ChainBuilder.newBuilder(FieldTag.class,
                        ChainBuilder.withIndex(ChainBuilder.newBuilder(FieldTag.class, new DelegatingFactory(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object target) {
        if (value == null) {
            // The cast runs first, so a target of the wrong type throws ClassCastException even
            // for a null value.
            ObjectEncoderContext context = (ObjectEncoderContext) target;
            throw new NullPointerException();
        }
        throw new ClassCastException();
    }
}
