package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ClassChainInit implements ObjectEncoder {
    public static final ClassChainInit INSTANCE = new ClassChainInit();

    static {
        // The chain is registered once, on class load, with steps numbered 1 innermost to 5
        // outermost.
        Chain.register(Chain.wrap(Annotated.class,
                Chain.then(Chain.wrap(Annotated.class,
                        Chain.then(Chain.wrap(Annotated.class,
                                Chain.then(Chain.wrap(Annotated.class,
                                        Chain.then(Chain.wrap(Annotated.class, new Step(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void encode(Object instance, Object callback) {
        // encode never returns normally. A null instance ends in a thrown null, and any other
        // instance ends in ClassCastException.
        if (instance == null) {
            // The second argument must be an ObjectEncoderContext.
            ObjectEncoderContext context = (ObjectEncoderContext) callback;
            throw null;
        }
        throw new ClassCastException();
    }
}
