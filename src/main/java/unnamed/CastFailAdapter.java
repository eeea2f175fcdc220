/*
 * Encoder whose encode never returns normally. A null value first casts target to
 * ObjectEncoderContext and then throws NullPointerException, and any other value throws
 * ClassCastException. Loading the class registers Profile bindings in TypeRegistry.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class CastFailAdapter implements ObjectEncoder {
    public static final CastFailAdapter INSTANCE = new CastFailAdapter();

    @Override
    public final void encode(Object value, Object target) {
        if (value == null) {
            ObjectEncoderContext adapterTarget = (ObjectEncoderContext) target;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        // Binds Profile to Factory(1), applies flags 2, binds Profile again and seals the result.
        TypeRegistry.seal(TypeRegistry.bind(Profile.class, TypeRegistry.withFlags(TypeRegistry.bind(Profile.class, new Factory(1)), 2)));
    }
}
