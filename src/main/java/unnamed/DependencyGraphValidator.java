/*
 * Checks a list of ComponentSpec entries for conflicting providers and dependency cycles. It
 * builds a GraphNode per component and indexes the nodes by TypeKey. It links each node to the
 * providers of its direct dependencies, then peels off nodes nothing depends on until none are
 * left. If fewer nodes are peeled than there are components, it throws CycleDetectedException
 * listing the specs still linked both ways.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public abstract class DependencyGraphValidator {
    public static void validate(ArrayList components) {
        Set requires;
        HashMap map = new HashMap(components.size());
        Iterator it = components.iterator();
        while (true) {
            boolean exclusive = true;
            if (!it.hasNext()) {
                break;
            }
            ComponentSpec spec = (ComponentSpec) it.next();
            GraphNode node = new GraphNode(spec);
            for (ComponentType providedType : (Set<ComponentType>) spec.providedTypes) {
                // A component whose kind isn't 0 registers under set-typed keys, where several
                // providers may share a key; kind 0 providers must be unique.
                if (spec.kind != 0) {
                    exclusive = false;
                }
                TypeKey key = new TypeKey(providedType, !exclusive);
                if (!map.containsKey(key)) {
                    map.put(key, new HashSet());
                }
                Set set = (Set) map.get(key);
                // Example: two kind-0 components providing the same type; the second finds a
                // non-empty set, reports it and returns before any cycle check.
                if (!set.isEmpty() && exclusive) {
                    ErrorReporter.report(providedType, ".", "Multiple components provide ");
                    return;
                }
                set.add(node);
            }
        }
        Iterator it2 = map.values().iterator();
        while (it2.hasNext()) {
            for (GraphNode node : (Set<GraphNode>) it2.next()) {
                for (DependencySpec dependency : (Set<DependencySpec>) node.spec.dependencies) {
                    // Only dependencies with injection 0 become edges, and a cardinality of 2
                    // looks up the set-typed key; a dependency with no provider is ignored.
                    if (dependency.injection == 0) {
                        requires = (Set) map.get(new TypeKey(dependency.type, dependency.cardinality == 2));
                        if (requires != null) {
                            for (GraphNode provider : (Set<GraphNode>) requires) {
                                node.dependencies.add(provider);
                                provider.dependents.add(node);
                            }
                        }
                    }
                }
            }
        }
        // A node providing several types sits in several sets; the HashSet keeps it once.
        HashSet allNodes = new HashSet();
        Iterator it3 = map.values().iterator();
        while (it3.hasNext()) {
            allNodes.addAll((Set) it3.next());
        }
        HashSet unreferenced = new HashSet();
        Iterator it4 = allNodes.iterator();
        while (it4.hasNext()) {
            GraphNode node4 = (GraphNode) it4.next();
            if (node4.dependents.isEmpty()) {
                unreferenced.add(node4);
            }
        }
        int removed = 0;
        // Removing a node frees its dependencies, which join the queue once no dependents remain.
        // Example: A needs B and B needs A, so neither starts free, nothing is removed, and both
        // are reported.
        while (!unreferenced.isEmpty()) {
            GraphNode node5 = (GraphNode) unreferenced.iterator().next();
            unreferenced.remove(node5);
            removed++;
            Iterator it5 = node5.dependencies.iterator();
            while (it5.hasNext()) {
                GraphNode node6 = (GraphNode) it5.next();
                node6.dependents.remove(node5);
                if (node6.dependents.isEmpty()) {
                    unreferenced.add(node6);
                }
            }
        }
        if (removed == components.size()) {
            return;
        }
        ArrayList cycleMembers = new ArrayList();
        Iterator it6 = allNodes.iterator();
        while (it6.hasNext()) {
            GraphNode node7 = (GraphNode) it6.next();
            // Nodes with both dependents and dependencies left are reported; this can also include
            // nodes a cycle depends on that have dependencies of their own.
            if (!node7.dependents.isEmpty() && !node7.dependencies.isEmpty()) {
                cycleMembers.add(node7.spec);
            }
        }
        throw new CycleDetectedException("Dependency cycle detected: " + Arrays.toString(cycleMembers.toArray()));
    }
}
