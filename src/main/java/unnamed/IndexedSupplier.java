package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * kind chooses what invoke returns: 0 builds a one-entry deprecation warning annotation list, and
 * any other value returns the built-ins' own annotations.
 */
public final class IndexedSupplier implements Function0 {
    public final MemberDescriptorHolder source;
    public final int kind;

    // ─────────────────────────────────────────────────────────────────────
    // CONSTRUCTOR
    // ─────────────────────────────────────────────────────────────────────
    public IndexedSupplier(MemberDescriptorHolder source, int kind) {
        this.kind = kind;

        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (kind){
            case 0:
                List annotations = Lists.listOf(DeprecationAnnotations.create(source.owner.builtIns,
                        "This member is not fully supported by Kotlin compiler, so it may be absent or have different signature in next major version",
                        "", "WARNING"));
                // An empty list maps to the shared empty instance, so callers never get an empty
                // AnnotationList.
                return annotations.isEmpty() ? EmptyAnnotations.INSTANCE : new AnnotationList(annotations, 0);
            case 1:
            default:
                return source.owner.builtIns.annotations();
        }

    }
}
