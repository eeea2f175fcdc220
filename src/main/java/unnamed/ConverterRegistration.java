/*
 * Exposes one shared encoder whose class initializer builds a nested chain of annotated steps and
 * registers it with ChainBuilder. The registration runs once, when the class is first initialized,
 * for example on the first read of INSTANCE.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ConverterRegistration implements ObjectEncoder {
    public static final ConverterRegistration INSTANCE = new ConverterRegistration();

    // Registers the annotated descriptor chain for tags 1 to 6.
    static {
        ChainBuilder.register(ChainBuilder.annotate(FieldAnnotation.class,
                ChainBuilder.withTag(ChainBuilder.annotate(FieldAnnotation.class,
                ChainBuilder.withTag(ChainBuilder.annotate(FieldAnnotation.class,
                ChainBuilder.withTag(ChainBuilder.annotate(FieldAnnotation.class,
                ChainBuilder.withTag(ChainBuilder.annotate(FieldAnnotation.class,
                ChainBuilder.withTag(ChainBuilder.annotate(FieldAnnotation.class, new Step(1)), 2)), 3)), 4)), 5)), 6)));
    }

    /**
     * Never returns normally: a null value ends in throw null, which raises NullPointerException,
     * and any other value raises ClassCastException.
     */
    @Override
    public final void encode(Object value, Object callback) {
        if (value == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) callback;
            throw null;
        }
        throw new ClassCastException();
    }
}
