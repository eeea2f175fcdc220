/*
 * Holds the suspended state of StreamCollector.collectFrom: four saved locals, the resume result
 * and the label.
 */
package unnamed;

import java.util.Iterator;

public final class StreamContinuation extends BaseContinuation {
    public String L$0;
    public Emitter L$1;
    public Iterator L$2;
    public StepState L$3;
    public Object result;
    public int label;
    public final StreamCollector this$0;

    public StreamContinuation(StreamCollector collector, BaseContinuation continuation) {
        super(continuation);
        this.this$0 = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering collectFrom with null arguments and this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collectFrom(null, null, this);
    }
}
