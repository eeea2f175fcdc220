package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;

/** Fuses a shared flow: it already holds its values, so fusing keeps the same flow. */
public final class FlowFusion {
    private FlowFusion() {
    }

    public static FusibleSource fuse(FusibleSource source, CoroutineContext context, int capacity, BufferOverflow overflow) {
        return source;
    }
}
