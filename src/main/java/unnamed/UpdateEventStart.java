package unnamed;

/** An update check started. */
public final class UpdateEventStart extends UpdateEvent {
}
