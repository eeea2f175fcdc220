package unnamed;

import java.util.HashSet;
import java.util.Set;

/** A component in the dependency graph, with the nodes it needs and the nodes that need it. */
public final class GraphNode {
    public final ComponentSpec spec;
    public final Set<GraphNode> dependencies = new HashSet<>();
    public final Set<GraphNode> dependents = new HashSet<>();

    public GraphNode(ComponentSpec spec) {
        this.spec = spec;
    }
}
