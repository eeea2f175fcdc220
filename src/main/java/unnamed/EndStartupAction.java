package unnamed;

/** Startup ended. */
public final class EndStartupAction extends ProcedureEvent {
}
