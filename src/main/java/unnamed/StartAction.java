package unnamed;

/** An update check started. */
public final class StartAction extends ProcedureEvent {
}
