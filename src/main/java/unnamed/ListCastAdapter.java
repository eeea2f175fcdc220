/*
 * Encoder whose encode never returns normally. A null value casts the callback to
 * ObjectEncoderContext and throws NullPointerException, and any other value throws
 * ClassCastException. Loading the class registers Annotated with Step(1) in TypeRegistry.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ListCastAdapter implements ObjectEncoder {
    public static final ListCastAdapter INSTANCE = new ListCastAdapter();

    @Override
    public final void encode(Object value, Object callback) {
        if (value == null) {
            ObjectEncoderContext adapterTarget = (ObjectEncoderContext) callback;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        TypeRegistry.seal(TypeRegistry.of(Annotated.class, new Step(1)));
    }
}
