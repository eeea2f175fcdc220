package unnamed;

/** One node of a LinkedNodeMap's chain. */
public class LinkedNode {
    public LinkedNode next;
    public LinkedNode previous;
}
