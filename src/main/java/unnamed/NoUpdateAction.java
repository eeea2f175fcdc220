package unnamed;

/** No update is available. */
public final class NoUpdateAction extends ProcedureEvent {
}
