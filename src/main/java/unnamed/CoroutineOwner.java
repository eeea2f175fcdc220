package unnamed;

import kotlin.coroutines.Continuation;

/** Owner of the suspending continueWork that ResumableWorkCall re-enters. */
public interface CoroutineOwner {
    Object continueWork(Continuation continuation);

    static Object continueWork(CoroutineOwner owner, Continuation continuation) {
        return owner.continueWork(continuation);
    }
}
