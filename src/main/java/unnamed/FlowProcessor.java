package unnamed;

import kotlin.coroutines.Continuation;

/** Owner of the suspending process that FlowCollectorState resumes. */
public interface FlowProcessor {
    Object process(Object source, boolean started, Continuation continuation);
}
