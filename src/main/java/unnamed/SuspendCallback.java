/*
 * Continuation that parks the result of a suspended FlowController call and re-enters
 * FlowController.resume with itself. It reports COROUTINE_SUSPENDED because the resumed call
 * continues from there.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendCallback extends BaseContinuation {
    public final FlowController flowController;
    public Object result;
    public int label;
    public int state;

    public SuspendCallback(FlowController flowController, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.flowController = flowController;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with 0x80000000 sets only bit 31 and keeps the lower bits, for example 0x1 becomes
        // 0x80000001.
        this.state |= 0x80000000;
        FlowController.resume(this.flowController, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
