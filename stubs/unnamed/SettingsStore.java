// Stand-in for the CameraX camera pipeline's settings that a stream graph holder keeps (CameraX is
// not served here): no member is called.
package unnamed;

/** The pipeline's settings. */
public interface SettingsStore {
}
