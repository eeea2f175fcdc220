// Stand-in for the CameraX camera pipeline's lazy builders of a stream graph and its index (CameraX
// is not served here).
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;

/** Mode 0 builds the graph from the holder's config; mode 1 numbers its streams from 0. */
public final class StateInitializer implements Function0 {
    public final RadioStateHolder holder;
    public final int mode;

    public StateInitializer(RadioStateHolder holder, int mode) {
        this.holder = holder;
        this.mode = mode;
    }

    @Override
    public Object invoke() {
        if (mode == 0) {
            return new RadioState((List<StreamSource>) holder.config.current());
        }
        Map<StreamSource, StreamId> index = new LinkedHashMap<>();
        for (StreamSource source : holder.getState().streams) {
            index.put(source, new StreamId(index.size()));
        }
        return index;
    }
}
