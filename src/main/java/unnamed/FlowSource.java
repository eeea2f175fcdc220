package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** A flow that hands its values to a collector; may suspend. */
public interface FlowSource {
    Object awaitDelegate(FlowCollector collector, Continuation continuation);
}
