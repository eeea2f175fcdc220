// Stand-in for the CameraX camera pipeline's logger that a stream graph holder keeps (CameraX is
// not served here): no member is called.
package unnamed;

/** Where the pipeline logs. */
public interface LogSink {
}
