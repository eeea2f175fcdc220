/*
 * Mutable copy of a TypeProto's fields; each build call gives a new TypeProto.
 */
package unnamed;

/** Builds a TypeProto. */
public final class TypeProtoBuilder {
    public int bitField0;
    public boolean nullable;

    public TypeProto build() {
        return new TypeProto(bitField0, nullable);
    }
}
