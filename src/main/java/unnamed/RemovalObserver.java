package unnamed;

/** Told when a node leaves a LinkedNodeMap. */
public abstract class RemovalObserver {
    public abstract void onNodeRemoved(LinkedNode node);
}
