/*
 * Procedure event carrying the failure's exception details as ExceptionInfo.
 */
package unnamed;

/** A procedure failed. */
public final class FailureAction extends ProcedureEvent {
    public final ExceptionInfo error;

    public FailureAction(ExceptionInfo error) {
        this.error = error;
    }
}
