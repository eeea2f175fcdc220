// Stand-in for a CameraX camera pipeline's stream configuration (CameraX is not served here): it is
// only a key.
package unnamed;

/** One stream that a graph is asked to configure. */
public interface StreamSource {
}
