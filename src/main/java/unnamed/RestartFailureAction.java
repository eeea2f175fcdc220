/*
 * A procedure event that carries the ExceptionInfo of a failed restart.
 */
package unnamed;

/** A restart failed. */
public final class RestartFailureAction extends ProcedureEvent {
    public final ExceptionInfo error;

    public RestartFailureAction(ExceptionInfo error) {
        this.error = error;
    }
}
