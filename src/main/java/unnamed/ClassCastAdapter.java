/*
 * An encoder that never produces output: encode throws for every input, and loading the class
 * registers a value built through ChainBuilder.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ClassCastAdapter implements ObjectEncoder {
    public static final ClassCastAdapter INSTANCE = new ClassCastAdapter();

    @Override
    public final void encode(Object value, Object target) {
        // A null value always ends in NullPointerException, from getClass when target is also null
        // and from throw null otherwise; any other value gets ClassCastException.
        if (value == null) {
            ((ObjectEncoderContext) target).getClass();
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        // Wraps new Step(1) in annotate and withNumber with the numbers 2 through 6 from the
        // inside out, each layer tagged with Annotated.class.
        ChainBuilder.register(ChainBuilder.annotate(Annotated.class,
                ChainBuilder.withNumber(ChainBuilder.annotate(Annotated.class,
                ChainBuilder.withNumber(ChainBuilder.annotate(Annotated.class,
                ChainBuilder.withNumber(ChainBuilder.annotate(Annotated.class,
                ChainBuilder.withNumber(ChainBuilder.annotate(Annotated.class,
                ChainBuilder.withNumber(ChainBuilder.annotate(Annotated.class, new Step(1)), 2)), 3)), 4)), 5)), 6)));
    }
}
