package unnamed;

/** A procedure's phase. */
public enum ProcedurePhase {
    EndStartup
}
