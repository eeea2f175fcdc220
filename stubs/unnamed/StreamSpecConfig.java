// Stand-in for CameraX's camera2 stream spec config (CameraX is not served here).
package unnamed;

/** The options that a stream is configured with. */
public final class StreamSpecConfig extends CameraConfig {
    public StreamSpecConfig(MutableOptions options) {
        super(options.options);
    }
}
