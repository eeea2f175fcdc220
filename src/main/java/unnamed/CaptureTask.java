package unnamed;

/** One picture being taken, with what its result is handed to. */
public class CaptureTask {
    public CaptureContext context;
}
