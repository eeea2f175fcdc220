// Stand-in for React Native's task continuation (its fork of Bolts' Continuation; not served as a
// library here), under the name this build gives it: called members only.
package unnamed;

/** The next step after a task: computes a value from the finished task. */
public interface TaskContinuation {
    Object compute(FutureResult futureResult);
}
