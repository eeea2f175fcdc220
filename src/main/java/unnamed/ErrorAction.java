package unnamed;

/** An update check gave an error. */
public final class ErrorAction extends ProcedureEvent {
    public final Object payload;

    public ErrorAction(Object payload) {
        this.payload = payload;
    }
}
