package unnamed;

/** A future's state: its value, its listeners and its waiting threads. */
public class FutureStateHolder {
    public volatile Object value;
    public volatile ListenerNode listeners;
    public volatile WaiterNode waiters;
}
