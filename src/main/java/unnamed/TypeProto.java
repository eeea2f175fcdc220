/*
 * Immutable type entry. newBuilder copies both fields into a TypeProtoBuilder, so an edited copy
 * comes back through build and the prototype stays as it was.
 */
package unnamed;

/** A type entry; bit 2 of bitField0 records that nullable is set. */
public final class TypeProto {
    public final int bitField0;
    public final boolean nullable;

    public TypeProto(int bitField0, boolean nullable) {
        this.bitField0 = bitField0;
        this.nullable = nullable;
    }

    public static TypeProtoBuilder newBuilder(TypeProto prototype) {
        TypeProtoBuilder builder = new TypeProtoBuilder();
        builder.bitField0 = prototype.bitField0;
        builder.nullable = prototype.nullable;
        return builder;
    }

    /**
     * No field is checked here, so every entry counts as initialized.
     */
    public boolean isInitialized() {
        return true;
    }
}
