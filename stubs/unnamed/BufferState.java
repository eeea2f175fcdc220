// Stand-in for CameraX's buffer provider state (CameraX is not served here).
package unnamed;

/** Whether a buffer provider takes data. */
public enum BufferState {
    ACTIVE,
    INACTIVE
}
