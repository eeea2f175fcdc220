package unnamed;

public final class CompletionListener implements ResultCodeListener {
    public final SuspendedCall continuation;

    public CompletionListener(SuspendedCall suspendedCall) {
        this.continuation = suspendedCall;
    }

    /**
     * Result code -1 resumes with null; every other code resumes with a ParseFailure.
     */
    @Override
    public final void onResult(int i) {
        this.continuation.resumeWith(i == -1 ? null : new ParseFailure(new CodedException(18)));
    }
}
