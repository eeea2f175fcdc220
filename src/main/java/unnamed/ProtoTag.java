package unnamed;

import java.lang.annotation.Annotation;

/** A field's wire tag, as the ProtoField property of a field description. */
public final class ProtoTag implements ProtoField {
    private final int tag;

    public ProtoTag(int tag) {
        this.tag = tag;
    }

    @Override
    public int tag() {
        return tag;
    }

    @Override
    public IntEncoding intEncoding() {
        return IntEncoding.DEFAULT;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return ProtoField.class;
    }
}
