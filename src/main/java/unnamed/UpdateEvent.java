package unnamed;

/** An update check's event. */
public class UpdateEvent {
}
