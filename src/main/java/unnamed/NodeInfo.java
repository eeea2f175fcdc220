package unnamed;

/** An accessibility node's information. */
public final class NodeInfo {
}
