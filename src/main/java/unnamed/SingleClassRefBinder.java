package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class SingleClassRefBinder implements ObjectEncoder {
    public static final SingleClassRefBinder INSTANCE = new SingleClassRefBinder();

    static {
        ChainBuilder.build(ChainBuilder.newBuilder(FieldTag.class,
                ChainBuilder.withIndex(ChainBuilder.newBuilder(FieldTag.class,
                        ChainBuilder.withIndex(ChainBuilder.newBuilder(FieldTag.class, new DelegatingFactory(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ObjectEncoderContext callback2 = (ObjectEncoderContext) obj2;
            throw new NullPointerException();
        }
        throw new ClassCastException();
    }
}
