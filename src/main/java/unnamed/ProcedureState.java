package unnamed;

/** The state a procedure is in. */
public enum ProcedureState {
    Startup,
    Restarting,
    Downloading
}
