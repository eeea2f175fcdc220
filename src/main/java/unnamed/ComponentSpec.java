package unnamed;

import java.util.Set;

/** A component: the types it provides, its kind (0 provides exclusively) and its dependencies. */
public final class ComponentSpec {
    public final Set<ComponentType> providedTypes;
    public final int kind;
    public final Set<DependencySpec> dependencies;

    public ComponentSpec(Set<ComponentType> providedTypes, int kind, Set<DependencySpec> dependencies) {
        this.providedTypes = providedTypes;
        this.kind = kind;
        this.dependencies = dependencies;
    }

    @Override
    public String toString() {
        return "Component" + providedTypes;
    }
}
