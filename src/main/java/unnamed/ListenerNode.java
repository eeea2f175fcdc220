package unnamed;

/** One listener of a FutureStateHolder. */
public class ListenerNode {
}
