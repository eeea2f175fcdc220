package unnamed;

/** Runs the update procedures: its procedure context, state, logger and state listener. */
public final class UpdatesCoordinator {
    public ProcedureContext procedureContext;
    public UpdatesState state = UpdatesState.IDLE;
    public final Completion logger;
    public final UpdatesStateListener stateListener;

    public UpdatesCoordinator(Completion logger, UpdatesStateListener stateListener) {
        this.logger = logger;
        this.stateListener = stateListener;
    }
}
