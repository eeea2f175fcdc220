/*
 * Continuation for a LocationModule suspending call: each resume stores the value in result, sets
 * the top bit of label and re-enters runSuspended with this object.
 */
package unnamed;

public final class ResumableCall extends BaseContinuation {
    public Object result;
    public int label;
    public final LocationModule owner;

    public ResumableCall(LocationModule locationModule, BaseContinuation completion) {
        super(completion);
        this.owner = locationModule;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return LocationModule.runSuspended(this.owner, this);
    }
}
