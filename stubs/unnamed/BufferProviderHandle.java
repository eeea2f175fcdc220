// Stand-in for CameraX's buffer provider of an audio source (CameraX is not served here).
package unnamed;

/** Hands out the buffers that a source fills. */
public interface BufferProviderHandle {
}
