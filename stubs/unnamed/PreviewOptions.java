// Stand-in for CameraX's preview config options (CameraX is not served here): called members only.
package unnamed;

/** Options of a preview use case. */
public final class PreviewOptions {
    /** The preview's video stabilization mode. */
    public static final OptionKey STABILIZATION_MODE = new OptionKey("camerax.core.useCase.previewStabilizationMode", Integer.class, null);

    private PreviewOptions() {
    }
}
