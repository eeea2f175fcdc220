// Stand-in for React Native's task factories (its fork of Bolts; not served as a library here),
// under the name this build gives it: called members only.
package unnamed;

/** Makes finished task outcomes. */
public final class FutureResults {
    private FutureResults() {
    }

    public static FutureResult forError(Exception error) {
        return new FutureResult(null, error, false);
    }
}
