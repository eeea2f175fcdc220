// Stand-in for the CameraX camera pipeline's stream graph (CameraX is not served here): called
// members only.
package unnamed;

import java.util.List;

/** The configured streams, in the order they were asked for. */
public final class RadioState {
    public final List<StreamSource> streams;

    public RadioState(List<StreamSource> streams) {
        this.streams = streams;
    }
}
