/*
 * Wraps an upstream flow and, for each collect call, collects the upstream through a
 * ForwardingCollector built from this wrapper, a fresh holder and the downstream collector.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class CollectWrapper implements Flow {
    public final Flow upstream;

    public CollectWrapper(Flow upstream) {
        this.upstream = upstream;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Ref.ObjectRef holder = new Ref.ObjectRef();
        // Each collection starts from its own holder set to NullSymbol.VALUE, so separate collect
        // calls share no state.
        holder.element = NullSymbol.VALUE;

        ForwardingCollector forwarding = new ForwardingCollector(this, holder, collector);
        Object collect = this.upstream.collect(forwarding, continuation);
        // A suspended upstream returns the suspension marker; otherwise the upstream's result is
        // replaced by Unit.
        if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collect;
        }
        return Unit.INSTANCE;
    }
}
