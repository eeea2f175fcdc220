package unnamed;

import kotlin.coroutines.Continuation;

/** Owner of the suspending collectFrom that StreamContinuation resumes. */
public interface StreamCollector {
    Object collectFrom(String name, Emitter emitter, Continuation continuation);
}
