// Stand-in for CameraX's use case config options (CameraX is not served here): called members only.
package unnamed;

/** Options of every use case. */
public final class UseCaseOptions {
    /** Whether the camera's preview stabilization is bypassed. */
    public static final OptionKey BYPASS_OPTION = new OptionKey("camerax.core.useCase.previewStabilizationBypass", Boolean.class, null);

    private UseCaseOptions() {
    }
}
