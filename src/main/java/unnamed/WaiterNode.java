package unnamed;

/** One thread waiting on a FutureStateHolder, chained to the next. */
public class WaiterNode {
    public volatile Thread thread;
    public volatile WaiterNode next;
}
