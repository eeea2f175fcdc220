package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class CastFailureHandler implements ObjectEncoder {
    public static final CastFailureHandler instance = new CastFailureHandler();

    static {
        ChainBuilder.build(FieldRegistry.register(FieldAnnotation.class, ChainBuilder.withTag(FieldRegistry.register(FieldAnnotation.class, ChainBuilder.withTag(FieldRegistry.register(FieldAnnotation.class, new TagSpec(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object target) {
        // A null value ends in NullPointerException through throw null; any other value gets
        // ClassCastException. encode never returns normally.
        if (value == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) target;
            throw null;
        }
        throw new ClassCastException();
    }
}
