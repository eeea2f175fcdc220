package unnamed;

import kotlin.Result;
import kotlin.coroutines.Continuation;

public final class CompletionListener implements ResultCodeListener {
    public final Continuation continuation;

    public CompletionListener(Continuation suspendedCall) {
        this.continuation = suspendedCall;
    }

    /**
     * Result code -1 resumes with null; every other code resumes with a failure.
     */
    @Override
    public final void onResult(int resultCode) {
        this.continuation.resumeWith(resultCode == -1 ? null : new Result.Failure(new CodedException(18)));
    }
}
