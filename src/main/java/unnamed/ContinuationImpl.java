/*
 * Continuation that stores the value it is resumed with and re-enters RequestClient.execute with
 * itself, so the suspended request continues from its saved state.
 */
package unnamed;

public final class ContinuationImpl
extends BaseContinuation {
    public final RequestClient owner;
    public Object result;
    /**
     * Resume point kept for RequestClient.execute; invokeSuspend sets its sign bit on each resume.
     */
    public int label;

    public ContinuationImpl(RequestClient client, BaseContinuation continuation) {
        super(continuation);
        this.owner = client;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Marks the call as resumed from this continuation.
        this.label |= Integer.MIN_VALUE;
        return RequestClient.execute(this.owner, null, null, null, this);
    }
}
