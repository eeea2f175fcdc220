/*
 * Exposes one shared encoder whose class initializer registers a four-level chain of annotated,
 * tagged steps with ChainBuilder. This happens once, when the class is first initialized.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ShortConverterRegistration implements ObjectEncoder {
    public static final ShortConverterRegistration INSTANCE = new ShortConverterRegistration();

    // Registers the annotated descriptor chain for tags 1 to 4.
    static {
        // The chain is built inside out: Step(1) is annotated and wrapped with tag 2, then
        // annotated again, and so on, which leaves tag 4 outermost.
        ChainBuilder.register(ChainBuilder.annotate(FieldAnnotation.class,
                ChainBuilder.withTag(ChainBuilder.annotate(FieldAnnotation.class,
                ChainBuilder.withTag(ChainBuilder.annotate(FieldAnnotation.class,
                ChainBuilder.withTag(ChainBuilder.annotate(FieldAnnotation.class, new Step(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        if (value == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
            throw null;
        }
        throw new ClassCastException();
    }
}
