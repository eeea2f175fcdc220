package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public abstract class DependencyGraphValidator {
    /**
     * Reports an exclusive type with two providers and stops, or throws when dependencies form a
     * cycle.
     */
    public static void validate(ArrayList arrayList) {
        Set requires;
        HashMap map = new HashMap(arrayList.size());
        Iterator it = arrayList.iterator();
        while (true) {
            boolean exclusive = true;
            if (!it.hasNext()) {
                break;
            }
            ComponentSpec spec = (ComponentSpec) it.next();
            GraphNode node = new GraphNode(spec);
            for (ComponentType providedType : (Set<ComponentType>) spec.providedTypes) {
                // Only kind 0 components provide exclusively; any other kind marks the key
                // non-exclusive.
                if (spec.kind != 0) {
                    exclusive = false;
                }
                TypeKey key = new TypeKey(providedType, !exclusive);
                if (!map.containsKey(key)) {
                    map.put(key, new HashSet());
                }
                Set set = (Set) map.get(key);
                // A second provider for an exclusive key is reported and validation ends without
                // the cycle check.
                if (!set.isEmpty() && exclusive) {
                    ErrorReporter.report(providedType, ".", "Multiple components provide ");
                    return;
                }
                set.add(node);
            }
        }
        Iterator it2 = map.values().iterator();
        while (it2.hasNext()) {
            for (GraphNode node2 : (Set<GraphNode>) it2.next()) {
                for (DependencySpec dependency : (Set<DependencySpec>) node2.spec.dependencies) {
                    // Only injection 0 dependencies add edges; cardinality 2 looks up the
                    // non-exclusive key, and a type with no provider adds none.
                    if (dependency.injection == 0) {
                        requires = (Set) map.get(new TypeKey(dependency.type, dependency.cardinality == 2));
                        if (requires != null) {
                            for (GraphNode provider : (Set<GraphNode>) requires) {
                                node2.dependencies.add(provider);
                                provider.dependents.add(node2);
                            }
                        }
                    }
                }
            }
        }
        HashSet hashSet = new HashSet();
        Iterator it3 = map.values().iterator();
        while (it3.hasNext()) {
            hashSet.addAll((Set) it3.next());
        }
        HashSet hashSet2 = new HashSet();
        Iterator it4 = hashSet.iterator();
        while (it4.hasNext()) {
            GraphNode node4 = (GraphNode) it4.next();
            if (node4.dependents.isEmpty()) {
                hashSet2.add(node4);
            }
        }
        int i = 0;
        // Peel off nodes nothing depends on, one at a time; nodes on a cycle never reach zero
        // dependents.
        while (!hashSet2.isEmpty()) {
            GraphNode node5 = (GraphNode) hashSet2.iterator().next();
            hashSet2.remove(node5);
            i++;
            Iterator it5 = node5.dependencies.iterator();
            while (it5.hasNext()) {
                GraphNode node6 = (GraphNode) it5.next();
                node6.dependents.remove(node5);
                if (node6.dependents.isEmpty()) {
                    hashSet2.add(node6);
                }
            }
        }
        // Removed count equal to input size means no cycle.
        if (i == arrayList.size()) {
            return;
        }
        ArrayList arrayList2 = new ArrayList();
        Iterator it6 = hashSet.iterator();
        while (it6.hasNext()) {
            GraphNode node7 = (GraphNode) it6.next();
            // Nodes still holding both dependents and dependencies are listed as cycle members.
            if (!node7.dependents.isEmpty() && !node7.dependencies.isEmpty()) {
                arrayList2.add(node7.spec);
            }
        }
        throw new CycleDetectedException("Dependency cycle detected: " + Arrays.toString(arrayList2.toArray()));
    }
}
