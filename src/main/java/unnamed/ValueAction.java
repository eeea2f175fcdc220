package unnamed;

/** An update check gave a value. */
public final class ValueAction extends ProcedureEvent {
    public final Object payload;

    public ValueAction(Object payload) {
        this.payload = payload;
    }
}
