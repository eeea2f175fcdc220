package unnamed;

import kotlin.Unit;

public final class CollectWrapper implements DataFlow {
    public final DataFlow upstream;

    public CollectWrapper(DataFlow upstream) {
        this.upstream = upstream;
    }

    @Override // unnamed.DataFlow
    public final Object collect(DataFlowCollector collector, ContinuationHandle continuation) {
        PromiseHolder holder = new PromiseHolder(false);
        // The holder starts at the sentinel, so it can be told apart from a forwarded null.
        holder.value = FlowSentinels.NULL_VALUE;

        ForwardingCollector forwarding = new ForwardingCollector(this, holder, collector);
        Object collect = this.upstream.collect(forwarding, continuation);
        // The suspension marker is passed up so the caller resumes later. Any finished result is
        // reported as Unit.
        if (collect == CoroutineState.COROUTINE_SUSPENDED) {
            return collect;
        }
        return Unit.INSTANCE;
    }
}
