package unnamed;

/** An event handed to every listener of a ListenerRegistry. */
public class NotifyEvent {
}
