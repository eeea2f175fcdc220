/*
 * Carries a procedure phase, with a kind number, as an event that a ProcedureContext can record.
 */
package unnamed;

/** A procedure reached a phase. */
public final class PhaseEvent extends ProcedureEvent {
    public final int kind;
    public final ProcedurePhase phase;

    public PhaseEvent(int kind, ProcedurePhase phase) {
        this.kind = kind;
        this.phase = phase;
    }
}
