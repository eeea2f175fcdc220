/*
 * Continuation frame for FlowProcessor.process that keeps its locals across suspensions.
 * invokeSuspend stores the resumed value, sets the sign bit of state and calls process with this
 * frame, so the call continues from the saved fields.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

public final class FlowCollectorState extends BaseContinuation {
    public List items;
    public Object result;
    public boolean started;
    public Iterator iterator;
    public int state;
    public Flow source;
    public Flow nextSource;
    public final FlowProcessor owner;

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.state |= Integer.MIN_VALUE;
        return this.owner.process(null, false, this);
    }

    public FlowCollectorState(FlowProcessor owner, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.owner = owner;
    }
}
