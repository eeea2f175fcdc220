package unnamed;

public final class ResumableCall extends CoroutineFrame {
    public Object result;
    public int rt;
    public final LocationModule owner;

    public ResumableCall(LocationModule locationModule, CoroutineFrame completion) {
        this.owner = locationModule;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object value) throws StepException, ResumeException {
        this.result = value;
        this.rt |= Integer.MIN_VALUE;
        return LocationModule.runSuspended(this.owner, this);
    }
}
