package unnamed;

import java.util.Iterator;

/**
 * Iterates over the nodes of a {@link LinkedNodeMap} from the first node on.
 */
public final class LinkedNodeIterator extends RemovalObserver implements Iterator {
    public final LinkedNodeMap head;
    public LinkedNode current;
    public boolean atStart;

    public LinkedNodeIterator(LinkedNodeMap head) {
        this.head = head;
        atStart = true;
    }

    @Override
    public final boolean hasNext() {
        // Before the first next(), the answer depends only on the map's first node.
        if (atStart) {
            return head.first != null;
        } else {
            return current != null && current.next != null;
        }
    }

    @Override
    public final Object next() {
        if (atStart) {
            atStart = false;
            current = head.first;
        } else {
            // Once current is null, every later next() returns null.
            current = current != null ? current.next : null;
        }
        return current;
    }

    // steps back when the current node is removed, so iteration can go on
    @Override
    public final void onNodeRemoved(LinkedNode node) {
        if (node == current) {
            // If the removed node was the first, previous is null and the iterator returns to its
            // start state, so next() yields the new first node.
            atStart = (current = current.previous) == null;
        }
    }
}
