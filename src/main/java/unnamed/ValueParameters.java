/*
 * Holds, as final fields, what a constructor copied from an owner's member carries: the type
 * mapper, the owning class, the member it copies, its source, annotations, a kind and source info.
 * Each is stored exactly as passed in.
 */
package unnamed;

/**
 * A constructor of a class copied from a member of its owner.
 */
public final class ValueParameters extends FunctionBuilder {
    /**
     * One static Resolver with no overridden members, shared across all instances.
     */
    public static final Resolver RESOLVER = new Resolver() {
    };
    public final TypeMapper typeMapper;
    public final ClassModel owner;
    public final CallableMember original;
    public final Object source;
    public final AnnotationList annotations;
    public final int kind;
    public final SourceInfo sourceInfo;

    public ValueParameters(TypeMapper typeMapper, ClassModel owner, CallableMember original, Object source, AnnotationList annotations, int kind, SourceInfo sourceInfo) {
        this.typeMapper = typeMapper;
        this.owner = owner;
        this.original = original;
        this.source = source;
        this.annotations = annotations;
        this.kind = kind;
        this.sourceInfo = sourceInfo;
    }
}
