/*
 * Firebase ObjectEncoder singleton whose static block registers WrittenValue field descriptors
 * through FieldRegistry and ChainBuilder when the class loads.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ValueWriter implements ObjectEncoder {
    public static final ValueWriter INSTANCE = new ValueWriter();

    static {
        // Descriptor 1 is bound, given depth 2, bound again, then finished.
        ChainBuilder.finish(FieldRegistry.bind(WrittenValue.class, ChainBuilder.withDepth(FieldRegistry.bind(WrittenValue.class, new FieldDescriptor(1)), 2)));
    }

    @Override
    public final void encode(Object value, Object target) {
        if (value == null) {
            ObjectEncoderContext sink = (ObjectEncoderContext) target;
            throw null;
        }
        throw new ClassCastException();
    }
}
