/*
 * Value pair of a DeclarationKind and an arity, equal when both parts match.
 */
package unnamed;

public final class KindWithArity {
    public final DeclarationKind kind;
    public final int arity;

    public KindWithArity(DeclarationKind kind, int arity) {
        this.kind = kind;
        this.arity = arity;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof KindWithArity) {
                KindWithArity kindWithArity = (KindWithArity) other;
                if (this.kind.equals(kindWithArity.kind) && this.arity == kindWithArity.arity) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The kind's hash times 31 plus the arity, since Integer.hashCode of an int is the int
        // itself, e.g. kind hash 2 and arity 3 give 65.
        return Integer.hashCode(this.arity) + (this.kind.hashCode() * 31);
    }

    public final String toString() {
        return "KindWithArity(kind=" + this.kind + ", arity=" + this.arity + ')';
    }
}
