package unnamed;

import java.util.AbstractList;
import java.util.List;
import java.util.ListIterator;

/**
 * A list over a delegate list whose iterators report, through notifyChanged, the change from
 * empty to non-empty. Iterators fail once the delegate is replaced.
 */
public class ObservableList extends AbstractList {
    public Object delegate;
    public final Runnable onChanged;

    public ObservableList(List delegate, Runnable onChanged) {
        this.delegate = delegate;
        this.onChanged = onChanged;
    }

    public void notifyChanged() {
        onChanged.run();
    }

    @Override
    public Object get(int index) {
        return ((List) delegate).get(index);
    }

    @Override
    public int size() {
        return ((List) delegate).size();
    }

    @Override
    public ListIterator listIterator(int index) {
        return new ObservableListIterator(this, index);
    }
}
