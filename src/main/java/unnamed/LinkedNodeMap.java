package unnamed;

/** A map kept as a chain of nodes, from first on. */
public class LinkedNodeMap {
    public LinkedNode first;
}
