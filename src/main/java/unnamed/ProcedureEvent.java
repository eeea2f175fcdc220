package unnamed;

/** An event a procedure processes. */
public class ProcedureEvent {
}
