/*
 * Rethrows any throwable without declaring it. Errors and RuntimeExceptions leave unchanged,
 * anything else, null included, is wrapped in a RuntimeException, and the call never returns
 * normally.
 */
package unnamed;

public abstract class UncheckedThrow {

    public static void rethrowUnchecked(Throwable throwable) {
        try {
            if (Error.class.isInstance(throwable)) {
                throw (Throwable) Error.class.cast(throwable);
            }
            if (RuntimeException.class.isInstance(throwable)) {
                throw (Throwable) RuntimeException.class.cast(throwable);
            }
            throw new RuntimeException(throwable);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is not checked at run time.
        throw (T) thrown;
    }
}
