/*
 * Set view of a map's keys: membership is tested through the map, while iteration and array
 * copying go through a prebuilt list.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapKeySetView extends AbstractSetView {
    public final transient Map map;
    public final transient ImmutableArrayList asList;

    public MapKeySetView(Map map, ImmutableArrayList asList) {
        super(1);
        this.map = map;
        this.asList = asList;
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean contains(Object obj) {
        // A key mapped to null counts as absent, since only a non-null lookup result passes.
        return this.map.get(obj) != null;
    }

    @Override
    public final int copyIntoArray(Object[] array) {
        return this.asList.copyIntoArray(array);
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        return this.asList.listIterator(0);
    }

    @Override // java.util.Collection, java.util.Set
    public final int size() {
        this.map.getClass();
        return 1;
    }
}
