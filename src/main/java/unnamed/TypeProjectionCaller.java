/*
 * Type transformer that takes the holder's type from the stored context, projects it invariantly
 * through the stored bounds and wraps the result through the same context.
 */
package unnamed;

public final class TypeProjectionCaller
extends TypeTransformer {
    public final TypeContext typeParam;
    public final TypeBounds bounds;

    public TypeProjectionCaller(TypeContext typeContext, TypeBounds typeBounds) {
        this.typeParam = typeContext;
        this.bounds = typeBounds;
    }

    @Override
    public TypeNode transform(TypeScope scope, TypeHolder holder) {
        // Throws NullPointerException at once on a null holder.
        holder.getClass();
        TypeContext typeContext = this.typeParam;
        return typeContext.wrap(this.bounds.project(typeContext.typeOf(holder), Variance.INV));
    }
}
