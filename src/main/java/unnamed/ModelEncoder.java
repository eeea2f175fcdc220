/*
 * Holds one shared ObjectEncoder instance. When the class first loads, it links three annotations
 * on Model through AnnotationChain and ChainUtils.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ModelEncoder implements ObjectEncoder {
    public static final ModelEncoder INSTANCE = new ModelEncoder();

    // Builds the field chain for Model; the result is not kept.
    static {
        // Nesting runs inside out: the innermost link carries IndexedTag(1), the next is indexed
        // 2, the outer one 3, and finish closes the chain.
        ChainUtils.finish(AnnotationChain.link(Model.class,
                ChainUtils.withIndex(AnnotationChain.link(Model.class,
                        ChainUtils.withIndex(AnnotationChain.link(Model.class, new IndexedTag(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object callback) {
        if (value == null) {
            ObjectEncoderContext writer = (ObjectEncoderContext) callback;
            throw null;
        }
        throw new ClassCastException();
    }
}
