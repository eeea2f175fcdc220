/*
 * Provides a shared encoder instance whose encode never returns normally, plus a static chain
 * setup run once when the class loads.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ClassMatchChecker implements ObjectEncoder {
    public static final ClassMatchChecker INSTANCE;

    static {
        ClassMatchChecker instance = new ClassMatchChecker();
        INSTANCE = instance;
        // Five Annotated links are nested around a ChainSeed(1) start, each later link tagged 2,
        // 3, 4 and 5 from the inside out, and the chain is then finished.
        ChainBuilder.finish(ChainBuilder.link(Annotated.class, ChainBuilder.withTag(ChainBuilder.link(Annotated.class, ChainBuilder.withTag(ChainBuilder.link(Annotated.class, ChainBuilder.withTag(ChainBuilder.link(Annotated.class, ChainBuilder.withTag(ChainBuilder.link(Annotated.class, new ChainSeed(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void encode(Object obj, Object other) {
        // encode always throws: NullPointerException when obj is null, ClassCastException
        // otherwise.
        if (obj == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) other;
            throw null;
        }
        throw new ClassCastException();
    }
}
