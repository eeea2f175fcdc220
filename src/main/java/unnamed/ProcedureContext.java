package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The running procedure: takes its events in order and is finished once. */
public final class ProcedureContext {
    public final List<ProcedureEvent> events = new ArrayList<>();
    public ProcedureState state;
    public boolean finished;

    public ProcedureContext(ProcedureState state) {
        this.state = state;
    }

    public void processEvent(ProcedureEvent event) {
        events.add(event);
    }

    public ProcedureState currentState() {
        return state;
    }

    public void finish() {
        finished = true;
    }
}
