package unnamed;

/** An event handed to views and queued while pending. */
public class ViewEvent {
}
