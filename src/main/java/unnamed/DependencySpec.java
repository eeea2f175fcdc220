package unnamed;

/** One dependency of a component: its type, how it is injected (0 directly) and its cardinality (2 a set). */
public final class DependencySpec {
    public final ComponentType type;
    public final int injection;
    public final int cardinality;

    public DependencySpec(ComponentType type, int injection, int cardinality) {
        this.type = type;
        this.injection = injection;
        this.cardinality = cardinality;
    }
}
