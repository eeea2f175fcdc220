/*
 * A read-only list of a scope's values, copied once when it is made.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The values of a scope, as a list.
 */
public final class ScopeList extends AbstractList {
    private final List values;

    public ScopeList(Collection values) {
        // Later changes to the source collection don't show here, and AbstractList makes add and
        // set throw UnsupportedOperationException.
        this.values = new ArrayList(values);
    }

    @Override
    public Object get(int index) {
        return values.get(index);
    }

    @Override
    public int size() {
        return values.size();
    }
}
