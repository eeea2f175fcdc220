package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * A single shared INSTANCE. Loading the class also registers a chain for Annotated, built from
 * Step(1) at priority 2.
 */
public final class ThrowingConsumer implements ObjectEncoder {
    public static final ThrowingConsumer INSTANCE;


    static {
        ThrowingConsumer instance = new ThrowingConsumer();

        INSTANCE = instance;

        Class<Annotated> annotated = Annotated.class;

        ChainBuilder base = ChainBuilder.chain(annotated, new Step(1));
        ChainBuilder prioritized = ChainBuilder.withPriority(base, 2);
        ChainBuilder chain = ChainBuilder.chain(Annotated.class, prioritized);
        ChainBuilder.register(chain);
    }

    /**
     * Never returns normally. A null first argument throws NullPointerException; anything else
     * throws ClassCastException.
     */
    @Override
    public final void encode(Object annotated, Object annotation) {
        if (annotated == null) {
            ObjectEncoderContext callback = (ObjectEncoderContext) annotation;
            throw null;
        }
        throw new ClassCastException();
    }

}
