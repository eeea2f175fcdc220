/*
 * Continuation that saves the resumed result, sets the sign bit of label, and hands itself back to
 * CoroutineOwner.continueWork with its owner.
 */
package unnamed;

// Continuation that stores the resumed result and re-enters CoroutineOwner.continueWork.
public final class ResumableWorkCall extends BaseContinuation {
	public int label;
	public Object result;
	public final CoroutineOwner owner;

	public ResumableWorkCall(CoroutineOwner owner, BaseContinuation completion) {
		super(completion);

		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// ORing in Integer.MIN_VALUE sets only the top bit and leaves the lower label bits as they
		// were.
		this.label |= -2147483648;

		return CoroutineOwner.continueWork(this.owner, this);
	}
}
