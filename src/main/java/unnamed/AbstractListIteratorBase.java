/*
 * Each call first compares, by identity, the owner's current delegate with the one captured at
 * construction. Once the list has swapped in another delegate object, the call throws
 * ConcurrentModificationException; until then it forwards to the wrapped iterator.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;

/** Iterator over an ObservableList's delegate, valid while the list keeps that delegate. */
public abstract class AbstractListIteratorBase implements Iterator {
    public final Iterator delegate;
    public final ObservableList owner;
    public final Object originalDelegate;

    public AbstractListIteratorBase(ObservableList list) {
        // Casts the delegate to List and starts a listIterator at its first element.
        this(list, ((List) list.delegate).listIterator());
    }

    public AbstractListIteratorBase(ObservableList list, Iterator delegate) {
        this.owner = list;
        this.originalDelegate = list.delegate;
        this.delegate = delegate;
    }

    public final void checkValid() {
        // The check is on identity, so a new delegate that is equal to the old one still ends the
        // iteration.
        if (owner.delegate != originalDelegate) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public boolean hasNext() {
        checkValid();
        return delegate.hasNext();
    }

    @Override
    public Object next() {
        checkValid();
        return delegate.next();
    }

    @Override
    public void remove() {
        checkValid();
        delegate.remove();
    }
}
