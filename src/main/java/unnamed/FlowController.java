package unnamed;

import kotlin.coroutines.Continuation;

/** Owner of the suspending resume that SuspendCallback re-enters. */
public interface FlowController {
    Object resume(Continuation continuation);

    static Object resume(FlowController controller, Continuation continuation) {
        return controller.resume(continuation);
    }
}
